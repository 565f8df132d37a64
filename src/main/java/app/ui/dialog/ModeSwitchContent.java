/*
 * Calls one of two n_2 composables with the stored state, content and dismissable values, picking
 * the call by mode. Both paths pass the stored changed flags with bit 0 forced on, then return
 * Unit. An instance always makes the same choice because mode is final.
 */
package app.ui.dialog;

import app.productdetail.model.ProductDetailItem;

import model.HardwareCare;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_common.n_2;

import kotlin.Unit;

public final class ModeSwitchContent implements Function2 {
    public final int mode;
    public final ProductDetailItem state;
    public final HardwareCare content;
    public final boolean dismissable;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order, with mode last, so callers have to pass
     * the mode in that final position.
     */
    public ModeSwitchContent(
            ProductDetailItem state,
            HardwareCare content,
            boolean dismissable,
            int changedFlags,
            int mode) {
        this.mode = mode;
        this.state = state;
        this.content = content;
        this.dismissable = dismissable;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(
            Object o0,
            Object o1) {
        int i0 = this.mode;
        Composer composer = (Composer) o0;
        ((Integer) o1).intValue();
        // Only 0 selects n_2.a. Every other value, negatives included, selects n_2.e. For example,
        // mode 1 and mode -1 both take the default branch.
        switch (i0) {
            case 0: {
                n_2.a(
                        state,
                        content,
                        dismissable,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            default: {
                n_2.e(
                        state,
                        content,
                        dismissable,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }

}
