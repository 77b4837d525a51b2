/*
 * One-off events sent by the registration view model rather than kept in state.
 * NavigateToCompleteRegistration carries the trimmed email, the trimmed name and the generated
 * short ID.
 */
package com.quaremex.mood.components.register

sealed class StartRegistrationEvent {
    data object NavigateBack : StartRegistrationEvent()

    data object UnlockSuccess : StartRegistrationEvent()

    data class ShowError(val message: String) : StartRegistrationEvent()

    data class ShowSnackbar(val data: String) : StartRegistrationEvent()

    data object NavigateToPrivacyPolicy : StartRegistrationEvent()

    /**
     * 数据类型：StartRegistrationEvent.NavigateToCompleteRegistration
     * 作用：导航到完成注册页面
     */
    data class NavigateToCompleteRegistration(
        val email:String,
        val nameInput: String,
        val shortId: String
    ) : StartRegistrationEvent()
}
