/*
 * Captures the arguments of a password field layout so the composer can call it again. These
 * include leading and trailing content, a focus-change callback and four changed ints. invoke
 * casts p1 to Composer and unboxes p2. It then passes every captured value in constructor order,
 * followed by the composer and that int, to MoodPasswordFieldKt.recomposePasswordFieldLayout and
 * returns its result.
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

public final class PasswordFieldLayoutContent implements Function2 {
  public final String text;
  public final String label;
  public final boolean enabled;
  public final Function1 onValueChange;
  /**
   * Kept apart from onValueChange and forwarded fifth, right after it.
   */
  public final Function1 onFocusChange;
  public final f_2 leadingContent;
  public final CardStyle cardStyle;
  public final r_2 textStyle;
  public final TooltipData tooltipData;
  public final boolean isError;
  public final boolean readOnly;
  public final String supportingText;
  public final j0_2 colors;
  public final boolean showPassword;
  public final int minLines;
  public final int maxLines;
  public final q0_2 keyboardOptions;
  public final TextToolbarType toolbarType;
  public final String hint;
  /**
   * A second j0_2 beside colors. The two are forwarded at different places, colors thirteenth and
   * trailingColors twentieth, so swapping them would still compile.
   */
  public final j0_2 trailingColors;
  public final f_2 trailingContent;
  public final int changed;
  public final int changed1;
  public final int changed2;
  public final int changed3;

  /**
   * isError comes before readOnly here, the reverse of the password field holders, and this is the
   * order that gets forwarded.
   */
  public PasswordFieldLayoutContent(
      String text,
      String label,
      boolean enabled,
      Function1 onValueChange,
      Function1 onFocusChange,
      f_2 leadingContent,
      CardStyle cardStyle,
      r_2 textStyle,
      TooltipData tooltipData,
      boolean isError,
      boolean readOnly,
      String supportingText,
      j0_2 colors,
      boolean showPassword,
      int minLines,
      int maxLines,
      q0_2 keyboardOptions,
      TextToolbarType toolbarType,
      String hint,
      j0_2 trailingColors,
      f_2 trailingContent,
      int changed,
      int changed1,
      int changed2,
      int changed3) {
    this.text = text;
    this.label = label;
    this.enabled = enabled;
    this.onValueChange = onValueChange;
    this.onFocusChange = onFocusChange;
    this.leadingContent = leadingContent;
    this.cardStyle = cardStyle;
    this.textStyle = textStyle;
    this.tooltipData = tooltipData;
    this.isError = isError;
    this.readOnly = readOnly;
    this.supportingText = supportingText;
    this.colors = colors;
    this.showPassword = showPassword;
    this.minLines = minLines;
    this.maxLines = maxLines;
    this.keyboardOptions = keyboardOptions;
    this.toolbarType = toolbarType;
    this.hint = hint;
    this.trailingColors = trailingColors;
    this.trailingContent = trailingContent;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
    this.changed3 = changed3;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // Despite its name, this local is the per-call int from p2, not a dispatch tag, since this
    // class has a single path. p2 must be a non-null Integer or the unboxing throws.
    int $tag = (Integer) p2;
    return MoodPasswordFieldKt.recomposePasswordFieldLayout(
        text,
        label,
        enabled,
        onValueChange,
        onFocusChange,
        leadingContent,
        cardStyle,
        textStyle,
        tooltipData,
        isError,
        readOnly,
        supportingText,
        colors,
        showPassword,
        minLines,
        maxLines,
        keyboardOptions,
        toolbarType,
        hint,
        trailingColors,
        trailingContent,
        changed,
        changed1,
        changed2,
        changed3,
        composer,
        $tag);
  }
}
