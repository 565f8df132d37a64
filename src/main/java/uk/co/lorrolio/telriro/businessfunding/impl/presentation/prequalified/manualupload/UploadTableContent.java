package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

import androidx.compose.runtime.Composer;

import functions.ComposeFunction2;
import functions.OneArgAction;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

/**
 * Re-invokes BusinessFundingManualUploadScreen with the captured host, view model and action. Both
 * variants behave exactly the same.
 */
public final class UploadTableContent implements ComposeFunction2 {
    public final int variant;
    public final CommonBase host;
    public final int changedFlags;
    public final BusinessFundingManualUploadViewModel viewModel;
    public final OneArgAction onAction;

    public UploadTableContent(CommonBase commonBase, BusinessFundingManualUploadViewModel businessFundingManualUploadViewModel, OneArgAction oneArgAction, int i, int i2) {
        this.variant = i2;
        this.host = commonBase;
        this.viewModel = businessFundingManualUploadViewModel;
        this.onAction = oneArgAction;
        this.changedFlags = i;
    }

    /**
     * The first argument is the Composer and the second must be a non-null Integer. A null or
     * non-Integer second argument fails on the cast or the getClass call, and its value is not
     * otherwise used.
     */
    @Override
    public final Object invoke(Object changed, Object composer) {
        int i = this.variant;
        Composer composer2 = (Composer) changed;
        ((Integer) composer).getClass();
        switch (i) {
            case 0:
                // Recompose with the forced bit set on the caller's flags
                int currentChanged = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                BusinessFundingManualUploadViewModel businessFundingManualUploadViewModel = this.viewModel;
                OneArgAction oneArgAction = this.onAction;
                BusinessFundingManualUploadScreenKt.BusinessFundingManualUploadScreen(this.host, businessFundingManualUploadViewModel, oneArgAction, composer2, currentChanged);
                return Unit.INSTANCE;
            default:
                // This sets the same low bit as variant 0, so the stored flags are never passed
                // through unchanged.
                int currentChanged2 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                BusinessFundingManualUploadScreenKt.BusinessFundingManualUploadScreen(this.host, this.viewModel, this.onAction, composer2, currentChanged2);
                return Unit.INSTANCE;
        }
    }
}
