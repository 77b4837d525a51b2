/*
 * Adapts two text-field callbacks to one Function1 type, and the constructor used fixes the tag
 * and so the handler. The (s_2, b0_2) constructor sets tag 0, which forwards a Boolean to
 * requestFocusToggle. The (b0_2, b0_2) constructor sets tag 1, which forwards a v_2 to
 * onFocusStateChanged.
 */
package com.quaremex.mood.components.field;

import O0.s_2;
import O0.v_2;

import x0.b0_2;

import u7.Function1;

public final class FieldChangeHandler implements Function1 {
  public final b0_2 state;
  // Selects which function invoke() calls.
  public final int $tag;
  public final Object target;

  public FieldChangeHandler(b0_2 state, b0_2 target) {
    this.$tag = 1;
    this.state = state;
    this.target = target;
  }

  public FieldChangeHandler(s_2 target, b0_2 state) {
    this.$tag = 0;
    this.target = target;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p1) {
    Object requestFocusToggle;
    switch (this.$tag) {
      case 0:
        // Unboxes the argument, so in this branch p1 must be a non-null Boolean.
        boolean value = ((Boolean) p1);
        requestFocusToggle = MoodTextFieldKt$MoodTextField$2.requestFocusToggle((s_2) target, state, value);
        return requestFocusToggle;
      default:
        requestFocusToggle = MoodTextFieldKt$MoodTextField$2$2.onFocusStateChanged(state, (b0_2) target, (v_2) p1);
        return requestFocusToggle;
    }
  }
}
