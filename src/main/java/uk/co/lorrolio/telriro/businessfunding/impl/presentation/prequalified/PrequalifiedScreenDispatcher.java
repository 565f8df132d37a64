/*
 * Calls one of four prequalified screen composables again with a captured view model, action
 * callback and changed mask, acting as the lambda Compose uses to restart that screen. Kinds come
 * in pairs: 0 and 1 draw the verification choice screen, 2 and 3 the offers loading screen, 4 and
 * 5 the offers screen, and 6 and any other value the signature screen. Every branch builds its
 * flags from the stored changed value with bit 0 set. The incoming changed argument is only cast
 * and is never used.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel;

/**
 * kind is not range-checked; any value other than 0 to 6 renders the signature screen.
 */
public final class PrequalifiedScreenDispatcher implements Function2 {
    public final int kind;
    public final BusinessFundingViewModel viewModel;
    public final Function1 onAction;
    /**
     * The mask from the original call; invoke passes changed | 1 to c_2.X, so 6 becomes 7 and 7
     * stays 7.
     */
    public final int changed;

    public PrequalifiedScreenDispatcher(BusinessFundingViewModel viewModel, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The branches in each pair of kinds have the same body, so the two values of a pair give
        // the same output.
        switch (kind) {
            case 0: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PrequalifiedScreensKt.BusinessFundingVerificationChoiceScreen(viewModel, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PrequalifiedScreensKt.BusinessFundingVerificationChoiceScreen(viewModel, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PrequalifiedScreensKt.BusinessFundingOffersLoadingScreen(viewModel, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PrequalifiedScreensKt.BusinessFundingOffersLoadingScreen(viewModel, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PrequalifiedScreensKt.BusinessFundingOffersScreen(viewModel, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PrequalifiedScreensKt.BusinessFundingOffersScreen(viewModel, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PrequalifiedScreensKt.BusinessFundingSignatureScreen(viewModel, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            // Handles kind 7 and any value outside 0 to 6, including negative ones.
            default: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PrequalifiedScreensKt.BusinessFundingSignatureScreen(viewModel, onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
