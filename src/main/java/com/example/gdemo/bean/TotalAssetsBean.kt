/*
 * Immutable holder of two asset totals, both kept as strings rather than numbers.
 */
package com.example.gdemo.bean

data class TotalAssetsBean(
           val totalGnsToCNY:String,
           val totalGnsToUsdt:String)
