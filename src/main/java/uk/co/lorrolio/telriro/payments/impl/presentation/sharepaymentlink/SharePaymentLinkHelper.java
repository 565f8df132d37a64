/*
 * Recomposition callback that re-runs one of two composables with a stored enabled flag and
 * changed mask. Variant 0 calls P6.f, and any other variant calls ReferScreenKt.ReferSteps. Each
 * call receives the current composer and the stored mask with bit 0 set, normalised by
 * updateChangedFlags.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.P6;

import kotlin.Unit;

import uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferScreenKt;

public final class SharePaymentLinkHelper implements Function2 {
    // Selects which of the shared composable bodies runs.
    public final int variant;
    public final boolean enabled;
    public final int changed;

    /**
     * Parameter order differs from field order: the mask comes first, then the variant, then the
     * flag.
     */
    public SharePaymentLinkHelper(int i, int i2, boolean z) {
        this.variant = i2;
        this.enabled = z;
        this.changed = i;
    }

    private final Object recomposeShareLink(Composer composer, int i) {
        // The mask passed on is the stored one with bit 0 set. For example, a stored 4 becomes 5
        // before updateChangedFlags normalises it.
        P6.f(this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private final Object recomposeReferSteps(Composer composer, int i) {
        ReferScreenKt.ReferSteps(this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 recomposes the share link. Every other value recomposes the refer steps.
        switch (this.variant) {
            case 0:
                return recomposeShareLink((Composer) obj, ((Number) obj2).intValue());
            default:
                return recomposeReferSteps((Composer) obj, ((Number) obj2).intValue());
        }
    }
}
