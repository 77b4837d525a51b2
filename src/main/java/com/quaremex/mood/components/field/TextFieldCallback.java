/*
 * Forwards one argument with a stored target to a text field helper chosen by tag. Tag 0 treats
 * the target as a0_2 and passes a y_2 to onWidthChanged. Any other tag treats it as TooltipData
 * and passes an A_2 to applyTooltipSemantics.
 */
package com.quaremex.mood.components.field;

import g1.y_2;

import q1.A_2;

import x0.a0_2;

import u7.Function1;

public final class TextFieldCallback implements Function1 {
  // Selects which function invoke() calls.
  public final int $tag;
  public final Object target;

  public TextFieldCallback(int tag, Object target) {
    this.$tag = tag;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p1) {
    Object onWidthChanged;
    switch (this.$tag) {
      case 0:
        onWidthChanged = MoodTextFieldKt$MoodTextField$2$2.onWidthChanged((a0_2) this.target, (y_2) p1);
        return onWidthChanged;
      default:
        onWidthChanged = MoodTextFieldKt$MoodTextField$2$2.applyTooltipSemantics((TooltipData) this.target, (A_2) p1);
        return onWidthChanged;
    }
  }
}
