package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Completion handler that invokes [handler] once, regardless of how many times it is invoked.
 */
class OnceCompletionHandler(
    private val handler: CompletionHandler,
) : CompletionNode() {
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        // The compareAndSet from 0 to 1 lets exactly one caller win, even across threads. The flag
        // is never reset, so every later call does nothing.
        if (invokedUpdater.compareAndSet(this, INVOKED_FALSE, INVOKED_TRUE)) {
            handler(cause)
        }
    }

    companion object {
        /**
         * This updater finds the field by the name "_invoked". The field must stay a volatile Int.
         */
        private val invokedUpdater: AtomicIntegerFieldUpdater<OnceCompletionHandler> = AtomicIntegerFieldUpdater
            .newUpdater(OnceCompletionHandler::class.java, "_invoked")

        const val INVOKED_FALSE = 0
        const val INVOKED_TRUE = 1
    }
}
