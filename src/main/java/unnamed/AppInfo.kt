package unnamed

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's version, as the package manager reports it. */
object AppInfo {
    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(info).toInt()
    }

    fun getVerName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
