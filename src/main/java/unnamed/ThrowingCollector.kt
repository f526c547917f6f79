/*
 * Flow collector whose every emit rethrows the stored throwable instead of collecting.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector(private val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}
