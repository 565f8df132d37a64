/*
 * Holds a text and two click callbacks and, when Compose invokes it, calls either
 * PrequalifiedScreensKt.showCancelDialog or PaymentSettingsPreviewKt.ImagePreviewOverlay, chosen
 * by the mode given to the constructor.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;

import uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentSettingsPreviewKt;

public final class SwitchableComposable implements kotlin.jvm.functions.Function2 {
    public final String text;
    /**
     * Passed first to either callee, with onSecondaryClick following it in both calls.
     */
    public final kotlin.jvm.functions.Function0 onPrimaryClick;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;
    public final int changedFlags;
    // Selects which composable this lambda renders
    public final int mode;

    /**
     * Mode 0 selects showCancelDialog; any other value selects ImagePreviewOverlay.
     */
    public SwitchableComposable(String text, kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick, int changedFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches pass the callbacks before the text and build flags as changedFlags
                // | 1, so a stored 2 becomes 3 before c_2.X.
                PrequalifiedScreensKt.showCancelDialog(this.onPrimaryClick, this.onSecondaryClick, this.text, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1));
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PaymentSettingsPreviewKt.ImagePreviewOverlay(this.onPrimaryClick, this.onSecondaryClick, this.text, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
