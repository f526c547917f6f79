/*
 * Exposes an AbstractCoroutine's result as a Deferred and as a one-value select clause. The
 * untyped internal result is cast to T in await, getCompleted and registerSelectClause1.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal open class DeferredImpl<T>(context: CoroutineContext, active: Boolean) :
        AbstractCoroutine<T>(context, true, active), Deferred<T>, SelectClause1<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T

    /**
     * Returning this lets select reach registerSelectClause1 below directly.
     */
    override val onAwait: SelectClause1<T> get() = this

    @Suppress("UNCHECKED_CAST")
    override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R) {
        registerSelectClause1Internal(select, block)
    }
}
