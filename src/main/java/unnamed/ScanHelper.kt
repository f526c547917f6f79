package unnamed

import android.app.Activity
import android.content.Intent
import com.example.gdemo.widget.scan.DefinedActivity

/** Opens the code scanner; the decoded code comes back to the caller's onActivityResult (4372). */
object ScanHelper {
    fun startDefinedActivity(activity: Activity) {
        activity.startActivityForResult(Intent(activity, DefinedActivity::class.java), 4372)
    }
}
