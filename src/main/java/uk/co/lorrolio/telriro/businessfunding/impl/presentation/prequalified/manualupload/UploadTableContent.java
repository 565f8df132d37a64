/*
 * Calls the manual upload screen composable again with the host, view model, action callback and
 * caller's changed flags captured at construction. Both variant values take the same path: they
 * adjust the captured flags, pass zero as the last argument, and use the first invoke argument as
 * the composer.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class UploadTableContent implements Function2 {
    public final int variant;
    public final CommonBase host;
    public final int changedFlags;
    public final BusinessFundingManualUploadViewModel viewModel;
    public final Function1 onAction;

    /**
     * The changed flags come before the variant in the argument list.
     */
    public UploadTableContent(CommonBase commonBase, BusinessFundingManualUploadViewModel businessFundingManualUploadViewModel, Function1 oneArgAction, int i, int i2) {
        this.variant = i2;
        this.host = commonBase;
        this.viewModel = businessFundingManualUploadViewModel;
        this.onAction = oneArgAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object changed, Object composer) {
        int i = this.variant;
        // The first argument is the composer. The second is cast to Integer and otherwise unused,
        // and the cast throws ClassCastException for any other type.
        Composer composer2 = (Composer) changed;
        ((Integer) composer).getClass();
        switch (i) {
            case 0:
                // Recompose with the forced bit set on the caller's flags
                int currentChanged = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                BusinessFundingManualUploadViewModel businessFundingManualUploadViewModel = this.viewModel;
                Function1 oneArgAction = this.onAction;
                BusinessFundingManualUploadScreenKt.BusinessFundingManualUploadScreen(this.host, businessFundingManualUploadViewModel, oneArgAction, composer2, currentChanged, 0);
                return Unit.INSTANCE;
            default:
                int currentChanged2 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                BusinessFundingManualUploadScreenKt.BusinessFundingManualUploadScreen(this.host, this.viewModel, this.onAction, composer2, currentChanged2, 0);
                return Unit.INSTANCE;
        }
    }
}
