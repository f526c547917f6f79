/*
 * Hides the soft keyboard when a touch falls outside the focused EditText. Callers pass the touch
 * event and the current focus.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    /** Hides the soft keyboard when a touch lands outside the focused text field. */
    fun hideKeyboard(ev: MotionEvent, focus: View?, activity: Activity) {
        // A null focus, or focus on any other kind of view, returns here.
        if (focus !is EditText) return
        val rect = Rect()
        focus.getGlobalVisibleRect(rect)
        // The rectangle and rawX/rawY are both in screen coordinates.
        if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focus.windowToken, 0)
            // The next outside touch then finds no EditText focused and returns early.
            focus.clearFocus()
        }
    }
}
