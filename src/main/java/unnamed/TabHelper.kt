package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView
import com.example.gdemo.R
import com.google.android.material.tabs.TabLayout

/**
 * Gives each tab of [tabLayout] a custom view with its title, and restyles a tab when it is
 * selected or left. TabStyleHelper is the same helper.
 */
class TabHelper(private val context: Context, private val tabLayout: TabLayout, private val titles: List<String>) {
    private var selectColor = Color.BLACK
    private var normalColor = Color.GRAY
    private var boldSelected = false
    private var withBg = false

    fun setColor(select: String, normal: String) {
        selectColor = Color.parseColor(select)
        normalColor = Color.parseColor(normal)
    }

    /** 1: the selected title is bold. */
    fun setTextStyle(style: Int) {
        boldSelected = style == 1
    }

    /** The selected tab gets a filled background. */
    fun setBg(bg: Boolean) {
        withBg = bg
    }

    fun setCustomViews() {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val view = LayoutInflater.from(context).inflate(R.layout.custom_tab_item, null)
            view.findViewById<TextView>(R.id.title).text = titles.getOrElse(i) { "" }
            tab.customView = view
            if (tab.isSelected) changeTabSelect(tab) else changeTabNormal(tab)
        }
    }

    fun changeTabSelect(tab: TabLayout.Tab?) {
        val title = tab?.customView?.findViewById<TextView>(R.id.title) ?: return
        title.setTextColor(selectColor)
        if (boldSelected) title.typeface = Typeface.DEFAULT_BOLD
        if (withBg) title.setBackgroundResource(R.drawable.select_bg)
    }

    fun changeTabNormal(tab: TabLayout.Tab?) {
        val title = tab?.customView?.findViewById<TextView>(R.id.title) ?: return
        title.setTextColor(normalColor)
        title.typeface = Typeface.DEFAULT
        if (withBg) title.background = null
    }
}
