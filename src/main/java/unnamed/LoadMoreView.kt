/*
 * Supplies the views for the list adapter's load-more footer. The root is inflated from
 * item_null_view, and the loading, complete, end and failed states all return the same EmptyLayout
 * view from that root.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.example.gdemo.R

class LoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.item_null_view)
    }

    /**
     * Because every state shares one view, switching between load states does not change what the
     * footer shows.
     */
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.EmptyLayout)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.EmptyLayout)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.EmptyLayout)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.EmptyLayout)
    }
}
