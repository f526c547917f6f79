package unnamed

import java.io.File

/** Told how an [ImageCompressor] run goes. */
interface CompressListener {
    fun onStart()

    fun onSuccess(file: File?)

    fun onError(throwable: Throwable?)
}
