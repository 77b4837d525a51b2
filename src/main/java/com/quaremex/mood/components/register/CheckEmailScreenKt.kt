/*
 * Shows the step after registration: it turns the short ID, email and recovery code into a JSON
 * backup payload, draws that payload as a QR image in the background, and lays out a scrolling
 * page around a recovery card. CheckEmailScreen holds all the state: snackbar host, coroutine
 * scope, clipboard and the QR bitmap. CheckEmailContent and RecoveryCard only render, and they
 * pass their callbacks back up. The gallery-save handler runs on a long press of the QR image and
 * also first on the copy and continue buttons. The bitmap starts as null, so the image stays
 * hidden until generation finishes.
 */
package com.quaremex.mood.components.register

import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.qrcode.createQrCodeImageBitmap
import app.qrcode.saveBitmapToGallery
import com.quaremex.mood.components.auth.AuthFeatureStat
import com.quaremex.mood.components.auth.AuthGradientButton
import com.quaremex.mood.components.auth.AuthMascot
import com.quaremex.mood.components.auth.AuthPage
import com.quaremex.mood.components.auth.AuthTextButton
import com.quaremex.mood.components.snackbar.MoodSnackbarHost
import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import com.quaremex.mood.components.snackbar.model.rememberMoodSnackbarHostState
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import com.quaremex.mood.vault.UnlockActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Stateful entry point. The caller supplies the three backup values and a callback that leads to
 * login; leaving for the main app is done here by starting UnlockActivity directly.
 */
