/*
 * Intents the generator screen sends; currently only choosing a stats period.
 */
package com.quaremex.mood.ui.screens.home.generator

sealed class GeneratorAction {
    data class SelectPeriod(val period: StatsPeriod) : GeneratorAction()
}
