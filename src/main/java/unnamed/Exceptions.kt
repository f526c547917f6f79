/*
 * Helpers that build a CancellationException carrying a cause and attach suppressed throwables to
 * another throwable.
 */
package unnamed

import java.util.concurrent.CancellationException

inline fun CancellationException(message: String?, cause: Throwable?): CancellationException =
    CancellationException(message).also { it.initCause(cause) }


inline fun Throwable.addSuppressedThrowable(other: Throwable) {
    addSuppressed(other)
}
