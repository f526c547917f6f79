/*
 * Binding for the link layout. It holds two parallel sets of views, and the second set carries a
 * "2" suffix. Each set has a line chart, a rate label, a time label, a tip label and four range
 * labels: week, month, year and all. Every view is found once by id in the constructor, and no
 * data is bound through this class.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_link (hand-written in place of the data-binding compiler's output). */
abstract class ActivityLinkBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * LineChart comes from the MPAndroidChart library, so the layout must declare that class at
     * this id.
     */
    @JvmField val lineChart: LineChart = root.findViewById(R.id.lineChart)
    @JvmField val lineChart2: LineChart = root.findViewById(R.id.lineChart2)
    @JvmField val rate: TextView = root.findViewById(R.id.rate)
    @JvmField val rate2: TextView = root.findViewById(R.id.rate2)
    @JvmField val time: TextView = root.findViewById(R.id.time)
    @JvmField val time2: TextView = root.findViewById(R.id.time2)
    /**
     * These four range labels belong to the first chart, and the fields ending in 2 belong to the
     * second.
     */
    @JvmField val week: TextView = root.findViewById(R.id.week)
    @JvmField val month: TextView = root.findViewById(R.id.month)
    @JvmField val year: TextView = root.findViewById(R.id.year)
    @JvmField val all: TextView = root.findViewById(R.id.all)
    @JvmField val week2: TextView = root.findViewById(R.id.week2)
    @JvmField val month2: TextView = root.findViewById(R.id.month2)
    @JvmField val year2: TextView = root.findViewById(R.id.year2)
    @JvmField val all2: TextView = root.findViewById(R.id.all2)
    @JvmField val tip: TextView = root.findViewById(R.id.tip)
    @JvmField val tip2: TextView = root.findViewById(R.id.tip2)

    /**
     * Returns false for every variable id.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Tags the root view after all sixteen fields are set.
 */
class ActivityLinkBindingImpl(component: DataBindingComponent?, root: View) : ActivityLinkBinding(component, root) {
    init {
        setRootTag(root)
    }
}
