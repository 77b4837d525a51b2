/*
 * Holds the one date pattern the diary uses; dates written with it sort and compare as text in the
 * same order as the days.
 */
package render

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Date formats shared by the diary screens. Diary dates are stored as ISO "yyyy-MM-dd" text (the
 * same as LocalDate.toString()), and the month queries compare that text.
 */
object DateFormats {
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT)
}
