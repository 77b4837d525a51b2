/*
 * Captures the arguments of one of two password field variants so the composer can call it again.
 * The constructor used sets the tag. The one taking a String extra and a Function1 extraFunction
 * sets tag 0, and invoke forwards to recomposeControlledPasswordField. The one taking a j0_2 extra
 * and an f_2 extraFunction sets tag 1, and invoke forwards to recomposePasswordField. Both
 * variants share the same fields, and invoke casts the two shared-type fields back to the types
 * that match the tag.
 */
package com.quaremex.mood.components.field;

import J0.r_2;

import P.j0_2;

import X.q0_2;

import com.quaremex.mood.components.card.CardStyle;

import h7.c_2;

import u7.Function1;
import u7.Function2;
import u7.f_2;

import x0.Composer;

public final class PasswordFieldContent implements Function2 {
  public final String label;
  public final String placeholder;
  public final boolean enabled;
  public final Function1 onValueChange;
  public final f_2 content;
  public final CardStyle cardStyle;
  public final r_2 textStyle;
  public final TooltipData tooltipData;
  public final boolean readOnly;
  public final boolean isError;
  public final String supportingText;
  public final String hint;
  public final j0_2 colors;
  public final boolean showPassword;
  public final int minLines;
  public final int maxLines;
  public final q0_2 keyboardOptions;
  public final TextToolbarType toolbarType;
  /**
   * The three changed ints are passed back unchanged on each call, after the captured values and
   * before the composer.
   */
  public final int changed;
  public final int changed1;
  public final int changed2;
  /**
   * Holds a String for tag 0 and a j0_2 for tag 1. invoke casts it back by tag, so a value of the
   * other type would throw ClassCastException.
   */
  public final Object extra;
  /**
   * Stored as c_2, so both a Function1 and an f_2 fit here. invoke casts it to Function1 under tag
   * 0 and to f_2 under tag 1.
   */
  public final c_2 extraFunction;
  // Selects which restart function invoke() calls.
  public final int $tag;

  /**
   * This is the tag 0 constructor. Its parameter order, with enabled third and extraFunction
   * fifth, is the order recomposeControlledPasswordField receives them in, so changes must keep
   * the two in step.
   */
  public PasswordFieldContent(
      String label,
      String placeholder,
      boolean enabled,
      Function1 onValueChange,
      Function1 extraFunction,
      CardStyle cardStyle,
      r_2 textStyle,
      TooltipData tooltipData,
      boolean readOnly,
      boolean isError,
      String supportingText,
      String hint,
      boolean showPassword,
      int minLines,
      int maxLines,
      q0_2 keyboardOptions,
      TextToolbarType toolbarType,
      String extra,
      j0_2 colors,
      f_2 content,
      int changed,
      int changed1,
      int changed2) {
    this.$tag = 0;
    this.label = label;
    this.placeholder = placeholder;
    this.enabled = enabled;
    this.onValueChange = onValueChange;
    this.extraFunction = extraFunction;
    this.cardStyle = cardStyle;
    this.textStyle = textStyle;
    this.tooltipData = tooltipData;
    this.readOnly = readOnly;
    this.isError = isError;
    this.supportingText = supportingText;
    this.hint = hint;
    this.showPassword = showPassword;
    this.minLines = minLines;
    this.maxLines = maxLines;
    this.keyboardOptions = keyboardOptions;
    this.toolbarType = toolbarType;
    this.extra = extra;
    this.colors = colors;
    this.content = content;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
  }

  /**
   * This is the tag 1 constructor. Its order differs from the other one, with content fourth,
   * enabled eighth and colors eleventh, matching recomposePasswordField's parameters.
   */
  public PasswordFieldContent(
      String label,
      String placeholder,
      Function1 onValueChange,
      f_2 content,
      CardStyle cardStyle,
      r_2 textStyle,
      TooltipData tooltipData,
      boolean enabled,
      boolean readOnly,
      boolean isError,
      j0_2 colors,
      String supportingText,
      boolean showPassword,
      int minLines,
      int maxLines,
      q0_2 keyboardOptions,
      TextToolbarType toolbarType,
      String hint,
      j0_2 extra,
      f_2 extraFunction,
      int changed,
      int changed1,
      int changed2) {
    this.$tag = 1;
    this.label = label;
    this.placeholder = placeholder;
    this.onValueChange = onValueChange;
    this.content = content;
    this.cardStyle = cardStyle;
    this.textStyle = textStyle;
    this.tooltipData = tooltipData;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.isError = isError;
    this.colors = colors;
    this.supportingText = supportingText;
    this.showPassword = showPassword;
    this.minLines = minLines;
    this.maxLines = maxLines;
    this.keyboardOptions = keyboardOptions;
    this.toolbarType = toolbarType;
    this.hint = hint;
    this.extra = extra;
    this.extraFunction = extraFunction;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Object result;
    Composer composer;
    // Any tag other than 0 takes the default branch. Only the two constructors set the tag, to 0
    // or 1.
    switch (this.$tag) {
      case 0:
        composer = (Composer) p1;
        // Declared in the switch's shared block, so the default branch reuses this variable and
        // assigns it again before use. Wrapping this case in braces would leave the default branch
        // without a declaration.
        int flags = ((Integer) p2);
        result = MoodPasswordFieldKt.recomposeControlledPasswordField(
            label,
            placeholder,
            enabled,
            onValueChange,
            (Function1) extraFunction,
            cardStyle,
            textStyle,
            tooltipData,
            readOnly,
            isError,
            supportingText,
            hint,
            showPassword,
            minLines,
            maxLines,
            keyboardOptions,
            toolbarType,
            (String) extra,
            colors,
            content,
            changed,
            changed1,
            changed2,
            composer,
            flags);
        return result;
      default:
        composer = (Composer) p1;
        flags = ((Integer) p2);
        result = MoodPasswordFieldKt.recomposePasswordField(
            label,
            placeholder,
            onValueChange,
            content,
            cardStyle,
            textStyle,
            tooltipData,
            enabled,
            readOnly,
            isError,
            colors,
            supportingText,
            showPassword,
            minLines,
            maxLines,
            keyboardOptions,
            toolbarType,
            hint,
            (j0_2) extra,
            (f_2) extraFunction,
            changed,
            changed1,
            changed2,
            composer,
            flags);
        return result;
    }
  }
}
