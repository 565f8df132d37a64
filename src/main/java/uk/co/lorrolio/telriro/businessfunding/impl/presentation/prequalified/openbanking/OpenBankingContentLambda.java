/*
 * Holds a title, subtitle, view model, navigation callback, flags and index, and on invoke draws
 * BusinessFundingOpenBankingSuccessScreen with them using the Composer passed as the first
 * argument. invoke does not branch on index, so any value the constructor receives gives the same
 * call.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OpenBankingContentLambda implements Function2 {
    public final int index;
    public final String title;
    public final String subtitle;
    public final BusinessFundingOpenBankingViewModel viewModel;
    public final Function1 onNavigate;
    public final int flags;

    public OpenBankingContentLambda(String title, String subtitle, BusinessFundingOpenBankingViewModel viewModel, Function1 onNavigate, int flags, int index) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.flags = flags;
    }

    // Both variants render the same screen
    @Override
    public final Object invoke(Object p1, Object p2) {
        String str1 = this.title;
        String str2 = this.subtitle;
        BusinessFundingOpenBankingViewModel viewModel = this.viewModel;
        Function1 onNavigate = this.onNavigate;
        // The flags get bit 0 set and go through updateChangedFlags, while the last argument is a
        // separate literal 0; if p1 is not a Composer the cast throws ClassCastException.
        PrequalifiedOpenBankingScreensKt.BusinessFundingOpenBankingSuccessScreen(str1, str2, viewModel, onNavigate, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
        return Unit.INSTANCE;
    }
}
