/*
 * Builds a semantics callback chosen by kind: kind 0 passes the stored visible flag and String
 * target to MoodSwitchKt.switchSemantics, and any other kind fills in progress semantics from an
 * S3_2 target. On that second path it marks the node with v_2.i when not visible, sets a state
 * description from the progress value and registers a set-progress action built from L3_2.
 */
package com.quaremex.mood.components.toggle;

import A7.j_2;

import h7.y_2;

import q1.A_2;
import q1.k;
import q1.l_2;
import q1.v_2;
import q1.x_2;
import q1.z_2;

import r0.L3_2;
import r0.S3_2;

import u7.c_2;

public final class MoodSwitchSemanticsAction implements c_2 {
    public final int kind;
    public final boolean visible;
    public final Object target;

    public MoodSwitchSemanticsAction(int kind, Object target, boolean visible) {
        this.kind = kind;
        this.visible = visible;
        this.target = target;
    }

    @Override // u7.c_2
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // target must be a String for kind 0 and an S3_2 for any other kind; the wrong
                // type throws ClassCastException.
                return MoodSwitchKt.switchSemantics(this.visible, (String) this.target, (A_2) arg);
            default:
                A_2 menuItemData = (A_2) arg;
                y_2 unit = y_2.a;
                boolean visible = this.visible;
                Object target = this.target;
                if (!visible) {
                    j_2[] properties = x_2.a;
                    z_2 invisibleToUser = v_2.i;
                    ((l_2) menuItemData).i(invisibleToUser, unit);
                }
                S3_2 progressState = (S3_2) target;
                // Rounded to two decimals for the state description.
                String valueOf = String.valueOf(w7.b_2.n0(progressState.d.h() * 100) / 100.0f);
                j_2[] delegatedProperties = x_2.a;
                z_2 stateDescription = v_2.b;
                j_2 property = x_2.a[0];
                stateDescription.a(menuItemData, valueOf);
                // The set-progress action is registered whether or not the node is visible.
                L3_2 setProgressAction = new L3_2(progressState, 1);
                z_2 setProgress = k.h;
                q1.a_2 accessibilityAction = new q1.a_2(null, setProgressAction);
                ((l_2) menuItemData).i(setProgress, accessibilityAction);
                return unit;
        }
    }
}
