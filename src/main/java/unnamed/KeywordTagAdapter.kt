/*
 * Shows each keyword string as one tag, written into the row's keyword TextView.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.gdemo.R

/** Search keywords (history or hot searches) as tags. */
class KeywordTagAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<NearbySearchItemBinding>>(R.layout.nearby_search_item) {

    override fun convert(holder: BaseDataBindingHolder<NearbySearchItemBinding>, item: String) {
        // A null binding skips the row.
        holder.dataBinding?.keyword?.text = item
    }
}
