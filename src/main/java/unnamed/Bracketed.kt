/*
 * Sentinel whose text form is its name in angle brackets; unbox turns the sentinel itself into
 * null and casts anything else.
 */
package unnamed

internal class Bracketed(private val value: String){
    override fun toString() = "<$value>"
    inline fun <T> unbox(value:Any?):T? = if (value === this) null else value as T
}
