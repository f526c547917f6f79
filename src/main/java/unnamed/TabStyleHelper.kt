package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.example.gdemo.R
import com.google.android.material.tabs.TabLayout

/** Gives each tab of [tabLayout] a custom title view and restyles it as it is selected or not. */
class TabStyleHelper(private val context: Context, private val tabLayout: TabLayout, private val titles: MutableList<String>) {
    private var selectColor = "#5781FE"
    private var normalColor = "#333333"
    private var textStyle = Typeface.NORMAL
    private var bg = false

    /** The typeface style of the selected title (Typeface.BOLD = 1). */
    fun setTextStyle(style: Int) {
        textStyle = style
    }

    fun setColor(select: String, normal: String) {
        selectColor = select
        normalColor = normal
    }

    /** With true the selected title gets a coloured background. */
    fun setBg(bg: Boolean) {
        this.bg = bg
    }

    fun setCustomViews() {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            tab.setCustomView(R.layout.custom_tab_item)
            tab.customView!!.findViewById<TextView>(R.id.text1).text = titles[i]
            if (tab.isSelected) changeTabSelect(tab) else changeTabNormal(tab)
        }
    }

    fun changeTabSelect(tab: TabLayout.Tab?) = style(tab, true)

    fun changeTabNormal(tab: TabLayout.Tab) = style(tab, false)

    private fun style(tab: TabLayout.Tab?, selected: Boolean) {
        val title = tab?.customView?.findViewById<TextView>(R.id.text1) ?: return
        title.setTextColor(Color.parseColor(if (selected) selectColor else normalColor))
        title.setTypeface(null, if (selected) textStyle else Typeface.NORMAL)
        if (bg) title.setBackgroundResource(if (selected) R.drawable.tab_indicator else 0)
    }
}
