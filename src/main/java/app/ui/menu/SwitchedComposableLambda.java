/*
 * Two-argument function that receives a composer and an int, stores up to three objects and two
 * ints, and forwards them by kind to one of several target functions. Each constructor fixes the
 * kind or the field each argument lands in, and invoke casts first, second and third back to the
 * types its branch expects, so a kind paired with the wrong layout can throw ClassCastException.
 * Kinds 3 to 10 pass both stored ints and the incoming int on unchanged and return the target's
 * result. The other kinds OR 1 into one stored int, pass it through x0.b_2.B, and return y_2.a.
 */
package app.ui.menu;

import J0.r_2;

import P.A0_2;

import T.B_2;
import T.F_2;
import T.w_2;

import com.quaremex.mood.components.dialog.VaultItemSelectionDialogKt;
import com.quaremex.mood.components.snackbar.MoodSnackbarHostKt;
import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState;
import com.quaremex.mood.components.welcome.WelcomeScreenKt;
import com.quaremex.mood.components.welcome.WelcomeViewModel;
import com.quaremex.mood.ui.screens.home.HomeVaultState;
import com.quaremex.mood.ui.screens.home.chat.HomeVaultContentKt;
import com.quaremex.mood.ui.screens.home.chat.HomeVaultHandler;
import com.quaremex.mood.ui.screens.home.diary.CalendarDiaryScreenKt;
import com.quaremex.mood.ui.screens.home.diary.CalendarViewModel;
import com.quaremex.mood.ui.screens.home.moodtag.MoodTagManagementScreenKt;
import com.quaremex.mood.ui.screens.home.moodtag.MoodTagManagementViewModel;
import com.quaremex.mood.ui.screens.home.settings.SettingsScreenKt;
import com.quaremex.mood.ui.screens.home.settings.SettingsViewModel;

import h7.y_2;

import java.time.LocalDate;

import r0.d4_2;
import r0.k1_2;
import r0.k3_2;
import r0.t0_2;

import x0.o_2;

public final class SwitchedComposableLambda implements u7.e_2 {
    /**
     * Selects the branch in invoke; the values 0, 4 to 9 and anything at or above 12 can only be
     * set through the three constructors that take the kind as their last argument.
     */
    public final int kind;
    public final Object first;
    /**
     * Its role depends on kind: kinds 0 and the default branch pass index | 1 through x0.b_2.B,
     * while kinds 1, 2 and 11 pass index as a plain positional argument.
     */
    public final int index;
    public final Object second;
    public final Object third;
    /**
     * The mirror of index: kinds 1, 2 and 11 OR 1 into it before x0.b_2.B, while kinds 0 and the
     * default branch pass it unchanged as the last argument.
     */
    public final int flags;

    /**
     * Kind 11; invoke passes these fields to k1_2.f in this same order.
     */
    public SwitchedComposableLambda(r_2 modifier, int i, u7.c_2 function1, t0_2 state, int i2) {
        this.kind = 11;
        this.first = modifier;
        this.index = i;
        this.second = function1;
        this.third = state;
        this.flags = i2;
    }

    /**
     * Kind 1; the G0.f_2 goes to third and the item to second, where the B_2.e call reads them.
     */
    public SwitchedComposableLambda(w_2 receiver, G0.f_2 function3, int i, Object obj, int i2) {
        this.kind = 1;
        this.first = receiver;
        this.third = function3;
        this.index = i;
        this.second = obj;
        this.flags = i2;
    }

    /**
     * Kind 10, with the fields stored where SettingsScreenKt.invokeSettingsScreen's branch reads
     * them.
     */
    public SwitchedComposableLambda(SettingsViewModel settingsViewModel, u7.c_2 function1, u7.a_2 function0, int i, int i2) {
        this.kind = 10;
        this.first = settingsViewModel;
        this.second = function1;
        this.third = function0;
        this.index = i;
        this.flags = i2;
    }

    /**
     * Kind 2; the function goes to second and the F_2 state to third.
     */
    public SwitchedComposableLambda(Object obj, int i, F_2 state, F0.f_2 function3, int i2) {
        this.kind = 2;
        this.first = obj;
        this.index = i;
        this.third = state;
        this.second = function3;
        this.flags = i2;
    }

    /**
     * Kind is set by the caller: the first object goes to third, the modifier to first and the
     * next object to second; kind 0, for example, reads ContextMenuColors from third.
     */
    public SwitchedComposableLambda(Object obj, r_2 modifier, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.third = obj;
        this.first = modifier;
        this.second = obj2;
        this.index = i;
        this.flags = i2;
    }

    /**
     * Same field layout as the constructor above, with the last two objects given in the other
     * order; kind 6, for example, reads third as Content, second as HomeVaultHandler and first as
     * the modifier.
     */
    public SwitchedComposableLambda(Object obj, Object obj2, r_2 modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.third = obj;
        this.second = obj2;
        this.first = modifier;
        this.index = i;
        this.flags = i2;
    }

