/*
 * Resolves a colour resource to an int through ContextCompat, callable statically from Java.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

object ResUtils {
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)
}
