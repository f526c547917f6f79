/*
 * Click throttling for Views, dropping clicks that arrive within intervalMillis of the last
 * accepted one.
 */
package unnamed

import android.os.SystemClock
import android.view.View

fun View.setThrottledClickListener(
    intervalMillis: Long = 1200,
    onClick: (View) -> Unit
) {
    var lastClickTime = 0L

    setOnClickListener { v ->
        val currentTime = SystemClock.elapsedRealtime()
        // With the 1200 ms default, clicks at 5000 and 5800 give 800, which is not above 1200, so
        // only the first click runs.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            onClick(v)
        }
    }
}
