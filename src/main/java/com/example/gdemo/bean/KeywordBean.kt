/*
 * Pairs a string id with keyword text; equality compares both fields.
 */
package com.example.gdemo.bean

data class KeywordBean(
    val id: String,
    val keyword: String
)
