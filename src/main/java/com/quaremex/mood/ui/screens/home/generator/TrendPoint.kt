/*
 * Pairs a date and display label with a value that may be null.
 */
package com.quaremex.mood.ui.screens.home.generator

import java.time.LocalDate

data class TrendPoint(
    val date: LocalDate,
    val label: String,
    val value: Float?
)
