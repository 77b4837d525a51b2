/*
 * Shared Compose building blocks for the mood screens: a page container that also tints the system
 * bars, shadowed cards, titles, gradient buttons and chips, a segmented selector, progress rows,
 * emotion faces, an avatar image and a canvas-drawn mascot. Colors are read from MoodBinUi (Page,
 * Card, Ink, Blue, IsDark and others) during composition or drawing, so every piece follows
 * whatever that object reports at that moment. MoodBinPage is the only piece with a side effect:
 * after composing, it pushes the page and card colors to the hosting Activity's window. The other
 * pieces only draw, and only SegmentedControl reports clicks.
 */
package com.quaremex.mood.ui.screens.home.design

import android.app.Activity
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.quaremex.mood.R

@Composable
fun MoodBinPage(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The host view is needed so the window can be found through its context.
    val view = LocalView.current
    // In layout previews (edit mode) the window work is skipped, because applySystemBarColors
    // casts the view's context to an Activity.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition of this page, so the bar colors are
        // applied again each time it recomposes, for example after MoodBinUi switches between
        // light and dark.
        SideEffect { applySystemBarColors(view) }
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MoodBinUi.Page),
    ) {
        content()
    }
}

@Composable
fun MoodBinCard(
    modifier: Modifier = Modifier,
    radius: Dp = 16.dp,
    color: Color = MoodBinUi.Card,
    content: @Composable () -> Unit,
) {
    // The shadow and the surface get equal RoundedCornerShape(radius) values, so the soft
    // low-alpha black shadow follows the same rounded outline as the card.
    Surface(
        modifier = modifier.shadow(
            elevation = 10.dp,
            shape = RoundedCornerShape(radius),
            ambientColor = Color(0x12000000),
            spotColor = Color(0x10000000),
        ),
        shape = RoundedCornerShape(radius),
        color = color,
    ) {
        content()
    }
}

@Composable
fun SectionTitle(
    title: String,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = title,
            color = MoodBinUi.Ink,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
        )
        // With a null subtitle only the title line is composed, so the column is shorter.
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = MoodBinUi.Subtle,
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
        }
    }
}

@Composable
fun PrimaryGradientButton(
    text: String,
    modifier: Modifier = Modifier,
) {
    // A 24dp corner on a 48dp height gives fully round ends. There is no click handling here, so a
    // caller must add it through the modifier.
    Box(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(moodBinPrimaryGradient),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun TopicChip(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The 17dp corners are half the 34dp height, which makes a pill. Unselected chips use a
    // two-stop gradient of the same card color, so both branches are a Brush for the same
    // background call. The border turns transparent when selected instead of being removed.
    Box(
        modifier = modifier
            .height(34.dp)
            .clip(RoundedCornerShape(17.dp))
            .background(
                if (selected) moodBinPrimaryGradient
                else Brush.linearGradient(listOf(MoodBinUi.Card, MoodBinUi.Card))
            )
            .border(1.dp, if (selected) Color.Transparent else MoodBinUi.Line, RoundedCornerShape(17.dp))
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (selected) Color.White else MoodBinUi.Ink,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        )
    }
}

@Composable
fun SegmentedControl(
    items: List<String>,
    selected: Int,
    modifier: Modifier = Modifier,
    onSelect: (Int) -> Unit = {},
) {
    // The 2dp inner padding leaves 34dp-high segments inside the 38dp track, and their 17dp
    // corners make each segment a pill inside the 19dp-rounded track.
    Row(
        modifier = modifier
            .height(38.dp)
            .clip(RoundedCornerShape(19.dp))
            .background(MoodBinUi.Muted)
            .padding(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every item gets weight 1f, so segments share the width equally. The control keeps no
        // selection of its own: clicking only calls onSelect(index), and the highlight moves only
        // when the caller passes a new selected. A selected value outside the item indices
        // highlights nothing.
        items.forEachIndexed { index, item ->
            val active = index == selected
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(17.dp))
                    .background(if (active) moodBinPrimaryGradient else Brush.linearGradient(listOf(Color.Transparent, Color.Transparent)))
                    .clickable { onSelect(index) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = item,
                    color = if (active) Color.White else MoodBinUi.Subtle,
                    fontSize = 13.sp,
                    fontWeight = if (active) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
        }
    }
}

@Composable
fun ProgressLine(label: String, value: Int, max: Int, color: Color = MoodBinUi.Blue, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, color = MoodBinUi.Subtle, fontSize = 12.sp, modifier = Modifier.width(64.dp))
        // This gray track takes the width left after the 64dp label and the 28dp number. The inner
        // bar fills value/max of it, so value 3 with max 12 fills 25%.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(MoodBinUi.Muted),
        ) {
            // Filled part; a max below 1 is treated as 1
            Box(
                modifier = Modifier
                    .fillMaxWidth(value.toFloat() / max.coerceAtLeast(1))
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(3.dp))
                    .background(color),
            )
        }
        // The fixed 28dp width with end alignment keeps the numbers lined up when several rows are
        // stacked.
        Text(
            text = value.toString(),
            color = MoodBinUi.Subtle,
            fontSize = 12.sp,
            textAlign = TextAlign.End,
            modifier = Modifier.width(28.dp),
        )
    }
}

