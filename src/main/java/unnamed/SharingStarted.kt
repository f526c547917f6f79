/*
 * Decides when a shared flow starts and stops its upstream by turning the subscriber count into a
 * stream of SharingCommand values. The companion offers eager, lazy and subscription-based
 * strategies.
 */
package unnamed

import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StartedLazily
import kotlinx.coroutines.flow.StartedWhileSubscribed

public interface SharingStarted {

    public fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand>

    public companion object {
        public val Eagerly: SharingStarted = StartedEagerly()
        public val Lazily: SharingStarted = StartedLazily()

        // With the defaults, upstream stops as soon as subscribers reach zero, and the replay
        // cache never expires.
        public fun WhileSubscribed(
            stopTimeoutMillis: Long = 0,
            replayExpirationMillis: Long = Long.MAX_VALUE
        ): SharingStarted = StartedWhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
    }
}
