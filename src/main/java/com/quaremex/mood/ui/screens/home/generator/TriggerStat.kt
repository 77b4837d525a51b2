/*
 * Holds a trigger label together with the number of times it was counted.
 */
package com.quaremex.mood.ui.screens.home.generator

data class TriggerStat(
    val label: String,
    val count: Int
)
