/*
 * Wraps one of three composable calls as a Compose content function, chosen by the constructor
 * used: FundingErrorContent, ConfirmationDialog or B7_2.d. Each constructor fixes mode and fills
 * the same fields, but what a field holds shifts by mode, so invoke casts content and onAction
 * back to the type that constructor stored. In every mode the flags for the callee are rebuilt
 * from a stored int with the low bit set, not taken from the incoming argument.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.B7_2;

import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.ConfirmationDialogKt;

public final class ConfigurableComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Label resource for FundingErrorContent in mode 0; in modes 1 and 2 it carries the caller's
     * change flags, which invoke ORs with 1.
     */
    public final int labelRes;
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * A Function1 in mode 0 and a String in modes 1 and 2; the casts in invoke rely on that.
     */
    public final Object content;
    /**
     * A Function1 in mode 0, a Function0 in mode 1 and a Function3 in mode 2.
     */
    public final kotlin.Function onAction;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Change flags in mode 0; in modes 1 and 2 it is passed through unchanged as the callee's last
     * int argument.
     */
    public final int changedFlags;
    // Selects which composable this lambda renders
    public final int mode;

    public ConfigurableComposable(int labelRes, String title, String subtitle, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
        this.mode = 0;
        this.labelRes = labelRes;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.content = content;
        this.onAction = onAction;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public ConfigurableComposable(androidx.compose.ui.Modifier modifier, String title, String subtitle, kotlin.jvm.functions.Function0 onClick, String content, kotlin.jvm.functions.Function0 onAction, int labelRes, int changedFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.content = content;
        this.onAction = onAction;
        this.labelRes = labelRes;
        this.changedFlags = changedFlags;
    }

    public ConfigurableComposable(androidx.compose.ui.Modifier modifier, String title, String subtitle, String content, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 onAction, int labelRes, int changedFlags) {
        this.mode = 2;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.onClick = onClick;
        this.onAction = onAction;
        this.labelRes = labelRes;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // With changedFlags 4, 4 | 1 gives 5, which goes through c_2.X as the callee's
                // flags.
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 contentAction = (kotlin.jvm.functions.Function1) this.content;
                kotlin.jvm.functions.Function0 clickAction = this.onClick;
                Object actionValue = this.onAction;
                PrequalifiedScreensKt.FundingErrorContent(this.labelRes, this.title, this.subtitle, this.modifier, contentAction, (kotlin.jvm.functions.Function1) actionValue, clickAction, composer, changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here labelRes holds the change flags, so a stored 2 becomes 3 before c_2.X.
                int changed = androidx.compose.runtime.c_2.X(this.labelRes | 1);
                kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) this.onAction;
                int defaults = this.changedFlags;
                ConfirmationDialogKt.ConfirmationDialog(this.modifier, this.title, this.subtitle, this.onClick, confirmAction, (String) this.content, composer, changed, defaults);
                break;
            }
            // Reached only by mode 2, as no constructor sets any other value.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.c_2.X(this.labelRes | 1);
                kotlin.jvm.functions.Function3 threeArgAction = (kotlin.jvm.functions.Function3) this.onAction;
                int defaults = this.changedFlags;
                B7_2.d(this.modifier, this.title, this.subtitle, (String) this.content, this.onClick, threeArgAction, composer, changed, defaults);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
