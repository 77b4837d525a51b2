/*
 * Runs a no-argument action on a stored target chosen by tag. Tag 0 cuts and tag 1 copies through
 * a MoodCutCopyTextToolbar target, and any other tag clicks a TooltipData target.
 */
package com.quaremex.mood.components.field;

import u7.Function0;

public final class ToolbarActionDispatcher implements Function0 {
  // Selects which action invoke() runs.
  public final int $tag;
  public final Object target;

  public ToolbarActionDispatcher(int tag, Object target) {
    this.$tag = tag;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // A target of the wrong type for its tag throws ClassCastException here.
    switch (this.$tag) {
      case 0:
        return MoodCutCopyTextToolbar.cutMenuAction((MoodCutCopyTextToolbar) this.target);
      case 1:
        return MoodCutCopyTextToolbar.copyMenuAction((MoodCutCopyTextToolbar) this.target);
      default:
        return MoodTextFieldKt$MoodTextField$2$2.performTooltipClick((TooltipData) this.target);
    }
  }
}
