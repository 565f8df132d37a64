/*
 * Calls one of three functions again with a title, a subtitle, a modifier and two flag words, all
 * captured at construction. Kind 0 calls InstitutionRow, kind 1 calls LabelledText, and any other
 * kind calls i7_2.c. The first invoke argument is the composer, and the second is only
 * type-checked.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.i7_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.UpdateSupervisorCodeInputScreenKt;

public final class OpenBankingFieldContent implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final int extraFlags;
    public final String title;
    public final String subtitle;

    /**
     * This constructor takes kind last. It stores changedFlags from the fourth argument and
     * extraFlags from the fifth.
     */
    public OpenBankingFieldContent(String str, String str2, androidx.compose.ui.Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    /**
     * This constructor fixes kind at 1 and takes the flags on either side of the modifier, so the
     * two constructors differ in argument order.
     */
    public OpenBankingFieldContent(String str, String str2, int i, androidx.compose.ui.Modifier modifier, int i2) {
        this.kind = 1;
        this.title = str;
        this.subtitle = str2;
        this.changedFlags = i;
        this.modifier = modifier;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object changed, Object composer) {
        int i = this.kind;
        Composer composer2 = (Composer) changed;
        ((Integer) composer).getClass();
        switch (i) {
            case 0:
                int currentChanged = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                String str = this.title;
                String str2 = this.subtitle;
                androidx.compose.ui.Modifier modifier = this.modifier;
                PrequalifiedOpenBankingScreensKt.InstitutionRow(currentChanged, this.extraFlags, composer2, modifier, str, str2);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 sets the low bit on extraFlags instead of changedFlags and passes
                // changedFlags unchanged as the first argument, the reverse of the other two
                // branches.
                int currentChanged2 = androidx.compose.runtime.c_2.X(this.extraFlags | 1);
                UpdateSupervisorCodeInputScreenKt.LabelledText(this.changedFlags, currentChanged2, composer2, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            default:
                int currentChanged3 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                androidx.compose.ui.Modifier modifier2 = this.modifier;
                i7_2.c(currentChanged3, this.extraFlags, composer2, modifier2, this.title, this.subtitle);
                return Unit.INSTANCE;
        }
    }
}
