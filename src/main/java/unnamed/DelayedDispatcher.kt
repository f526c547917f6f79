/*
 * Sealed dispatcher combining BaseDispatcher with DelayScheduler: delay and invokeOnTimeout
 * forward to the inherited defaults, and each subclass must supply immediate and
 * scheduleResumeAfterDelay.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * 支持延迟的 CoroutineDispatcher
 */
sealed class DelayedDispatcher : BaseDispatcher(), DelayScheduler {
    /**
     * 返回立即调度器
     */
    abstract override val immediate: DelayedDispatcher

    override suspend fun delay(time: Long) =
        super.delay(time)

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): DisposableHandle =
        super.invokeOnTimeout(timeMillis, block, context)

    abstract override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: ResumableContinuation<Unit>)
}
