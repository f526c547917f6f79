// Stand-in for BaseIndexPinyinBean of the SuspensionIndexBar library (com.mcxtzhang), which no
// registry serves: an item of an A-Z indexed list, holding the pinyin and index letter of its text.
package com.mcxtzhang.indexlib.IndexBar.bean

import android.icu.text.Transliterator
import android.os.Build

abstract class BaseIndexPinyinBean {
    /** The text the item is ordered and indexed by. */
    abstract val target: String

    /** Upper-case pinyin (Latin letters) of target; set by IndexBar.setmSourceDatas. */
    @Transient
    var baseIndexPinyin: String? = null

    /** "A".."Z" from the first letter of baseIndexPinyin, else "#". */
    @Transient
    var baseIndexTag: String? = null

    internal fun makeIndex() {
        val pinyin = toPinyin(target)
        baseIndexPinyin = pinyin
        val first = pinyin.firstOrNull()
        baseIndexTag = if (first != null && first in 'A'..'Z') first.toString() else "#"
    }

    private companion object {
        // Han characters become pinyin through the platform's ICU (API 29+); older systems keep
        // the text as it is, so only Latin names get their own letter there.
        val latin: Transliterator? by lazy {
            if (Build.VERSION.SDK_INT >= 29) Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper") else null
        }

        fun toPinyin(text: String): String = (latin?.transliterate(text) ?: text.uppercase()).trim()
    }
}
