package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Image helpers; ViewBitmapUtils names it too. */
object ImageUtils {
    /** What [view] shows, drawn into a bitmap of its size. */
    fun viewConversionBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
