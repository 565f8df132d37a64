/*
 * Calls one of seven composables again, each taking only a callback, a Composer and a flags value.
 * This lets one class serve as the restart lambda for screens in the business funding, spending
 * and transactions packages. The stored changed mask, with its lowest bit set, goes through c_2.X
 * to form the flags for the composable that kind selects. The Integer passed in by Compose is
 * unboxed but ignored.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.O6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.P6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadScreenKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingScreenKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementScreensKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundScreenKt;

/**
 * Recomposition lambda for composables that take a single callback; {@code kind} selects the composable.
 */
public final class ScreenContentDispatcher implements Function2 {
    public final int kind;
    public final Function1 onAction;
    public final int changed;

    /**
     * The parameter order differs from the field order: changed comes first, then kind, then the
     * callback.
     */
    public ScreenContentDispatcher(int changed, int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Kinds 0 to 5 each map to one composable; kind 6 and every other value fall to
        // RefundNoteInput.
        switch (kind) {
            case 0: {
                // For example, a stored changed of 2 becomes 3 before X is applied; every branch
                // repeats the same derivation.
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PrequalifiedScreensKt.sharePermissionText(onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                BusinessFundingManualUploadScreenKt.launchImageCapture(onAction,
                        composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                // Kinds 2 and 3 pass the same callback, composer and flags to external functions
                // with the same three-argument shape.
                O6_2.c(onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                P6.d(onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                KbaLandingScreenKt.KbaLandingScreen(onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                StatementScreensKt.ErrorPageContent(onAction, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for kind 6 and for any value outside 0 to 5.
            default: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PaymentRefundScreenKt.RefundNoteInput(onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
