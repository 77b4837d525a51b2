/*
 * Holds the minimum password length, 12 characters, as a private constant.
 */
package com.quaremex.mood.components.register;

public final class CompleteRegistrationViewModelKt {
  /** 最小密码长度 */
  private static final int MIN_PASSWORD_LENGTH = 12;
}
