/*
 * Coroutine scope over a fixed context; closing it cancels that context's Job, so it fits use
 * blocks.
 */
package unnamed

import java.io.Closeable

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

// 自定义可关闭作用域
internal class CloseableScope(private val context: CoroutineContext) : Closeable,CoroutineScope{
    override val coroutineContext: CoroutineContext
        get() = context
    override fun close() {
        coroutineContext.cancel()
    }
}
