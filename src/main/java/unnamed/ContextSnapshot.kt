/*
 * Holds thread-context elements paired with the values they saved. append fills them in order up
 * to the size given at construction, and restore undoes them last-first.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ContextSnapshot(
    @JvmField val context: CoroutineContext,
    size: Int
) {
    @JvmField var size: Int = 0
    @JvmField val values = Array<Any?>(size) { null }
    @JvmField val elements = Array<ThreadContextElement<*>?>(size) { null }

    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[size] = value
        elements[size++] = element
    }

    // restores this snapshot in reverse order of the elements
    fun restore(originalContext: CoroutineContext) {
        // Walking backwards restores the element applied last first, so nested context changes
        // unwind in the reverse of the order they were set.
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(originalContext, values[i])
        }
    }
}
