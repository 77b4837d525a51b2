/*
 * Draws a full-screen splash with the logo, the app name and a description, and fades the whole
 * column in. The remembered visible flag starts false, and a one-time LaunchedEffect sets it true
 * after the first composition. animateFloatAsState then tweens alpha from 0 to 1 over 1500 ms with
 * decelerating easing.
 */
package app.compose

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaremex.mood.R
import com.quaremex.mood.components.appbar.action.secondaryTextColor
import com.quaremex.mood.ui.theme.MoodTheme

@Composable
fun SplashScreen() {
    // Starting false gives the animation a value to move from; starting true would show the
    // content at full alpha at once, with no fade.
    var visible by remember { mutableStateOf(value = false) }
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 1500, easing = LinearOutSlowInEasing),
        label = "splash_alpha_animation"
    )
    // The key true never changes, so this runs once when the screen enters composition and not
    // again on recomposition.
    LaunchedEffect(true) { visible = true }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .alpha(alpha),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weights 1 here and 1.2 at the bottom split the spare height, so the content sits
            // slightly above centre; for example, 220 dp spare gives 100 dp above and 120 dp
            // below.
            Spacer(modifier = Modifier.weight(weight = 1f))
            // The shadow and the clip use the same 28 dp rounded shape, so the shadow outline
            // matches the clipped logo corners.
            Image(
                painter = painterResource(id = R.drawable.mood),
                contentDescription = "App Logo",
                modifier = Modifier
                    .size(size = 180.dp)
                    .shadow(
                        elevation = 14.dp,
                        shape = RoundedCornerShape(28.dp),
                        ambientColor = Color(0x16000000),
                        spotColor = Color(0x16000000)
                    )
                    .clip(RoundedCornerShape(28.dp)))
            Spacer(modifier = Modifier.height(height = 24.dp))
            // fontSize and letterSpacing passed here take precedence over the same values in
            // headlineLarge.
            Text(
                text = stringResource(id = R.string.app_name),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.sp,
                style = MaterialTheme.typography.headlineLarge
            )
            Spacer(modifier = Modifier.height(height = 12.dp))
            Text(
                text = stringResource(id = R.string.splash_description),
                color = MoodTheme.secondaryTextColor(),
                fontSize = 14.sp,
                letterSpacing = 1.sp
            )
            Spacer(modifier = Modifier.weight(weight = 1.2f))
        }
    }
}
