package com.quaremex.mood.components.unlock

import app.vault.profile.LocalUserProfile

/**
 * 应用解锁页面的整体 UI 状态。
 *
 * @property passphraseInput 用户输入的加密口令。
 * @property userEmail 用户的邮箱地址，可为 null。
 * @property userProfile 用户的个人资料，可为 null。
 * @property isBiometricEnabled 是否启用了生物识别解锁。
 * @property isFirstTime 是否为首次使用。
 * @property shouldNavigateAfterBiometricPrompt 生物识别提示之后是否应进行导航。
 * @property isLoading 是否有操作正在进行。
 * @property dialog 要显示的模态对话框，为 null 时不显示任何对话框。
 */
data class UnlockState(
	val passphraseInput: String = "",
	val userEmail: String? = null,
	val userProfile: LocalUserProfile? = null,
	val isBiometricEnabled: Boolean = false,
	val isFirstTime: Boolean = false,
	val shouldNavigateAfterBiometricPrompt: Boolean = false,
	val isLoading: Boolean = false,
	val dialog: UnlockDialog? = null,
)
