package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * Makes a picture small enough to upload: its longer side is brought down to about [MAX_SIDE]
 * pixels, then the JPEG quality is lowered until the file holds at most the given size in KB.
 * The result is a JPEG file in the cache folder, handed to the listener on the calling thread.
 */
object ImageCompressor {
    private const val MAX_SIDE = 1280

    fun compressUri(context: Context, uri: Uri, maxKb: Int, listener: CompressListener) {
        listener.onStart()
        val file = try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
                ?: throw IOException("not an image: $uri")
            write(context, bitmap, maxKb)
        } catch (e: Exception) {
            listener.onError(e)
            return
        }
        listener.onSuccess(file)
    }

    fun compressUri(context: Context, bitmap: Bitmap, maxKb: Int, listener: CompressListener) {
        listener.onStart()
        val file = try {
            write(context, bitmap, maxKb)
        } catch (e: Exception) {
            listener.onError(e)
            return
        }
        listener.onSuccess(file)
    }

    private fun write(context: Context, source: Bitmap, maxKb: Int): File {
        val side = maxOf(source.width, source.height)
        val bitmap = if (side > MAX_SIDE) {
            Bitmap.createScaledBitmap(source, source.width * MAX_SIDE / side, source.height * MAX_SIDE / side, true)
        } else source
        val out = ByteArrayOutputStream()
        var quality = 90
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        val file = File(context.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        file.writeBytes(out.toByteArray())
        return file
    }
}
