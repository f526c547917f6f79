/*
 * Permission arrays to request: external storage read and write, or READ_MEDIA_IMAGES, which
 * exists from API 33.
 */
package unnamed

import android.Manifest

object PermissionConstants {
    val PERMISSIONS_STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val PERMISSIONS_STORAGE_13 = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
}