    /**
     * Stores the objects into first, third and second in that order; kinds 5, 7 and 9 pass first,
     * third and second to their targets in exactly that argument order.
     */
    public SwitchedComposableLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.index = i;
        this.flags = i2;
    }

    /**
     * Kind 3; the two callbacks go to second and first, and the items go to third.
     */
    public SwitchedComposableLambda(u7.c_2 function1, u7.a_2 function0, F7.b_2 items, int i, int i2) {
        this.kind = 3;
        this.second = function1;
        this.first = function0;
        this.third = items;
        this.index = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) obj;
                ((Number) obj2).intValue();
                // With index 6, the value given to x0.b_2.B is 6 | 1 = 7, and flags goes along
                // unchanged as the last argument.
                int updatedFlags = x0.b_2.B(this.index | 1);
                u7.c_2 function1 = (u7.c_2) this.second;
                KeyManager.menuContainer((r_2) this.first, (ContextMenuColors) this.third, function1, composer, updatedFlags, this.flags);
                return y_2.a;
            case 1:
                o_2 composer2 = (o_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = x0.b_2.B(this.flags | 1);
                w_2 receiver = (w_2) this.first;
                int i = this.index;
                Object item = this.second;
                B_2.e(receiver, (G0.f_2) this.third, i, item, composer2, updatedFlags2);
                return y_2.a;
            case 2:
                o_2 composer3 = (o_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags3 = x0.b_2.B(this.flags | 1);
                F0.f_2 function3 = (F0.f_2) this.second;
                B_2.c(this.first, this.index, (F_2) this.third, function3, composer3, updatedFlags3);
                return y_2.a;
            case 3:
                o_2 composer4 = (o_2) obj;
                return VaultItemSelectionDialogKt.recomposeVaultItemSelectionDialog((u7.c_2) this.second, (u7.a_2) this.first, (F7.b_2) this.third, this.index, this.flags, composer4, ((Number) obj2).intValue());
            case 4:
                o_2 composer5 = (o_2) obj;
                return MoodSnackbarHostKt.updateMoodSnackbarHost((MoodSnackbarHostState) this.third, (r_2) this.first, (A0_2) this.second, this.index, this.flags, composer5, ((Number) obj2).intValue());
            case 5:
                o_2 composer6 = (o_2) obj;
                return WelcomeScreenKt.invokeWelcomeScreen((u7.a_2) this.first, (u7.a_2) this.third, (WelcomeViewModel) this.second, this.index, this.flags, composer6, ((Number) obj2).intValue());
            case 6:
                o_2 composer7 = (o_2) obj;
                return HomeVaultContentKt.recomposeHomeVaultContent((HomeVaultState.ViewState.Content) this.third, (HomeVaultHandler) this.second, (r_2) this.first, this.index, this.flags, composer7, ((Number) obj2).intValue());
            case 7:
                o_2 composer8 = (o_2) obj;
                return CalendarDiaryScreenKt.calendarDiaryScreenEntry((CalendarViewModel) this.first, (u7.e_2) this.third, (u7.e_2) this.second, this.index, this.flags, composer8, ((Number) obj2).intValue());
            case 8:
                o_2 composer9 = (o_2) obj;
                return CalendarDiaryScreenKt.diaryHeaderEntry((u7.e_2) this.third, (LocalDate) this.second, (r_2) this.first, this.index, this.flags, composer9, ((Number) obj2).intValue());
            case 9:
                o_2 composer10 = (o_2) obj;
                return MoodTagManagementScreenKt.renderMoodTagManagementScreen((MoodTagManagementViewModel) this.first, (u7.a_2) this.third, (u7.c_2) this.second, this.index, this.flags, composer10, ((Number) obj2).intValue());
            case 10:
                o_2 composer11 = (o_2) obj;
                return SettingsScreenKt.invokeSettingsScreen((SettingsViewModel) this.first, (u7.c_2) this.second, (u7.a_2) this.third, this.index, this.flags, composer11, ((Number) obj2).intValue());
            case 11:
                o_2 composer12 = (o_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags4 = x0.b_2.B(this.flags | 1);
                k1_2.f((r_2) this.first, this.index, (u7.c_2) this.second, (t0_2) this.third, composer12, updatedFlags4);
                return y_2.a;
            // Any kind not listed above, including negative values, lands here and reads third as
            // d4_2.
            default:
                o_2 composer13 = (o_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags5 = x0.b_2.B(this.index | 1);
                u7.f_2 function32 = (u7.f_2) this.second;
                int i3 = this.flags;
                k3_2.k((d4_2) this.third, (r_2) this.first, function32, composer13, updatedFlags5, i3);
                return y_2.a;
        }
    }
}
