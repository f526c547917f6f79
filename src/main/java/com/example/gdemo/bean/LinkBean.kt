/*
 * Holds a rate and a timestamp, both kept as strings.
 */
package com.example.gdemo.bean

data class LinkBean(

    val rate: String,
    val timestamp: String
)
