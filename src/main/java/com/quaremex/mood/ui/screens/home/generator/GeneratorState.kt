/*
 * Immutable UI state for mood statistics: the chosen period, a loading flag and the loaded
 * diaries. Every statistic is a getter recomputed on each read, and the date window follows
 * LocalDate.now(), so it moves with the clock.
 */
package com.quaremex.mood.ui.screens.home.generator

import com.zaldefen.core.vault.db.entity.DiaryEntity
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class GeneratorState(
    val selectedPeriod: StatsPeriod = StatsPeriod.SevenDays,
    val isLoading: Boolean = true,
    val diaries: List<DiaryEntity> = emptyList()
) {
    val endDate: LocalDate get() = LocalDate.now()

    /**
     * Inclusive window: for seven days it starts today minus 6, covering exactly
     * selectedPeriod.days dates.
     */
    val startDate: LocalDate get() = LocalDate.now().minusDays((selectedPeriod.days - 1).toLong())

    /**
     * Null, not zero, when there are no diaries.
     */
    val averageIntensity: Float?
        get() = diaries.takeIf { it.isNotEmpty() }?.map { it.intensity }?.average()?.toFloat()

    val intensityLabel: String
        get() {
            // No data lands in the lowest band; 4.5 gives the middle band, 7 or more the top.
            val value = averageIntensity ?: 0f
            return when {
                value >= 0f && value < 4f -> "较轻"
                value >= 4f && value < 7f -> "中等"
                else -> "较强"
            }
        }

    val distribution: List<MoodDistribution>
        get() {
            val total = diaries.size
            // Guards the percent division; e.g. 3 of 4 diaries sharing one tag give 75.
            if (total == 0) return emptyList()
            return diaries
                .groupingBy { it.mood_tag.ifBlank { "未知" } }
                .eachCount()
                .entries
                .sortedByDescending { it.value }
                .map { (mood, count) ->
                    MoodDistribution(
                        mood = mood,
                        count = count,
                        percent = count * 100f / total
                    )
                }
        }

    val trendPoints: List<TrendPoint>
        get() {
            // LocalDate.parse throws if a diary date is not ISO yyyy-MM-dd.
            val grouped = diaries
                .groupBy { LocalDate.parse(it.date) }
            // One point per day; days without entries keep a null value instead of zero.
            return (0 until selectedPeriod.days).map { offset ->
                val date = startDate.plusDays(offset.toLong())
                val intensities =
                    grouped[date]?.map { it.intensity }.orEmpty()
                TrendPoint(
                    date = date,
                    label = date.format(DateTimeFormatter.ofPattern("M/d")),
                    value = intensities.takeIf { it.isNotEmpty() }?.average()
                        ?.toFloat()
                )
            }
        }

    val triggerTop: List<TriggerStat>
        get() {
            // Each token counts once; a diary with no triggers or only blank ones counts under the
            // fallback label.
            return diaries
                .flatMap { diary ->
                    diary.trigger_event
                        ?.split("、", ",", "，", ";", "；", "/", "|")
                        ?.map { it.trim() }
                        ?.filter { it.isNotBlank() }
                        ?.ifEmpty { listOf("其他") }
                        ?: listOf("其他")
                }
                .groupingBy { it }
                .eachCount()
                .entries
                .sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
                .take(5)
                .map { (trigger, count) ->
                    TriggerStat(
                        label = trigger,
                        count = count
                    )
                }
        }
}
