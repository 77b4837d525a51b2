/*
 * Builds the start-of-registration screen in Jetpack Compose: an email field, a nickname field, a
 * continue button, social sign-in badges and a footer with terms and privacy links.
 * RegistrationScreen collects RegistrationViewModel state and passes plain values and handler
 * callbacks down to the stateless StartRegistrationContent. It turns one-off view model events
 * into navigation, an opened URI or a snackbar, and shows an error dialog or loading overlay from
 * state.dialog. The footer reads an annotated string resource and buildTermsText turns its
 * annotation spans into placeholder text, clickable links and emphasis on an AnnotatedString.
 */
package com.quaremex.mood.components.register

import android.content.res.Resources
import android.net.Uri
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import annotated.AnnotationType
import com.quaremex.mood.R
import com.quaremex.mood.components.appbar.action.textColor
import com.quaremex.mood.components.auth.AuthBackButton
import com.quaremex.mood.components.auth.AuthGradientButton
import com.quaremex.mood.components.auth.AuthInputField
import com.quaremex.mood.components.auth.AuthPage
import com.quaremex.mood.components.auth.AuthTitle
import com.quaremex.mood.components.dialog.MoodBasicDialog
import com.quaremex.mood.components.indicator.MoodCircularProgressIndicator
import com.quaremex.mood.components.register.handlers.StartRegistrationHandler
import com.quaremex.mood.components.register.handlers.rememberStartRegistrationHandler
import com.quaremex.mood.components.snackbar.MoodSnackbarHost
import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState
import com.quaremex.mood.components.snackbar.model.rememberMoodSnackbarHostState
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import com.quaremex.mood.ui.theme.MoodTheme
import base.EventsEffect
import intent.IntentManager
import locals.LocalIntentManager
import app.ui.TextStyles.withColor as spanStyleOf

/**
 * Stateless form body: all text and the button's enabled flag come in as parameters, and every
 * edit or click goes out through the handler's callbacks. The caller owns the state and must feed
 * changes back as new emailInput or nameInput values.
 */
