/*
 * Captures all thirty-one arguments of the text field so the composer can call it again. invoke
 * casts p1 to Composer and unboxes p2 into a local named $tag, which is a per-call int and not a
 * dispatch tag. It then passes every captured value in constructor order, followed by those two,
 * to MoodTextFieldKt.updateMoodTextField and returns its result.
 */
package com.quaremex.mood.components.field;

import J0.r_2;

import P.j0_2;

import X.q0_2;

import com.quaremex.mood.components.card.CardStyle;

import app.text.paragraph.N_2;

import F7.b_2;

import q6.e_2;

import u7.Function1;
import u7.Function2;
import u7.f_2;

import x0.Composer;

import y1.G_2;

public final class TextFieldContent implements Function2 {
  public final String text;
  public final String label;
  public final Function1 onValueChange;
  public final f_2 leadingContent;
  public final CardStyle cardStyle;
  public final r_2 textStyle;
  public final TooltipData tooltipData;
  public final j0_2 colors;
  public final String placeholder;
  /**
   * Stored as an e_2 and forwarded tenth, right after placeholder.
   */
  public final e_2 visualTransformation;
  public final boolean enabled;
  public final boolean readOnly;
  public final boolean singleLine;
  public final N_2 selection;
  /**
   * The only long value captured, stored and forwarded as is, fifteenth in the call.
   */
  public final long timeoutMillis;
  public final boolean isError;
  public final int maxLines;
  public final q0_2 keyboardOptions;
  public final boolean autoFocus;
  public final boolean hideKeyboard;
  public final G_2 layout;
  public final TextToolbarType toolbarType;
  public final b_2 border;
  public final String hint;
  /**
   * A second j0_2 beside colors. colors goes eighth and trailingColors twenty-fifth, so swapping
   * them would still compile.
   */
  public final j0_2 trailingColors;
  public final String supportingText;
  public final f_2 trailingContent;
  /**
   * The four changed ints are set once here and passed back unchanged on every call, ahead of the
   * composer and the per-call int.
   */
  public final int changed;
  public final int changed1;
  public final int changed2;
  public final int changed3;

  /**
   * Unlike the password holders, supportingText sits near the end, after trailingColors, and there
   * is no minLines or showPassword parameter. The call uses this same order, so additions must go
   * in at matching places.
   */
  public TextFieldContent(
      String text,
      String label,
      Function1 onValueChange,
      f_2 leadingContent,
      CardStyle cardStyle,
      r_2 textStyle,
      TooltipData tooltipData,
      j0_2 colors,
      String placeholder,
      e_2 visualTransformation,
      boolean enabled,
      boolean readOnly,
      boolean singleLine,
      N_2 selection,
      long timeoutMillis,
      boolean isError,
      int maxLines,
      q0_2 keyboardOptions,
      boolean autoFocus,
      boolean hideKeyboard,
      G_2 layout,
      TextToolbarType toolbarType,
      b_2 border,
      String hint,
      j0_2 trailingColors,
      String supportingText,
      f_2 trailingContent,
      int changed,
      int changed1,
      int changed2,
      int changed3) {
    this.text = text;
    this.label = label;
    this.onValueChange = onValueChange;
    this.leadingContent = leadingContent;
    this.cardStyle = cardStyle;
    this.textStyle = textStyle;
    this.tooltipData = tooltipData;
    this.colors = colors;
    this.placeholder = placeholder;
    this.visualTransformation = visualTransformation;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.singleLine = singleLine;
    this.selection = selection;
    this.timeoutMillis = timeoutMillis;
    this.isError = isError;
    this.maxLines = maxLines;
    this.keyboardOptions = keyboardOptions;
    this.autoFocus = autoFocus;
    this.hideKeyboard = hideKeyboard;
    this.layout = layout;
    this.toolbarType = toolbarType;
    this.border = border;
    this.hint = hint;
    this.trailingColors = trailingColors;
    this.supportingText = supportingText;
    this.trailingContent = trailingContent;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
    this.changed3 = changed3;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // p2 must be a non-null Integer or the unboxing throws.
    int $tag = (Integer) p2;
    return MoodTextFieldKt.updateMoodTextField(
        text,
        label,
        onValueChange,
        leadingContent,
        cardStyle,
        textStyle,
        tooltipData,
        colors,
        placeholder,
        visualTransformation,
        enabled,
        readOnly,
        singleLine,
        selection,
        timeoutMillis,
        isError,
        maxLines,
        keyboardOptions,
        autoFocus,
        hideKeyboard,
        layout,
        toolbarType,
        border,
        hint,
        trailingColors,
        supportingText,
        trailingContent,
        changed,
        changed1,
        changed2,
        changed3,
        composer,
        $tag);
  }
}
