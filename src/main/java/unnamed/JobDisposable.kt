/*
 * Job node that removes itself from its job when disposed; job must be assigned before dispose or
 * toString, or lateinit throws.
 */
package unnamed

import kotlinx.coroutines.JobSupport

internal abstract class JobDisposable : dp(), DisposableHandle, Incomplete {
    override fun dispose() = job.removeNode(this)

    override val isActive: Boolean
        get() = true
    override val list: NodeList?
        get() = null

    lateinit var job: JobSupport

    // 实现基类中的方法
    override fun toString(): String = "${this.classSimpleName}@$hexAddress[job@${job.hexAddress}]"
}
