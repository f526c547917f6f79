/*
 * Exposes the activity_rating views as fields: a selection row with its label, three AndRatingBar
 * views each paired with a text view, two inputs, a counter text and a next text. Each lookup
 * happens once, right after the ViewDataBinding constructor. Because the overrides are empty, no
 * variable or observed field ever drives these views.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import per.wsj.library.AndRatingBar
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_rating (hand-written in place of the data-binding compiler's output). */
abstract class ActivityRatingBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val selectLl: LinearLayout = root.findViewById(R.id.select_ll)
    @JvmField val selectText: TextView = root.findViewById(R.id.select_text)
    /**
     * rating1, rating2 and rating3 pair with ratingText1, ratingText2 and ratingText3 through the
     * matching number in their ids.
     */
    @JvmField val rating1: AndRatingBar = root.findViewById(R.id.rating1)
    @JvmField val ratingText1: TextView = root.findViewById(R.id.rating_text1)
    @JvmField val rating2: AndRatingBar = root.findViewById(R.id.rating2)
    @JvmField val ratingText2: TextView = root.findViewById(R.id.rating_text2)
    @JvmField val rating3: AndRatingBar = root.findViewById(R.id.rating3)
    @JvmField val ratingText3: TextView = root.findViewById(R.id.rating_text3)
    @JvmField val etInfo: EditText = root.findViewById(R.id.et_info)
    @JvmField val etDes: EditText = root.findViewById(R.id.et_des)
    @JvmField val desCount: TextView = root.findViewById(R.id.des_count)
    @JvmField val next: TextView = root.findViewById(R.id.next)

    /**
     * Returns false for every id, telling callers that this layout takes no binding variables.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * init runs after the base class has finished all its lookups, so setRootTag tags the root with a
 * fully built binding.
 */
class ActivityRatingBindingImpl(component: DataBindingComponent?, root: View) : ActivityRatingBinding(component, root) {
    init {
        setRootTag(root)
    }
}
