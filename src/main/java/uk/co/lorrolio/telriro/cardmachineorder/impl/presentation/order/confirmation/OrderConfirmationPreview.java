/*
 * Wraps a fixed DorvoNexOrderState and a changed-flags value as a two-argument Composer callback,
 * so the content can be redrawn later without its original caller.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details.OrderDetailsScreenKt;

/**
 * Variant 0 renders ConfirmationContent; every other value renders ReviewContent from the
 * details screen with the same state.
 */
public final class OrderConfirmationPreview implements Function2 {
    public final int variant;
    public final DorvoNexOrderState state;
    /**
     * Changed flags captured at creation; invoke reuses them and ignores its own second argument.
     */
    public final int updated;

    /**
     * The arguments come in the order state, updated, variant, which differs from the order the
     * fields are assigned.
     */
    public OrderConfirmationPreview(DorvoNexOrderState dorvoNexOrderState, int updated, int variant) {
        this.variant = variant;
        this.state = dorvoNexOrderState;
        this.updated = updated;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    // OR-ing in 1 sets bit 0 before the flags are updated, so 4 becomes 5 and 5
                    // stays 5; the default branch does the same.
                    int updated = RecomposeScopeImplKt.updateChangedFlags(this.updated | 1);
                    OrderConfirmationScreenKt.ConfirmationContent(this.state, composer, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updated = RecomposeScopeImplKt.updateChangedFlags(this.updated | 1);
                    OrderDetailsScreenKt.ReviewContent(this.state, composer, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
