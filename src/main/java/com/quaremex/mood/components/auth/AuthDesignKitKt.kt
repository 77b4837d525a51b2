/*
 * Shared Jetpack Compose building blocks for the authentication screens: a full-screen page
 * wrapper, titles, inputs, buttons, and decorative hero graphics for lock, fingerprint, mascot and
 * one-time-code states. Every color comes from MoodBinUi and moodBinPrimaryGradient, so each piece
 * follows that palette's dark or light state. AuthPage is the outer container: it sets the system
 * bar colors and paints the background, and callers place the other pieces inside its content
 * lambda. No composable here keeps its own state. Text, checked flags and click handlers all
 * arrive as parameters, so callers own input handling and verification.
 */
package com.quaremex.mood.components.auth

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Face
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.app.Activity
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import com.quaremex.mood.ui.screens.home.design.moodBinPrimaryGradient

/**
 * Root container for an auth screen. It colors the system bars to match the page and fills all
 * available space with a vertical gradient behind the caller's content.
 */
@Composable
fun AuthPage(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // In layout preview, view.isInEditMode is true and there is no real Activity window, so the
    // window changes are skipped there and the cast below is never reached.
    val view = LocalView.current
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition of AuthPage, so the bar colors and
        // icon contrast are reapplied each time it recomposes.
        SideEffect {
            val window = (view.context as Activity).window
            // Both bars take the page color, so the top of the gradient blends into the status
            // bar.
            window.statusBarColor = MoodBinUi.page.toArgb()
            window.navigationBarColor = MoodBinUi.page.toArgb()
            WindowCompat.getInsetsController(window, view).apply {
                // A light bar appearance means dark system icons; for example, in light mode
                // isDark is false, so the flag becomes true and the icons turn dark against the
                // light page.
                isAppearanceLightStatusBars = !MoodBinUi.isDark
                isAppearanceLightNavigationBars = !MoodBinUi.isDark
            }
            WindowInsetsControllerCompat(window, view).apply {
                isAppearanceLightStatusBars = !MoodBinUi.isDark
                isAppearanceLightNavigationBars = !MoodBinUi.isDark
            }
        }
    }
    // The gradient runs from the page color at the top to a fixed navy (dark mode) or white (light
    // mode) at the bottom. The content is drawn on top with no padding added.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        MoodBinUi.page,
                        if (MoodBinUi.isDark) Color(0xFF141C2A) else Color(0xFFFFFFFF),
                    )
                )
            ),
    ) { content() }
}

@Composable
fun AuthBackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The offset moves the drawing 8dp left without changing the measured size, so the 40dp circle
    // pokes past the leading edge while the layout still reserves 40dp. The clip comes before
    // clickable so the ripple stays circular.
    Box(
        modifier = modifier
            .offset(x = (-8).dp)
            .size(40.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            // Content description of the back button
            contentDescription = stringResource(2131951665),
            tint = MoodBinUi.ink,
            modifier = Modifier.size(30.dp),
        )
    }
}

/**
 * Stacks the title over the subtitle with a 6dp gap. Both fill the width so that textAlign acts
 * across the whole container rather than only the text's own width.
 */
@Composable
fun AuthTitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    Column(modifier) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = MoodBinUi.ink,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = textAlign,
            lineHeight = 28.sp,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = MoodBinUi.subtle,
            fontSize = 13.sp,
            textAlign = textAlign,
            lineHeight = 18.sp,
        )
    }
}

@Composable
fun LockHero(modifier: Modifier = Modifier) {
    // Two translucent rings sit behind a gradient disc. At the fixed 156dp size, the radii are
    // 156×0.48 = 74.88dp and 156×0.36 = 56.16dp, and the 92dp disc (radius 46dp) covers the centre
    // of both.
    Box(modifier.size(156.dp), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize()) {
            drawCircle(MoodBinUi.blue.copy(alpha = .10f), radius = size.minDimension * .48f)
            drawCircle(MoodBinUi.blue.copy(alpha = .20f), radius = size.minDimension * .36f)
        }
        Box(
            modifier = Modifier
                .size(92.dp)
                .clip(CircleShape)
                .background(moodBinPrimaryGradient),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Rounded.Lock, null, tint = Color.White, modifier = Modifier.size(42.dp))
        }
    }
}

