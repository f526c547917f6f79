/*
 * Backs a WheelView with a fixed list of texts. indexOf gives -1 for a text that is not in the
 * list.
 */
package unnamed

import com.contrarywind.adapter.WheelAdapter

/** The texts a WheelView picks from. */
class StringWheelAdapter(private val items: List<String>) : WheelAdapter<String> {
    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): String = items[index]

    override fun indexOf(o: String): Int = items.indexOf(o)
}
