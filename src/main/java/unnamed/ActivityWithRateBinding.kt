/*
 * Exposes twenty-two views of activity_with_rate: two selectable rows each with an image, name and
 * description, two LinearLayout blocks with unit texts and inputs, a result text, an email text, a
 * code input with a CountTimeView, a pay password input and two further texts. Each is looked up
 * once, right after the ViewDataBinding constructor. The no-op hooks mean any change to the
 * visibility or text of these views comes from the code holding the binding.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.widget.CountTimeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_with_rate (hand-written in place of the data-binding compiler's output). */
abstract class ActivityWithRateBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val select: LinearLayout = root.findViewById(R.id.select)
    @JvmField val ivSelect: ImageView = root.findViewById(R.id.iv_select)
    @JvmField val tvSelectName: TextView = root.findViewById(R.id.tv_select_name)
    @JvmField val tvSelectDesc: TextView = root.findViewById(R.id.tv_select_desc)
    /**
     * select2 and its image, name and description reuse the first row's ids with a 2 inserted, for
     * example R.id.tv_select2_name.
     */
    @JvmField val select2: LinearLayout = root.findViewById(R.id.select2)
    @JvmField val ivSelect2: ImageView = root.findViewById(R.id.iv_select2)
    @JvmField val tvSelect2Name: TextView = root.findViewById(R.id.tv_select2_name)
    @JvmField val tvSelect2Desc: TextView = root.findViewById(R.id.tv_select2_desc)
    @JvmField val layoutSelect: LinearLayout = root.findViewById(R.id.layout_select)
    @JvmField val tvUnitRate: TextView = root.findViewById(R.id.tv_unit_rate)
    @JvmField val etRateAuto: EditText = root.findViewById(R.id.et_rate_auto)
    @JvmField val tvAutoRateTip: TextView = root.findViewById(R.id.tv_auto_rate_tip)
    @JvmField val tvResult: TextView = root.findViewById(R.id.tv_result)
    @JvmField val layoutSelect2: LinearLayout = root.findViewById(R.id.layout_select2)
    @JvmField val tvUnitPrice: TextView = root.findViewById(R.id.tv_unit_price)
    @JvmField val etPrice: EditText = root.findViewById(R.id.et_price)
    @JvmField val tvEmail: TextView = root.findViewById(R.id.tv_email)
    @JvmField val etCode: EditText = root.findViewById(R.id.et_code)
    /**
     * Has the same CountTimeView type as in the repsw and setpay bindings, which also look it up
     * as R.id.send.
     */
    @JvmField val send: CountTimeView = root.findViewById(R.id.send)
    @JvmField val etPayPsw: EditText = root.findViewById(R.id.et_pay_psw)
    /**
     * fPsw is a TextView at R.id.f_psw; the binding attaches no listener to it.
     */
    @JvmField val fPsw: TextView = root.findViewById(R.id.f_psw)
    @JvmField val next: TextView = root.findViewById(R.id.next)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityWithRateBindingImpl(component: DataBindingComponent?, root: View) : ActivityWithRateBinding(component, root) {
    init {
        setRootTag(root)
    }
}
