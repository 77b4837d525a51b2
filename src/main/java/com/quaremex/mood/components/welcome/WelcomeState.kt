package com.quaremex.mood.components.welcome

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 欢迎页派生 UI State
 */
@Parcelize
class WelcomeState : Parcelable
