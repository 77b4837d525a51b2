/*
 * Holds one mood with its entry count and its percent share.
 */
package com.quaremex.mood.ui.screens.home.generator

data class MoodDistribution(
    val mood: String,
    val count: Int,
    val percent: Float
)
