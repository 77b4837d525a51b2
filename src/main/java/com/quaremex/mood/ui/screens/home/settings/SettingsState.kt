package com.quaremex.mood.ui.screens.home.settings

import com.quaremex.mood.ui.theme.color.ColorSchemeType
import config.AppConfig
import app.tts.TtsVoiceOption
import app.tts.TtsVoices

/**
 * 设置页面 UI 状态
 */
data class SettingsState(
    /** 深色模式：true=深色, false=浅色 */
    val isDarkMode: Boolean = false,
    /** 当前配色方案 */
    val currentColorScheme: ColorSchemeType = ColorSchemeType.TEAL,
    /** 当前 TTS 音色 */
     val currentTtsVoice: TtsVoiceOption = TtsVoices.byId("female_jiaomei"),
    /** 情绪垃圾桶名称 */
    val trashCanName: String = "情绪垃圾桶",
    /** 连续记录天数 */
    val streakDays: Int = 0,
    /** 记录总数 */
    val totalRecordCount: Int = 0,
    /** 是否显示配色选择弹窗 */
    val showColorSchemeDialog: Boolean = false,
    /** 是否显示 TTS 音色选择弹窗 */
    val showTtsVoiceDialog: Boolean = false,
    /** 是否启用生物识别 */
    val biometricEnabled: Boolean = false,
    /** 生物识别设备是否可用 */
    val biometricAvailable: Boolean = false,
    val isBiometricSupported: Boolean = false,
    /** 当前应用配置 */
    val appConfig: AppConfig = AppConfig.DEFAULT,
    /** 是否正在加载 */
    val isLoading: Boolean = true,
)
