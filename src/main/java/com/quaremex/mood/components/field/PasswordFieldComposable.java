/*
 * Captures every argument of a password field without a text toolbar so the composer can call it
 * again later. invoke takes the composer and a per-call int from its two arguments. It passes
 * them, after all captured values, to MoodPasswordFieldKt.recomposePasswordFieldWithoutToolbar and
 * returns what that call produces.
 */
package com.quaremex.mood.components.field;

import J0.r_2;

import P.j0_2;

import X.q0_2;

import com.quaremex.mood.components.card.CardStyle;

import u7.Function1;
import u7.Function2;
import u7.f_2;

import x0.Composer;

public final class PasswordFieldComposable implements Function2 {
  public final String text;
  public final String label;
  public final Function1 onValueChange;
  public final CardStyle cardStyle;
  public final r_2 textStyle;
  public final TooltipData tooltipData;
  public final boolean readOnly;
  public final String placeholder;
  public final boolean isError;
  public final String supportingText;
  public final boolean showPassword;
  public final int minLines;
  public final int maxLines;
  public final q0_2 keyboardOptions;
  public final String hint;
  public final j0_2 colors;
  public final f_2 content;
  /**
   * The three changed values are fixed at construction and handed back unchanged on each call,
   * unlike the flags int read from p2.
   */
  public final int changed;
  public final int changed1;
  public final int changed2;
  public final boolean enabled;

  /**
   * Parameter order here matches the order of the forwarded call, with enabled right after
   * readOnly, so a new parameter must be added at the same place in both.
   */
  public PasswordFieldComposable(
      String text,
      String label,
      Function1 onValueChange,
      CardStyle cardStyle,
      r_2 textStyle,
      TooltipData tooltipData,
      boolean readOnly,
      boolean enabled,
      String placeholder,
      boolean isError,
      String supportingText,
      boolean showPassword,
      int minLines,
      int maxLines,
      q0_2 keyboardOptions,
      String hint,
      j0_2 colors,
      f_2 content,
      int changed,
      int changed1,
      int changed2) {
    this.text = text;
    this.label = label;
    this.onValueChange = onValueChange;
    this.cardStyle = cardStyle;
    this.textStyle = textStyle;
    this.tooltipData = tooltipData;
    this.readOnly = readOnly;
    this.enabled = enabled;
    this.placeholder = placeholder;
    this.isError = isError;
    this.supportingText = supportingText;
    this.showPassword = showPassword;
    this.minLines = minLines;
    this.maxLines = maxLines;
    this.keyboardOptions = keyboardOptions;
    this.hint = hint;
    this.colors = colors;
    this.content = content;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Casts p1 to Composer, and any other type throws ClassCastException.
    Composer composer = (Composer) p1;
    // Unboxes p2, so the caller must pass a non-null Integer.
    int flags = (Integer) p2;
    return MoodPasswordFieldKt.recomposePasswordFieldWithoutToolbar(
        text,
        label,
        onValueChange,
        cardStyle,
        textStyle,
        tooltipData,
        readOnly,
        enabled,
        placeholder,
        isError,
        supportingText,
        showPassword,
        minLines,
        maxLines,
        keyboardOptions,
        hint,
        colors,
        content,
        changed,
        changed1,
        changed2,
        composer,
        flags);
  }
}
