package unnamed

import com.github.houbb.opencc4j.util.ZhConverterUtil

/** Turns Traditional Chinese text into Simplified, so that searches match either spelling. */
object ChineseConverter {
    fun convertToSimplifiedChinese(text: String): String = ZhConverterUtil.toSimple(text)
}
