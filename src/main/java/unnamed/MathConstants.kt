/*
 * Compile-time aliases for Math.PI and Math.E, usable in constant expressions.
 */
package unnamed

const val PI: Double = Math.PI
const val E: Double = Math.E
