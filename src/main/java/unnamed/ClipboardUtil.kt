package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.example.gdemo.R

/** The app's one copy-to-clipboard helper; ClipboardHelper, ClipboardUtils, CommonUtils and CopyText name it too. */
object ClipboardUtil {
    fun CopyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show()
    }
}
