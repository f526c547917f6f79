/*
 * Adapts a suspending block into a Flow that runs the block again on every collect.
 */
package unnamed

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

public class BlockFlow<T>(public val block: suspend (FlowCollector<T>) -> Unit) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        block.invoke(collector)
    }
}
