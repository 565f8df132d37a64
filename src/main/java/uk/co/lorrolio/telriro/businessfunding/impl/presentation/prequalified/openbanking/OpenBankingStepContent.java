/*
 * Calls one of the open banking step screens again with the view model and a one-argument action
 * captured at construction, chosen by kind in pairs. Kinds 0 and 1 call the about-connect screen
 * from PrequalifiedOpenBankingScreensKt, 2 and 3 the bank selection screen, and 4 and 5 the error
 * screen. Kinds 6 and 7 call the select-account screen from the second screens class, and 8 or any
 * other value calls that class's about-connect screen. Every branch passes the captured flags with
 * the low bit set and takes the composer from the first invoke argument.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily.YapilyScreensKt;

public final class OpenBankingStepContent implements Function2 {
    public final int kind;
    public final BusinessFundingOpenBankingViewModel viewModel;
    public final int changedFlags;
    public final Function1 onAction;

    /**
     * Flags come third and kind comes last; kind alone decides which screen is called.
     */
    public OpenBankingStepContent(BusinessFundingOpenBankingViewModel businessFundingOpenBankingViewModel, Function1 oneArgAction, int i, int i2) {
        this.kind = i2;
        this.viewModel = businessFundingOpenBankingViewModel;
        this.onAction = oneArgAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object changed, Object composer) {
        int i = this.kind;
        // The second argument is cast to Integer and otherwise unused, and the cast throws
        // ClassCastException for any other type.
        Composer composer2 = (Composer) changed;
        ((Integer) composer).getClass();
        switch (i) {
            case 0:
                int currentChanged = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                // Kinds 0 and 1 reach the same function with the same arguments, so the two values
                // render identically.
                PrequalifiedOpenBankingScreensKt.AboutYapilyConnectScreen(this.viewModel, this.onAction, composer2, currentChanged);
                return Unit.INSTANCE;
            case 1:
                int currentChanged2 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                PrequalifiedOpenBankingScreensKt.AboutYapilyConnectScreen(this.viewModel, this.onAction, composer2, currentChanged2);
                return Unit.INSTANCE;
            case 2:
                int currentChanged3 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                PrequalifiedOpenBankingScreensKt.BankSelectionScreen(this.viewModel, this.onAction, composer2, currentChanged3);
                return Unit.INSTANCE;
            case 3:
                int currentChanged4 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                PrequalifiedOpenBankingScreensKt.BankSelectionScreen(this.viewModel, this.onAction, composer2, currentChanged4);
                return Unit.INSTANCE;
            case 4:
                int currentChanged5 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                PrequalifiedOpenBankingScreensKt.OpenBankingErrorScreen(this.viewModel, this.onAction, composer2, currentChanged5);
                return Unit.INSTANCE;
            case 5:
                int currentChanged6 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                PrequalifiedOpenBankingScreensKt.OpenBankingErrorScreen(this.viewModel, this.onAction, composer2, currentChanged6);
                return Unit.INSTANCE;
            case 6:
                int currentChanged7 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                YapilyScreensKt.SelectBankAccountScreen(this.viewModel, this.onAction, composer2, currentChanged7);
                return Unit.INSTANCE;
            case 7:
                int currentChanged8 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                YapilyScreensKt.SelectBankAccountScreen(this.viewModel, this.onAction, composer2, currentChanged8);
                return Unit.INSTANCE;
            case 8:
                int currentChanged9 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                // Kinds 8 and above, and negative kinds, call the about-connect screen from the
                // second screens class, not the one used for kinds 0 and 1.
                YapilyScreensKt.AboutYapilyConnectScreen(this.viewModel, this.onAction, composer2, currentChanged9);
                return Unit.INSTANCE;
            default:
                int currentChanged10 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                YapilyScreensKt.AboutYapilyConnectScreen(this.viewModel, this.onAction, composer2, currentChanged10);
                return Unit.INSTANCE;
        }
    }
}