@Composable
fun StartRegistrationContent(
    emailInput: String,
    nameInput: String,
    continueButtonEnabled: Boolean,
    handler: StartRegistrationHandler,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(44.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AuthBackButton(onClick = onBack)
        }
        Spacer(modifier = Modifier.height(28.dp))
        AuthTitle(
            title = "手机号登录",
            subtitle = "未注册的账号将自动创建情绪垃圾桶账号",
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(34.dp))
        // The test tags here and below are the handles UI tests use to find each field, so
        // renaming them breaks those lookups; the email keyboard type only changes the soft
        // keyboard layout and does not validate the input.
        AuthInputField(
            value = emailInput,
            onValueChange = handler.onEmailInputChange,
            placeholder = "请输入邮箱账号",
            modifier = Modifier.testTag("EmailAddressEntry"),
            prefix = "账号  ",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        Spacer(modifier = Modifier.height(14.dp))
        AuthInputField(
            value = nameInput,
            onValueChange = handler.onNameInputChange,
            placeholder = "给你的垃圾桶取个昵称",
            modifier = Modifier.testTag("NameEntry"),
            prefix = "昵称  ",
        )
        Spacer(modifier = Modifier.height(30.dp))
        // The button stays disabled until the caller reports continueButtonEnabled, so whatever
        // check gates registration lives in the view model state and not in this composable.
        AuthGradientButton(
            text = "获取验证码",
            onClick = handler.onContinueClick,
            modifier = Modifier.testTag("ContinueButton"),
            enabled = continueButtonEnabled,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "其他方式登录",
            modifier = Modifier.padding(top = 42.dp),
            color = MoodBinUi.subtle,
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(26.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SocialLogin(label = "微信", color = Color(0xFF62C86F)) {}
            SocialLogin(label = "Apple", color = Color(0xFF101422)) {}
            SocialLogin(label = "本机号码", color = MoodBinUi.blue) {}
        }
        Spacer(modifier = Modifier.height(22.dp))
        // The terms link is given an empty lambda here, so only the privacy link has an effect,
        // through handler.onPrivacyPolicyClick.
        TermsAndPrivacyText(onTermsClick = {}, onPrivacyPolicyClick = handler.onPrivacyPolicyClick)
        Spacer(modifier = Modifier.height(22.dp))
        // This spacer takes the height of the system navigation bar, which keeps the footer from
        // sitting under it at the end of the scroll.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}

/**
 * Draws a label under two concentric circles. The outer 44dp circle uses the brand color at 0.28
 * alpha in dark mode or 0.12 in light, and the inner 28dp circle uses the solid color behind the
 * icon slot. Each call site above passes an empty icon, so only the colored disc shows.
 */
@Composable
private fun SocialLogin(label: String, color: Color, icon: @Composable () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(color.copy(alpha = if (MoodBinUi.isDark) 0.28f else 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(color),
                contentAlignment = Alignment.Center,
            ) {
                icon()
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = label, color = MoodBinUi.subtle, fontSize = 11.sp)
    }
}

/**
 * Screen entry point that wires the view model to the UI. Navigation is handed to the caller
 * through the two lambdas, and URIs are opened through the injected IntentManager, which defaults
 * to the composition local.
 */
@Composable
fun RegistrationScreen(
    onNavigateBack: () -> Unit,
    onNavigateToCompleteRegistration: (email: String, nameInput: String, shortId: String) -> Unit,
    model: RegistrationViewModel = hiltViewModel(),
    intentManager: IntentManager = LocalIntentManager.current,
) {
    // Each new state emission recomposes the screen with the latest field values, button flag and
    // dialog.
    val state by model.stateFlow.collectAsState()
    val handler = rememberStartRegistrationHandler(
        viewModel = model,
    )
    val snackbarHostState: MoodSnackbarHostState = rememberMoodSnackbarHostState()

    // Handles one-off events that should not be replayed from state. The when is exhaustive over
    // the event types, ShowError and UnlockSuccess are received but deliberately do nothing here,
    // and a new event type will not compile until a branch is added.
    EventsEffect(model) { event ->
        when (event) {
            is StartRegistrationEvent.NavigateToPrivacyPolicy -> {
                intentManager.openUri(Uri.parse("https://baidu.com/"))
            }

            is StartRegistrationEvent.NavigateBack -> onNavigateBack()

            is StartRegistrationEvent.NavigateToCompleteRegistration -> {
                // The email, nickname and shortId carried by the event are passed unchanged to the
                // next registration step.
                onNavigateToCompleteRegistration(event.email, event.nameInput, event.shortId)
            }

            is StartRegistrationEvent.ShowSnackbar -> {
                snackbarHostState.showSnackbar(MoodSnackbarData(event.data))
            }

            is StartRegistrationEvent.ShowError,
            is StartRegistrationEvent.UnlockSuccess -> Unit
        }
    }

    // Dismissing the error dialog does not hide it directly; it sends ErrorDialogDismiss to the
    // view model, and the dialog only goes away when a later state has no error dialog.
    StartRegistrationDialogs(
        dialog = state.dialog,
        onDismissRequest = {
            model.trySendAction(StartRegistrationAction.ErrorDialogDismiss)
        },
    )

    // The snackbar host sits in the same content slot as the form, so snackbars are laid out
    // inside the auth page rather than in a separate scaffold.
    AuthPage(
        content = {
            StartRegistrationContent(
                emailInput = state.emailInput,
                nameInput = state.nameInput,
                continueButtonEnabled = state.isContinueButtonEnabled,
                handler = handler,
                modifier = Modifier.fillMaxSize(),
                onBack = onNavigateBack
            )
            MoodSnackbarHost(moodHostState = snackbarHostState)
        },
    )
}

/**
 * Maps the nullable dialog state to at most one overlay: Error shows a MoodBasicDialog with its
 * title, message and error, Loading shows a centered spinner, and null draws nothing.
 */
@Composable
private fun StartRegistrationDialogs(
    dialog: StartRegistrationDialog?,
    onDismissRequest: () -> Unit,
) {
    when (dialog) {
        is StartRegistrationDialog.Error -> {
            MoodBasicDialog(
                title = dialog.title,
                message = dialog.message,
                onDismissRequest = onDismissRequest,
                error = dialog.error,
            )
        }

        StartRegistrationDialog.Loading -> {
            LoadingOverlay()
        }

        null -> {}
    }
}

/**
 * Confirmation dialog for turning on biometrics. While inProgress is true both buttons are
 * disabled, the confirm button shows a small spinner instead of its label, and tapping outside or
 * pressing back is ignored, so the dialog cannot close partway through.
 */
@Composable
private fun BiometricEnableDialog(
    inProgress: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = {
            if (!inProgress) {
                onDismiss()
            }
        },
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                enabled = !inProgress,
            ) {
                if (inProgress) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(text = stringResource(R.string.enable))
                }
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                enabled = !inProgress,
            ) {
                Text(
                    text = stringResource(
                        id = R.string.cancel,
                    ),
                )
            }
        },
        title = {
            Text(text = stringResource(id = R.string.enable_biometrics))
        },
        text = {
            Text(text = stringResource(id = R.string.enable_biometrics_description))
        },
    )
}

/**
 * Fills the available space and centers a progress indicator; it does not block touches by itself.
 */
@Composable
private fun LoadingOverlay() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MoodCircularProgressIndicator()
    }
}