@Composable
fun CheckEmailScreen(
    emailAddress: String,
    shortId: String,
    recoveryCode: String,
    onNavigateToLogin: () -> Unit,
) {
    val snackbarHostState = rememberMoodSnackbarHostState()
    // The composition's context is used both for the gallery write and for starting
    // UnlockActivity.
    val context = LocalContext.current
    // Coroutines launched from this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current

    // 备份二维码内容：只包含短 ID、邮箱和恢复码，不包含主密钥。
    val payloadJson = remember(emailAddress, shortId, recoveryCode) {
        // The result has the shape {"v":1,"id":…,"email":…,"code":…}. Because of the remember keys
        // it is rebuilt only when one of the three inputs changes.
        JSONObject().apply {
            put("v", 1)
            put("id", shortId)
            put("email", emailAddress)
            put("code", recoveryCode)
        }.toString()
    }

    // 生成 QR Code 图片
    val finalForegroundColor = Color.Black
    val finalBackgroundColor = Color.White
    // Keyed on the payload and colours, so a new payload resets the bitmap to null and hides the
    // image until the effect below supplies a new one.
    val qrCodeState = remember(payloadJson, finalForegroundColor, finalBackgroundColor) {
        mutableStateOf<ImageBitmap?>(null)
    }
    // Restarts whenever the payload changes, cancelling any generation still running. Assigning
    // the result to the state triggers a recomposition that shows the image.
    LaunchedEffect(payloadJson, 280, finalForegroundColor, finalBackgroundColor) {
        qrCodeState.value = createQrCodeImageBitmap(payloadJson, 280, finalForegroundColor, finalBackgroundColor)
    }
    val qrCodeBitmap = qrCodeState.value

    // 长按二维码时保存到系统相册，并提示保存结果
    val handleQrLongPress: () -> Unit = remember(qrCodeBitmap) {
        {
            // The surrounding remember is keyed on qrCodeBitmap, so the lambda captures the
            // current bitmap. Without that key it would keep the null from the first composition
            // and never save.
            scope.launch {
                // Before generation finishes this returns quietly, with no snackbar.
                val bitmap = qrCodeBitmap ?: return@launch
                // The PNG write to the gallery runs on the IO dispatcher, off the main thread.
                val saved = withContext(Dispatchers.IO) {
                    saveBitmapToGallery(context, "image/png", bitmap.asAndroidBitmap())
                }
                // The boolean from the save picks the message: success tells the user to keep the
                // backup key safe, failure points to album permission.
                val message = if (saved) {
                    "备用钥匙已保存到系统相册，请务必妥善保管"
                } else {
                    "抱歉，图片保存失败，请检查是否有相册权限"
                }
                snackbarHostState.showSnackbar(MoodSnackbarData(message = message))
                delay(500L)
            }
        }
    }

    AuthPage {
        // Both the copy and continue callbacks start a gallery save before doing their own work,
        // so each press can write another image.
        CheckEmailContent(
            emailAddress = emailAddress,
            shortId = shortId,
            recoveryCode = recoveryCode,
            qrCodeBitmap = qrCodeBitmap,
            onQrCodeLongPress = handleQrLongPress,
            onCopyClick = {
                handleQrLongPress()
                val text = "情绪垃圾桶备用钥匙\n" +
                    "空间编号: $shortId\n" +
                    "绑定的邮箱: $emailAddress\n" +
                    "紧急恢复码: $recoveryCode"
                clipboardManager.setText(AnnotatedString(text))
                scope.launch { snackbarHostState.showSnackbar(MoodSnackbarData(message = "备用钥匙已复制")) }
            },
            onContinueClick = {
                handleQrLongPress()
                // 以新任务栈进入应用，防止后退回到注册页
                val intent = Intent(context, UnlockActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK clears the existing task before
                    // UnlockActivity starts, so no registration screen is left below it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                context.startActivity(intent)
            },
            onSwitchAccount = onNavigateToLogin,
            modifier = Modifier.fillMaxSize(),
        )
        // Placed inside AuthPage after the content and sharing the same host state the callbacks
        // use for their messages.
        MoodSnackbarHost(snackbarHostState)
    }
}

/**
 * Stateless layout: greeting, mascot, account email, recovery card, then the continue and
 * switch-account buttons. Every action is forwarded to a callback.
 */
@Composable
private fun CheckEmailContent(
    emailAddress: String,
    shortId: String,
    recoveryCode: String,
    qrCodeBitmap: ImageBitmap?,
    onQrCodeLongPress: () -> Unit,
    onCopyClick: () -> Unit,
    onContinueClick: () -> Unit,
    onSwitchAccount: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scrolling keeps the buttons reachable on short screens.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(0.9f))
        Text(
            text = "欢迎回来",
            color = MoodBinUi.ink,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "我们愿意认真接住你的每一次情绪",
            color = MoodBinUi.subtle,
            fontSize = 13.sp,
        )
        Spacer(modifier = Modifier.height(26.dp))
        AuthMascot(size = 164.dp)
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = "登录账号",
            color = MoodBinUi.ink,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Shows the registered email exactly as it was passed in.
        Text(
            text = emailAddress,
            color = MoodBinUi.subtle,
            fontSize = 13.sp,
        )
        Spacer(modifier = Modifier.height(22.dp))
        RecoveryCard(
            shortId = shortId,
            recoveryCode = recoveryCode,
            qrCodeBitmap = qrCodeBitmap,
            onQrCodeLongPress = onQrCodeLongPress,
            onCopyClick = onCopyClick,
        )
        Spacer(modifier = Modifier.weight(1f))
        // The test tag lets UI tests find the continue button.
        AuthGradientButton("进入应用", onContinueClick, Modifier.testTag("ContinueButton"))
        Spacer(modifier = Modifier.height(16.dp))
        AuthTextButton("切换账号", onSwitchAccount)
        Spacer(modifier = Modifier.height(18.dp))
        // Its height comes from the navigation-bar inset, which keeps the last button above the
        // system navigation bar.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}

/**
 * The opt-in is required for combinedClickable, which provides the long-press gesture.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RecoveryCard(
    shortId: String,
    recoveryCode: String,
    qrCodeBitmap: ImageBitmap?,
    onQrCodeLongPress: () -> Unit,
    onCopyClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(MoodBinUi.card)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "本地备用钥匙已生成，请妥善保存",
            color = MoodBinUi.ink,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // While the bitmap is null the card shows only its heading, stats and copy button. A long
        // press on the image exists only once the bitmap is ready.
        if (qrCodeBitmap != null) {
            // onClick is empty, so a tap does nothing and only a long press saves to the gallery.
            Image(
                bitmap = qrCodeBitmap,
                contentDescription = "Backup QRCode",
                modifier = Modifier
                    .size(92.dp)
                    .testTag("BackupQRCodeImage")
                    .combinedClickable(onClick = {}, onLongClick = onQrCodeLongPress),
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            AuthFeatureStat("🗝", shortId, Modifier.weight(1f))
            // Shows at most the first 8 characters: a 12-character code appears as its first 8,
            // and a shorter code appears whole. The full code is only in the QR payload and the
            // copied text.
            AuthFeatureStat("🔒", recoveryCode.take(8), Modifier.weight(1f))
            // A fixed label; the copying itself is done by the button below.
            AuthFeatureStat("📋", "复制保存", Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Runs onCopyClick, which saves the QR image and copies all three values as labelled
        // lines.
        AuthTextButton("复制备用钥匙", onCopyClick)
    }
}
