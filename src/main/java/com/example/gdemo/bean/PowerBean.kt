/*
 * Item record whose name serves as the index-bar base class's target; only isSelect can change
 * after creation, and Serializable lets it be passed whole.
 */
package com.example.gdemo.bean

import java.io.Serializable
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class PowerBean(
    val key: String,
    val id: String,
    val name: String,
    val typeName: String,
    val rankType: String,
    val typeKey: String,
    var isSelect: Boolean,
    val value: String
) : BaseIndexPinyinBean() , Serializable {
    override val target: String
        get() = name

}
