/*
 * Holds an agreement entry: agreed flag, date, title and ecologicalId.
 */
package com.example.gdemo.bean

data class AgreeBean(
    val agree: Boolean,
    val date: String,
    val title: String,
    val ecologicalId: String
)
