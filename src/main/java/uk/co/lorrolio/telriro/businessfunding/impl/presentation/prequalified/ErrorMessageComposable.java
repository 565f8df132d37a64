/*
 * Renders BusinessFundingErrorScreen for the stored view model, error type and retry callback when
 * Compose invokes it with a composer. Both mode branches make the same call, so the mode value
 * changes nothing in the output.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;

import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingErrorTypeEntity;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel;

public final class ErrorMessageComposable implements kotlin.jvm.functions.Function2 {
    public final BusinessFundingViewModel state;
    public final BusinessFundingErrorTypeEntity errorType;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final int changedFlags;
    // Selects which call site created this lambda; both render the same screen
    public final int mode;

    /**
     * Any mode is accepted; 0 takes the first branch and every other value the default, with
     * identical results.
     */
    public ErrorMessageComposable(BusinessFundingViewModel state, BusinessFundingErrorTypeEntity errorType, kotlin.jvm.functions.Function1 onRetry, int changedFlags, int mode) {
        this.mode = mode;
        this.state = state;
        this.errorType = errorType;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Stored changedFlags, not the incoming argument, supplies the flags: a stored 0
                // becomes 0 | 1 = 1 before c_2.X, and the final 0 is passed as a literal.
                PrequalifiedScreensKt.BusinessFundingErrorScreen(this.state, this.errorType, this.onRetry, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1), 0);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PrequalifiedScreensKt.BusinessFundingErrorScreen(this.state, this.errorType, this.onRetry, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1), 0);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
