package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Each call builds a new module bound to the given adapter and stores nothing, so repeated calls
 * yield separate modules.
 */
interface AdapterModules {
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreModule {
        return LoadMoreModule(baseQuickAdapter)
    }

    fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): DraggableModule {
        return DraggableModule(baseQuickAdapter)
    }

    fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): UpFetchModule {
        return UpFetchModule(baseQuickAdapter)
    }
}
