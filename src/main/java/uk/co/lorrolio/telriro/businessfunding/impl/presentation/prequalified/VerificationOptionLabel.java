/*
 * Draws the text label of one verification option as a composable body. Kind 0 shows the open
 * banking string and any other kind shows the manual upload string, both in the bodyLarge style.
 * One shared instance is created for each kind, and the lambda holder in this package wraps them.
 * When the changed value's low bits allow it and the composer is skipping, the body jumps to the
 * group end instead of drawing.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.material3.Typography;
import androidx.compose.material3.O3_2;
import androidx.compose.material3.r3_2;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class VerificationOptionLabel implements Function2 {
    /**
     * Shared instances, so every use of a label reuses the same object.
     */
    public static final VerificationOptionLabel openBankingInstance = new VerificationOptionLabel(0);
    public static final VerificationOptionLabel manualUploadInstance = new VerificationOptionLabel(1);
    public final int kind;

    public VerificationOptionLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Composer impl;
                // The low two bits decide whether skipping is possible: changed 6 (binary 110)
                // gives 2 and can skip, while 7 gives 3 and always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    String label = g5_2.h(composer, R.string.funding_verify_open_banking);
                    Composer composerImpl = composer;
                    // The typography read is wrapped in a replace group with a fixed key, and both
                    // branches use the same key.
                    composerImpl.startReplaceGroup(1932810568);
                    // Despite its name, colors holds the Typography consumed from O3_2.a, and only
                    // its bodyLarge style is used.
                    Typography colors = composerImpl.consume(O3_2.a);
                    composerImpl.endReplaceGroup();
                    // Only the label and the bodyLarge style carry real values; every other slot
                    // is passed as zero, false or null, together with the mask 65534.
                    r3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors.getBodyLarge(),
                            composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                Composer impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    String label = g5_2.h(composer, R.string.funding_verify_manual_upload);
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(1932810568);
                    Typography colors = composerImpl.consume(O3_2.a);
                    composerImpl.endReplaceGroup();
                    r3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors.getBodyLarge(),
                            composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