@Composable
fun EmotionFace(
    label: String,
    face: String,
    color: Color,
    selected: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Selected faces get a 12%-alpha blue fill and a blue border. Unselected ones keep a
    // transparent border in the same chain, so both states are laid out the same way.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(if (selected) MoodBinUi.Blue.copy(alpha = 0.12f) else Color.Transparent)
            .border(1.dp, if (selected) MoodBinUi.Blue else Color.Transparent, RoundedCornerShape(14.dp))
            .padding(horizontal = 9.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // RoundedCornerShape(50) is a percentage, so the 42dp colored box is a circle holding the
        // face text.
        Box(
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(50))
                .background(color),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = face, color = MoodBinUi.Ink, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(6.dp))
        Text(text = label, color = MoodBinUi.Ink, fontSize = 12.sp)
    }
}

@Composable
fun MiniBotAvatar(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(34.dp)
            .clip(RoundedCornerShape(50))
            .background(MoodBinUi.Muted)
            .border(1.dp, MoodBinUi.Line, RoundedCornerShape(50)),
        contentAlignment = Alignment.Center,
    ) {
        // The 30dp image sits inside the 34dp circle, leaving a 2dp ring where the muted
        // background and the border show.
        Image(
            painter = painterResource(R.drawable.splash_trash_bin),
            contentDescription = "\u60c5\u7eea\u5783\u573e\u6876",
            modifier = Modifier
                .size(30.dp)
                .clip(RoundedCornerShape(50)),
        )
    }
}

@Composable
fun TrashMascot(modifier: Modifier = Modifier, filled: Boolean = false) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Every position and size is a fraction of the canvas width or height, so the mascot
        // scales with the size the modifier gives it. On a 100×100 canvas the body is at (30, 25)
        // with size 42×58. A non-square canvas stretches the shapes.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val w = size.width
            val h = size.height
            // The backdrop disk switches to a darker tint when MoodBinUi.IsDark is set.
            drawCircle(
                color = if (MoodBinUi.IsDark) Color(0xFF243A42) else Color(0xFFE7FAF6),
                radius = w * 0.48f,
                center = Offset(w * 0.52f, h * 0.5f),
            )
            // Shapes are painted in order, each over the last. This body runs from 25% to 83% of
            // the height.
            drawRoundRect(
                color = Color(0xFF89D6CD),
                topLeft = Offset(w * 0.3f, h * 0.25f),
                size = Size(w * 0.42f, h * 0.58f),
                cornerRadius = CornerRadius(w * 0.08f),
            )
            // The lid spans 20%–29% of the height, so it overlaps the body's top edge and hides
            // it.
            drawRoundRect(
                color = Color(0xFF63BFB6),
                topLeft = Offset(w * 0.26f, h * 0.2f),
                size = Size(w * 0.5f, h * 0.09f),
                cornerRadius = CornerRadius(w * 0.05f),
            )
            // The handle spans 12%–21% of the height and overlaps the lid's top slightly.
            drawRoundRect(
                color = Color(0xFF478F8B),
                topLeft = Offset(w * 0.43f, h * 0.12f),
                size = Size(w * 0.16f, h * 0.09f),
                cornerRadius = CornerRadius(w * 0.04f),
            )
            // The two eyes sit at 43% and 60% of the width, both at 48% of the height.
            drawCircle(Color(0xFF101422), radius = w * 0.035f, center = Offset(w * 0.43f, h * 0.48f))
            drawCircle(Color(0xFF101422), radius = w * 0.035f, center = Offset(w * 0.6f, h * 0.48f))
            // Angles start at the 3 o'clock position and run clockwise. Sweeping from 20° to 160°
            // passes through the bottom of the oval and draws a smile.
            drawArc(
                color = Color(0xFF101422),
                startAngle = 20f,
                sweepAngle = 140f,
                useCenter = false,
                topLeft = Offset(w * 0.43f, h * 0.53f),
                size = Size(w * 0.18f, h * 0.14f),
                style = Stroke(width = w * 0.018f, cap = StrokeCap.Round),
            )
            // The white sparkle dots are drawn only for the unfilled mascot.
            if (!filled) {
                drawCircle(Color.White.copy(alpha = 0.65f), radius = w * 0.035f, center = Offset(w * 0.36f, h * 0.38f))
                drawCircle(Color.White.copy(alpha = 0.45f), radius = w * 0.025f, center = Offset(w * 0.68f, h * 0.67f))
            }
        }
    }
}

/**
 * The getter builds a new Brush on every read, so it always uses the current Blue and BlueDeep
 * values.
 */
val moodBinPrimaryGradient: Brush
    get() = Brush.linearGradient(listOf(MoodBinUi.Blue, MoodBinUi.BlueDeep))

// Tints the system bars to match the page and sets light/dark bar icons.
private fun applySystemBarColors(view: View) {
    // The view's context must itself be an Activity, because this cast has no fallback.
    val activity = view.context as Activity
    val window = activity.window
    // The status bar takes the page color and the navigation bar takes the card color.
    window.statusBarColor = MoodBinUi.Page.toArgb()
    window.navigationBarColor = MoodBinUi.Card.toArgb()
    val controller = WindowCompat.getInsetsController(window, view)
    val compat = WindowInsetsControllerCompat(window, view)
    // Light-appearance flags ask for dark bar icons, so a light theme gets dark icons and a dark
    // theme gets light ones. Both controller objects receive the same four flags.
    controller.isAppearanceLightStatusBars = !MoodBinUi.IsDark
    controller.isAppearanceLightNavigationBars = !MoodBinUi.IsDark
    compat.isAppearanceLightStatusBars = !MoodBinUi.IsDark
    compat.isAppearanceLightNavigationBars = !MoodBinUi.IsDark
}
