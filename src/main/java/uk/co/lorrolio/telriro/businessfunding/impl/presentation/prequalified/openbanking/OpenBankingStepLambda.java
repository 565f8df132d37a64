/*
 * Holds a bank name, view model, navigation callback, flags and index, and on invoke uses the
 * index to pick one of two open-banking screen composables. Both receive the same three stored
 * values in the same order, the Composer cast from the first argument, the flags with bit 0 set
 * and passed through updateChangedFlags, and a trailing 0.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OpenBankingStepLambda implements Function2 {
    public final int index;
    public final String bankName;
    public final BusinessFundingOpenBankingViewModel viewModel;
    public final Function1 onNavigate;
    public final int flags;

    public OpenBankingStepLambda(String bankName, BusinessFundingOpenBankingViewModel viewModel, Function1 onNavigate, int flags, int index) {
        this.index = index;
        this.bankName = bankName;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Indices 0 and 1 both call BusinessFundingPermissionToAccessScreen; 2 and every other
        // value, negatives included, call BusinessFundingSubBankScreen.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) p1;
                PrequalifiedOpenBankingScreensKt.BusinessFundingPermissionToAccessScreen(bankName, viewModel, onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                PrequalifiedOpenBankingScreensKt.BusinessFundingPermissionToAccessScreen(bankName, viewModel, onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
            }
            // The arguments here match the permission branches exactly, so only the chosen
            // function differs between the two groups of indices.
            case 2: {
                Composer composer = (Composer) p1;
                PrequalifiedOpenBankingScreensKt.BusinessFundingSubBankScreen(bankName, viewModel, onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
            }
            // For example, index 3 or -1 lands here.
            default: {
                Composer composer = (Composer) p1;
                PrequalifiedOpenBankingScreensKt.BusinessFundingSubBankScreen(bankName, viewModel, onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
