package com.quaremex.mood.ui.screens.home.generator

/**
 * The value with one decimal, as GeneratorViewModelKt.formatOneDecimal gives it ("2.5", "3.0").
 */
fun Float.formatOneDecimal(): String = GeneratorViewModelKt.formatOneDecimal(this)
