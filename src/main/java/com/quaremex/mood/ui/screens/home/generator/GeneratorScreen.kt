/*
 * Renders a mood statistics page from the view model's state: a fixed header, then a scrolling
 * list with a period selector, an intensity trend chart, a mood distribution ring and a ranked
 * trigger list. Data flows one way: GeneratorScreen collects the state flow and hands fields of
 * that snapshot to each card. Picking a period is the only input, and it goes back to the model as
 * an action, which then publishes new state. Each card shows a shared hint box instead of its
 * content when its data is empty, and the ring and legend both get their colors from moodColor.
 */
package com.quaremex.mood.ui.screens.home.generator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quaremex.mood.R
import com.quaremex.mood.components.scaffold.MoodScaffold
import com.quaremex.mood.ui.screens.home.design.MoodBinCard
import com.quaremex.mood.ui.screens.home.design.MoodBinPage
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import com.quaremex.mood.ui.screens.home.design.ProgressLine
import com.quaremex.mood.ui.screens.home.design.SectionTitle
import com.quaremex.mood.ui.screens.home.design.SegmentedControl

@Composable
fun GeneratorScreen(model: GeneratorViewModel = hiltViewModel()) {
    // Collected state recomposes every card whenever the model publishes a new snapshot.
    val state by model.stateFlow.collectAsState()
    MoodScaffold(containerColor = MoodBinUi.page) {
        MoodBinPage {
            Column(modifier = Modifier.fillMaxSize()) {
                // The header sits outside the LazyColumn, so it stays put while the weighted list
                // below fills the remaining height and scrolls.
                StatsHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 14.dp)
                )
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 18.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    item {
                        // Segments are built from StatsPeriod.entries in declaration order, so a
                        // tapped index maps straight back to the same entry.
                        SegmentedControl(
                            StatsPeriod.entries.map { stringResource(it.labelRes) },
                            StatsPeriod.entries.indexOf(state.selectedPeriod),
                            Modifier.fillMaxWidth(),
                        ) { model.trySendAction(GeneratorAction.SelectPeriod(StatsPeriod.entries[it])) }
                    }
                    item { TrendCard(state) }
                    item { DistributionCard(state) }
                    item { TriggerTopCard(state.triggerTop) }
                }
            }
        }
    }
}

@Composable
private fun StatsHeader(modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(
            text = stringResource(R.string.stats_header_title),
            color = MoodBinUi.ink,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.stats_header_subtitle),
            color = MoodBinUi.subtle,
            fontSize = 13.sp
        )
    }
}

