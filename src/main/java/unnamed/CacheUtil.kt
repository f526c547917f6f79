/*
 * Measures and empties the app's cache folders. Both public methods get their folders from
 * cacheDirs, so the internal cache is always included and the external one only while external
 * storage is mounted. folderSize walks each tree recursively and adds up the file lengths.
 */
package unnamed

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/** Size and clearing of the app's cache folders (internal and, when mounted, external). */
object CacheUtil {
    fun getTotalCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { folderSize(it) }
        // Converts bytes to mebibytes with two decimals in US number format, so 1,572,864 bytes
        // gives "1.50 M"; an empty cache gives "0 M".
        return if (size == 0L) "0 M" else String.format(Locale.US, "%.2f M", size / 1024.0 / 1024.0)
    }

    fun clearAllCache(context: Context) {
        // Deletes what each folder contains but keeps the folders themselves; listFiles returns
        // null for a folder that cannot be read, and that folder is skipped.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> {
        val dirs = mutableListOf(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { dirs.add(it) }
        }
        return dirs
    }

    /**
     * A plain file adds its own length; a directory adds the sizes of its children, or 0 when it
     * cannot be listed.
     */
    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()
}
