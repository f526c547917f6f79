/*
 * On job cancellation, runs block as the select's result, but only if this clause wins the select.
 */
package unnamed

internal class SelectOnCancel<R>(
    @JvmField val select: SelectInstance<R>,
    @JvmField val block: suspend () -> R
) : JobCancellationHandler() {
    override fun invoke(cause: Throwable?) {
        if (select.trySelect())
            block.startCoroutineCancellable(select.completion)
    }
}
