/*
 * Describes a screen event that carries the data for one snackbar.
 */
package snackbar

import com.quaremex.mood.components.snackbar.model.MoodSnackbarData

/**
 * An event that asks the screen to show a snackbar with [data].
 */
interface SnackbarEvent {
    val data: MoodSnackbarData
}
