/*
 * Replays one of two composables with stored arguments, as a Compose function of a Composer and an
 * Integer. The first constructor sets id 0, which calls i6_2.i; the second sets id 1, which calls
 * PackageInstructionsScreenKt.AgreementCheckbox. Both paths pass the stored $changed flags, with
 * the low bit set, through updateChangedFlags.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackageInstructionsScreenKt;

public final class DorvoNexInstructionsContent implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final boolean $agreementChecked;
    public final int $changed;
    public final kotlin.jvm.functions.Function0 $onAgreementToggle;
    public final String $orderButtonText;

    /**
     * The two constructors differ only in parameter order, and that order is how a caller picks id
     * 0 or id 1.
     */
    public DorvoNexInstructionsContent(String str, boolean z, kotlin.jvm.functions.Function0 noArgAction, int i) {
        this.id = 0;
        this.$orderButtonText = str;
        this.$agreementChecked = z;
        this.$onAgreementToggle = noArgAction;
        this.$changed = i;
    }

    public DorvoNexInstructionsContent(boolean z, String str, kotlin.jvm.functions.Function0 noArgAction, int i) {
        this.id = 1;
        this.$agreementChecked = z;
        this.$orderButtonText = str;
        this.$onAgreementToggle = noArgAction;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        int i2 = this.$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // i6_2.i takes the flags first and the text and checkbox state last, unlike
                // AgreementCheckbox below.
                i6_2.i(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$onAgreementToggle, composer, this.$orderButtonText, this.$agreementChecked);
                break;
            default:
                PackageInstructionsScreenKt.AgreementCheckbox(this.$agreementChecked, this.$orderButtonText, this.$onAgreementToggle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