/**
 * Single-line TextField wrapper with a fixed 56dp height. Everything except the look is passed
 * straight through from the caller.
 */
@Composable
fun AuthInputField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    prefix: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .shadow(
                8.dp,
                RoundedCornerShape(16.dp),
                ambientColor = Color(0x08000000),
                spotColor = Color(0x08000000),
            ),
        placeholder = { Text(placeholder, color = MoodBinUi.subtle.copy(alpha = .68f), fontSize = 13.sp) },
        trailingIcon = trailingIcon,
        prefix = prefix?.let {
            { Text(it, color = MoodBinUi.ink, fontSize = 14.sp, fontWeight = FontWeight.Medium) }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = RoundedCornerShape(16.dp),
        colors = TextFieldDefaults.colors(
            focusedTextColor = MoodBinUi.ink,
            unfocusedTextColor = MoodBinUi.ink,
            focusedContainerColor = MoodBinUi.card,
            unfocusedContainerColor = MoodBinUi.card,
            errorContainerColor = MoodBinUi.card,
            focusedIndicatorColor = MoodBinUi.blue,
            unfocusedIndicatorColor = Color.Transparent,
            errorIndicatorColor = MoodBinUi.red,
            cursorColor = MoodBinUi.blue,
            focusedPrefixColor = MoodBinUi.ink,
            unfocusedPrefixColor = MoodBinUi.ink,
        ),
    )
}

/**
 * Always shows the Visibility icon, whatever the field's state; any effect of the tap is entirely
 * up to onClick.
 */
@Composable
fun PasswordEyeIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            imageVector = Icons.Rounded.Visibility,
            contentDescription = null,
        )
    }
}

@Composable
fun AuthGradientButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // When disabled, a two-stop gradient of the same muted color gives a flat fill. This keeps the
    // value a Brush, so the background call below works for both cases.
    val gradient = if (enabled) moodBinPrimaryGradient else Brush.horizontalGradient(
        listOf(MoodBinUi.muted, MoodBinUi.muted)
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(26.dp))
            .background(gradient)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun AuthTextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The clip before clickable gives the ripple rounded corners. Because the padding comes after
    // clickable, it lies inside the touch area and enlarges the target by 10dp horizontally and
    // 8dp vertically.
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        color = MoodBinUi.blue,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Every inner dimension scales from size. With the default 132dp, the image is 95.04dp with 13.2dp
 * corners, and the badge is 30.36dp.
 */
@Composable
fun AuthMascot(modifier: Modifier = Modifier, size: Dp = 132.dp, animated: Boolean = true) {
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize()) {
            // The circle radius is 42% of the smaller side. The two small dots are placed by
            // fractions of width and height, so they keep their relative spots at any size.
            val r = this.size.minDimension * .42f
            drawCircle(MoodBinUi.blue.copy(alpha = if (MoodBinUi.isDark) .16f else .09f), r, center)
            drawCircle(MoodBinUi.teal.copy(alpha = .34f), this.size.minDimension * .035f, Offset(this.size.width * .14f, this.size.height * .72f))
            drawCircle(MoodBinUi.yellow.copy(alpha = .75f), this.size.minDimension * .014f, Offset(this.size.width * .32f, this.size.height * .20f))
        }
        Image(
            painter = painterResource(2131755016),
            contentDescription = null,
            modifier = Modifier
                .size(size * .72f)
                .clip(RoundedCornerShape(size * .1f)),
        )
        // animated controls only whether the heart badge is drawn in the top-end corner.
        if (animated) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(size * .23f)
                    .clip(CircleShape)
                    .background(MoodBinUi.blue),
                contentAlignment = Alignment.Center,
            ) {
                // The font size is derived from the raw dp number, so for 132dp it is 132×0.12 =
                // 15.84sp, which keeps the glyph in proportion to the badge.
                Text("♥", color = Color.White, fontSize = (size.value * .12f).sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Shows title centred inside a 36dp card-colored circle at 16sp, with the subtitle in small subtle
 * text 8dp below.
 */
@Composable
fun AuthFeatureStat(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(MoodBinUi.card),
            contentAlignment = Alignment.Center,
        ) {
            Text(title, fontSize = 16.sp)
        }
        Spacer(Modifier.height(8.dp))
        Text(subtitle, color = MoodBinUi.subtle, fontSize = 11.sp)
    }
}

