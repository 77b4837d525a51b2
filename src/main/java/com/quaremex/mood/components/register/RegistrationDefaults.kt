/*
 * Plain top-level functions that give the registration screens their default no-op callbacks and
 * their initial show-password state. Each call to createShowPasswordState returns a new,
 * independent state object.
 */
package com.quaremex.mood.components.register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * Bodies of the registration screens' default callbacks and remembered states; ComponentProvider
 * serves them by slot (2, 3, 6, 7: the no-op callbacks; 4: the show-password state).
 */

fun recoveryCardEmptyAction() = Unit

fun noOpResult() = Unit

fun startRegistrationContentNoOp() = Unit

fun startRegistrationContentEmptyAction() = Unit

/** A password field starts masked. */
fun createShowPasswordState(): MutableState<Boolean> = mutableStateOf(false)
