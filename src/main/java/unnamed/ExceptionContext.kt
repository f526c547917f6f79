/*
 * Carries a throwable with a coroutine context and delegates every context operation to it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ExceptionContext(
    val exception: Throwable,
    val context: CoroutineContext
) : CoroutineContext by context