@Composable
private fun TermsAndPrivacyText(
    onTermsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The labels are read here because stringResource is composable and cannot be called inside
    // the semantics lambda below.
    val strTerms = stringResource(R.string.terms)
    val strPrivacy = stringResource(R.string.privacy_policy)
    // mergeDescendants makes the row a single accessibility node tagged DisclaimerText, and the
    // two custom actions let screen reader users trigger the terms and privacy callbacks without
    // tapping a link span. Each action returns true to report that it was handled.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                testTag = "DisclaimerText"
                customActions = listOf(
                    CustomAccessibilityAction(strTerms) {
                        onTermsClick()
                        true
                    },
                    CustomAccessibilityAction(strPrivacy) {
                        onPrivacyPolicyClick()
                        true
                    },
                )
            }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Link tags come from the annotations in the string resource.
        val onAnnotationClick: (String) -> Unit = { tag ->
            when (tag) {
                "termsOfService" -> onTermsClick()
                "privacyPolicy" -> onPrivacyPolicyClick()
            }
        }
        // Three span styles share one typography source: base text in the normal text color,
        // emphasis in the same color with an emphasized font, and links in the interaction color.
        val baseStyle = spanStyleOf(MoodTheme.textColor(), MoodTheme.typography.labelMedium)
        val emphasisStyle = spanStyleOf(MoodTheme.textColor(), MoodTheme.typography.bodyMediumEmphasis)
        val linkStyle = spanStyleOf(
            MoodTheme.colorScheme.text.interaction,
            MoodTheme.typography.labelMedium,
        )
        val resources = LocalResources.current
        // The annotated string is rebuilt only when a style or the click callback changes;
        // resources is not a key, so a resources change alone does not rebuild it.
        val text = remember(baseStyle, emphasisStyle, linkStyle, onAnnotationClick) {
            buildTermsText(resources, baseStyle, emphasisStyle, linkStyle, onAnnotationClick)
        }

        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = MoodBinUi.subtle,
            style = TextStyle(
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            ),
        )
    }
}

/**
 * Turns the terms_and_privacy resource into an AnnotatedString in two passes. The first pass
 * replaces ARG annotation spans with entries from args, and the second lays the base style over
 * the whole text and then applies LINK and EMPHASIS annotations as click targets and extra styles.
 * Here it is called without args, so every ARG span resolves to an empty string.
 */
private fun buildTermsText(
    resources: Resources,
    baseStyle: SpanStyle,
    emphasisStyle: SpanStyle,
    linkStyle: SpanStyle,
    onAnnotationClick: (String) -> Unit,
    vararg args: CharSequence,
): AnnotatedString {
    // getText returns a SpannedString only when the resource contains markup such as annotation
    // tags; a plain resource comes back as a String, the cast fails, and the fallback below
    // returns unstyled text with no links.
    val spannedString: SpannedString = try {
        resources.getText(R.string.terms_and_privacy) as SpannedString
    } catch (ex: ClassCastException) {
        // Ensure placeholders are replaced.
        return AnnotatedString(
            resources.getString(
                R.string.terms_and_privacy,
                *args,
            ),
        )
    }
    // A mutable copy is needed because the placeholder pass below edits the text in place.
    val stringBuilder = SpannableStringBuilder(spannedString)

    // Replace placeholders from the xml.
    stringBuilder
        .getSpans(0, stringBuilder.length, Annotation::class.java)
        .filter { it.key.uppercase() == "ARG" }
        .forEach { annotation ->
            val start = stringBuilder.getSpanStart(annotation)
            // getSpanStart returns -1 for a span that is no longer attached, so such spans are
            // skipped instead of giving replace an invalid range.
            if (start >= 0) {
                // The annotation value is read as an index into args, and a missing index gives an
                // empty string. For example, an arg span with value 0 is replaced by args[0] when
                // one is passed, and removed entirely when args is empty, as in the call above.
                stringBuilder.replace(
                    start,
                    stringBuilder.getSpanEnd(annotation),
                    args.getOrNull(annotation.value.toInt()) ?: "",
                )
            }
        }

    // Apply link and emphasis annotations.
    return buildAnnotatedString {
        append(stringBuilder)
        // The base style covers every character, so the link and emphasis styles added afterwards
        // only override it within their own ranges.
        addStyle(baseStyle, 0, stringBuilder.length)
        // The spans are queried again because the replacements above can shift their positions.
        val spans = stringBuilder.getSpans(0, stringBuilder.length, Annotation::class.java)
        spans.forEach { annotation ->
            val start = stringBuilder.getSpanStart(annotation)
            if (start >= 0) {
                val end = stringBuilder.getSpanEnd(annotation)
                // The key is uppercased to match the enum constant names, so "link" maps to LINK
                // and "emphasis" maps to EMPHASIS. A key with no matching constant makes valueOf
                // throw IllegalArgumentException.
                when (AnnotationType.valueOf(annotation.key.uppercase())) {
                    // ARG spans were already resolved in the first pass, so no style or link is
                    // added for them here.
                    AnnotationType.ARG -> Unit

                    // A tap calls onAnnotationClick with the annotation value. The caller matches
                    // only "termsOfService" and "privacyPolicy", so any other value produces a
                    // styled link that does nothing.
                    AnnotationType.LINK -> addLink(
                        LinkAnnotation.Clickable(
                            tag = annotation.value ?: "",
                            styles = TextLinkStyles(style = linkStyle),
                            linkInteractionListener = { onAnnotationClick(annotation.value) },
                        ),
                        start,
                        end,
                    )

                    // Emphasis is added on top of the base style across the annotated range, so it
                    // overrides the base style only there.
                    AnnotationType.EMPHASIS -> addStyle(emphasisStyle, start, end)
                }
            }
        }
    }
}
