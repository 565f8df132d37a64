/*
 * Wraps a call to SpendingSettingsScreen as a Function2 taking a Composer and an Integer, so the
 * screen can be drawn later with the view model, CommonBase and event callback captured at
 * construction. Both kinds make the same call with the same arguments, so kind does not change the
 * result.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class SpendingSettingsLambda implements Function2 {
    public final int kind;
    public final SpendingSettingsViewModel viewModel;
    public final CommonBase commonBase;
    public final Function1 onEvent;
    public final int changedFlags;

    public SpendingSettingsLambda(SpendingSettingsViewModel spendingSettingsViewModel, CommonBase commonBase, Function1 oneArgAction, int i, int i2) {
        this.kind = i2;
        this.viewModel = spendingSettingsViewModel;
        this.commonBase = commonBase;
        this.onEvent = oneArgAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the first argument. The second is cast to Integer only as a
        // check: any other type throws ClassCastException, and null throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // changedFlags, with its lowest bit forced on, is passed through c_2.X, and that
                // result becomes the flags argument.
                int updateChangedFlags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                SpendingSettingsComposables.SpendingSettingsScreen(this.viewModel, this.commonBase, this.onEvent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                CommonBase commonBase = this.commonBase;
                Function1 oneArgAction = this.onEvent;
                SpendingSettingsComposables.SpendingSettingsScreen(this.viewModel, commonBase, oneArgAction, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