@Composable
private fun TrendCard(state: GeneratorState) {
    MoodBinCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            SectionTitle(
                stringResource(R.string.stats_trend_title),
                stringResource(R.string.stats_trend_subtitle, state.selectedPeriod.days)
            )
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.Bottom) {
                // A null average shows "--" rather than a number.
                Text(
                    text = state.averageIntensity?.formatOneDecimal() ?: "--",
                    color = MoodBinUi.ink,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.size(8.dp))
                Box(
                    Modifier
                        .clip(RoundedCornerShape(9.dp))
                        .background(MoodBinUi.yellow.copy(alpha = if (MoodBinUi.isDark) 0.18f else 0.28f))
                        .padding(horizontal = 7.dp, vertical = 3.dp)
                ) {
                    Text(
                        text = state.intensityLabel,
                        color = Color(0xFFED9A1E),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
            // The hint appears only once loading has finished with no diaries, so during a load
            // the chart area is drawn from whatever trend points the state already has.
            if (state.diaries.isEmpty() && !state.isLoading) {
                EmptyStatsHint(stringResource(R.string.stats_trend_empty))
            } else {
                TrendChart(points = state.trendPoints)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    state.trendPoints.forEachIndexed { index, point ->
                        // Longer periods only label the ends and every fifth point
                        val visible =
                            state.selectedPeriod == StatsPeriod.SevenDays || index == 0 || index == state.trendPoints.lastIndex || index % 5 == 0
                        Text(
                            if (visible) point.label else "",
                            color = MoodBinUi.subtle,
                            fontSize = 11.sp
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun TrendChart(points: List<TrendPoint>) {
    // The plot area is inset 28px on the left, 4px on the right, 8px on top and 18px at the
    // bottom, and the values below are mapped into it.
    Canvas(modifier = Modifier.fillMaxWidth().height(126.dp)) {
        val left = 28f
        val right = size.width - 4f
        val top = 8f
        val bottom = size.height - 18f
        val width = right - left
        val height = bottom - top
        // Five grid lines split the plot height into quarters, from top to bottom, and run to the
        // full canvas width.
        repeat(5) { grid ->
            val y = top + height / 4f * grid
            drawLine(
                color = MoodBinUi.line,
                start = Offset(left, y),
                end = Offset(size.width, y),
                strokeWidth = 1.2f
            )
        }
        // The grid is drawn first, so with fewer than two points or no values the card still shows
        // an empty grid.
        if (points.size < 2 || points.all { it.value == null }) return@Canvas
        // Points are spread evenly from the left inset to the right edge; 7 points give lastIndex
        // 6 and a step of width / 6.
        val stepX = width / points.lastIndex.coerceAtLeast(1)
        // A missing value ends the current line segment
        var linePath: Path? = null
        points.forEachIndexed { index, point ->
            val value = point.value
            if (value == null) {
                linePath?.let { drawPath(it, MoodBinUi.blue, style = Stroke(width = 5f, cap = StrokeCap.Round)) }
                linePath = null
                return@forEachIndexed
            }
            val x = left + stepX * index
            // Values are clamped to 1..10 and inverted so higher is higher on screen. 10 lands on
            // the top line, 5 at mid-height and 1 at 0.9 of the height, never on the bottom line.
            val y = top + (1f - value.coerceIn(1f, 10f) / 10f) * height
            // A new segment starts with moveTo at its first valid point and then adds lineTo, so
            // later points extend it.
            linePath = (linePath ?: Path().also { it.moveTo(x, y) }).also { path -> path.lineTo(x, y) }
            // A card-colored disc under a smaller blue disc draws each point as a ringed dot.
            drawCircle(MoodBinUi.card, radius = 7f, center = Offset(x, y))
            drawCircle(MoodBinUi.blue, radius = 4f, center = Offset(x, y))
        }
        // Draws the last segment if the points end on a value and not on a gap.
        linePath?.let { drawPath(it, MoodBinUi.blue, style = Stroke(width = 5f, cap = StrokeCap.Round)) }
    }
}

@Composable
private fun DistributionCard(state: GeneratorState) {
    // Colors are resolved once per item, so the ring and the legend always agree.
    val segments = state.distribution.mapIndexed { index, item ->
        moodColor(index, item.mood) to item
    }
    MoodBinCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            SectionTitle(
                stringResource(R.string.stats_distribution_title),
                stringResource(R.string.stats_distribution_subtitle, state.selectedPeriod.days)
            )
            Spacer(Modifier.height(12.dp))
            if (segments.isEmpty()) {
                EmptyStatsHint(stringResource(R.string.stats_distribution_empty))
                // Returning from the Column lambda ends the card's content after the hint.
                return@Column
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(148.dp), contentAlignment = Alignment.Center) {
                    Canvas(Modifier.fillMaxSize()) {
                        // Angles run clockwise from 3 o'clock, so -90 starts the ring at 12
                        // o'clock.
                        var start = -90f
                        // Each arc is drawn 4 degrees short of its share, which leaves a gap
                        // before the next one. A 25% item spans 90 degrees, so it sweeps 86. A
                        // 0.5% item would get -2.2, and that is raised to a 2-degree sliver.
                        segments.forEach { (color, seg) ->
                            drawArc(
                                color = color,
                                startAngle = start,
                                sweepAngle = (seg.percent / 100f * 360f - 4f).coerceAtLeast(2f),
                                useCenter = false,
                                style = Stroke(24f)
                            )
                            // The start moves by the full share, not the shortened sweep, so gaps
                            // do not add up and the ring closes at 270 degrees.
                            start += seg.percent / 100f * 360f
                        }
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The center count is the number of diaries in the state, not a sum of the
                        // distribution items.
                        Text(
                            state.diaries.size.toString(),
                            color = MoodBinUi.ink,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            stringResource(R.string.stats_distribution_total),
                            color = MoodBinUi.subtle,
                            fontSize = 12.sp
                        )
                    }
                }
                Spacer(Modifier.size(12.dp))
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(9.dp)) {
                    segments.forEach { (color, seg) ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(Modifier.size(9.dp).clip(RoundedCornerShape(5.dp)).background(color))
                            Spacer(Modifier.size(8.dp))
                            Text(seg.mood, Modifier.weight(1f), color = MoodBinUi.ink, fontSize = 13.sp)
                            // toInt truncates, so 33.3 and 33.9 both show as 33%, and the legend
                            // may not add up to 100.
                            Text("${seg.percent.toInt()}%", color = MoodBinUi.subtle, fontSize = 13.sp)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun TriggerTopCard(stats: List<TriggerStat>) {
    MoodBinCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            SectionTitle(stringResource(R.string.stats_trigger_title))
            if (stats.isEmpty()) {
                EmptyStatsHint(stringResource(R.string.stats_trigger_empty))
            } else {
                // The largest count, raised to at least 1, is handed to every row as the shared
                // scale, so it stays positive even when every count is zero.
                val max = stats.maxOf { it.count }.coerceAtLeast(1)
                stats.forEach { item ->
                    ProgressLine(item.label, item.count, max)
                }
            }
        }
    }
}

@Composable
private fun EmptyStatsHint(text: String) {
    // Each empty card uses this fixed 104dp box, so an empty card keeps a steady height.
    Box(
        Modifier
            .fillMaxWidth()
            .height(104.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MoodBinUi.muted.copy(alpha = 0.52f))
            .border(1.dp, MoodBinUi.line, RoundedCornerShape(14.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(text, color = MoodBinUi.subtle, fontSize = 13.sp)
    }
}

// Known moods get a fixed color, others cycle through the palette by position
private fun moodColor(index: Int, mood: String): Color = when {
    // Conditions are checked in order and the first substring match wins, so a name matching both
    // the anger and the happy keys gets red.
    mood.contains("怒") || mood.contains("愤") -> MoodBinUi.red
    mood.contains("焦") || mood.contains("虑") -> MoodBinUi.purple
    mood.contains("疲") || mood.contains("累") -> MoodBinUi.teal
    mood.contains("委") || mood.contains("难过") -> MoodBinUi.blue
    mood.contains("开心") || mood.contains("快乐") -> MoodBinUi.yellow
    else -> listOf(MoodBinUi.blue, MoodBinUi.teal, MoodBinUi.purple, MoodBinUi.red, MoodBinUi.yellow)[index % 5]
}