/**
 * checked changes only the tint, green or subtle; the icon is always a check mark. Because checked
 * comes before modifier, a positional second argument must be the Boolean.
 */
@Composable
fun AuthRule(text: String, checked: Boolean = true, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.Rounded.Check,
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = if (checked) Color(0xFF52B86C) else MoodBinUi.subtle,
        )
        Spacer(Modifier.size(8.dp))
        Text(text, color = MoodBinUi.subtle, fontSize = 12.sp, lineHeight = 16.sp)
    }
}

/**
 * Three-state hero: null shows blue with no badge, true shows green with a check badge, and false
 * shows red with a close badge.
 */
@Composable
fun FingerprintHero(checked: Boolean? = null, modifier: Modifier = Modifier) {
    val tint = when (checked) {
        true -> Color(0xFF52B86C)
        false -> MoodBinUi.red
        null -> MoodBinUi.blue
    }
    Box(modifier.size(156.dp), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize()) {
            drawCircle(tint.copy(alpha = .10f), radius = size.minDimension * .47f)
            drawCircle(tint.copy(alpha = .18f), radius = size.minDimension * .39f)
            // This opaque disc (radius 0.34×156 = 53.04dp) hides the middle of both tinted rings,
            // leaving visible bands behind the 78dp icon.
            drawCircle(if (MoodBinUi.isDark) Color(0xFF1B2434) else Color.White, radius = size.minDimension * .34f)
        }
        Icon(
            imageVector = Icons.Rounded.Fingerprint,
            contentDescription = null,
            modifier = Modifier.size(78.dp),
            tint = tint,
        )
        // Inside this block checked is smart-cast to a non-null Boolean, which the if on the icon
        // below relies on.
        if (checked != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(34.dp)
                    .clip(CircleShape)
                    .background(tint),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = if (checked) Icons.Rounded.Check else Icons.Rounded.Close,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(21.dp),
                )
            }
        }
    }
}

/**
 * Always draws exactly six boxes spread across the full width, filling them from code one
 * character per box.
 */
@Composable
fun OtpBoxes(code: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        for (i in 0 until 6) {
            Box(
                modifier = Modifier
                    .size(width = 42.dp, height = 48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MoodBinUi.card)
                    .border(1.dp, if (i == 1) MoodBinUi.blue else MoodBinUi.line.copy(alpha = .4f), RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = code.getOrNull(i)?.toString().orEmpty(),
                    color = MoodBinUi.ink,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Modifier order matters here: the shadow is drawn outside the clip, the clip rounds the
 * background and ripple, and the padding after clickable keeps the whole 76dp row tappable.
 */
@Composable
fun UnlockMethodCard(title: String, subtitle: String, type: UnlockMethodType, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(76.dp)
            .shadow(
                8.dp,
                RoundedCornerShape(18.dp),
                ambientColor = Color(0x08000000),
                spotColor = Color(0x08000000),
            )
            .clip(RoundedCornerShape(18.dp))
            .background(MoodBinUi.card)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(38.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(MoodBinUi.blue.copy(alpha = .12f)),
            contentAlignment = Alignment.Center,
        ) {
            // Used as an expression, this when must be exhaustive, so adding a value to
            // UnlockMethodType will not compile until it gets an icon here.
            val icon = when (type) {
                UnlockMethodType.Face -> Icons.Rounded.Face
                UnlockMethodType.Fingerprint -> Icons.Rounded.Fingerprint
                UnlockMethodType.Password -> Icons.Rounded.Lock
            }
            Icon(icon, contentDescription = null, tint = MoodBinUi.blue, modifier = Modifier.size(22.dp))
        }
        Spacer(Modifier.size(14.dp))
        // weight(1f) gives the text column all leftover width, which keeps the chevron pinned to
        // the trailing edge.
        Column(Modifier.weight(1f)) {
            Text(title, color = MoodBinUi.ink, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(4.dp))
            Text(subtitle, color = MoodBinUi.subtle, fontSize = 12.sp)
        }
        Icon(Icons.Rounded.ChevronRight, contentDescription = null, tint = MoodBinUi.subtle, modifier = Modifier.size(22.dp))
    }
}
