/*
 * Actions the registration screen sends to the view model: two carry a field's latest text, the
 * others are clicks and dialog dismissal.
 */
package com.quaremex.mood.components.register

sealed class StartRegistrationAction {
    data class EmailInputChange(val email: String) : StartRegistrationAction()
    data class NameInputChange(val name: String) : StartRegistrationAction()


    data object ContinueClick : StartRegistrationAction()

    //隐私政策
    data object PrivacyPolicyClick : StartRegistrationAction()
    data object ErrorDialogDismiss : StartRegistrationAction()
}
