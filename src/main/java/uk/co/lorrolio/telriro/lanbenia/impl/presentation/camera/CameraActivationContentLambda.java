package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Captures the flags and the error state so the overlay can be called again with the same inputs.
 */
public final class CameraActivationContentLambda implements Function2 {
    public final int $$default;
    public final int $$dirty;
    public final boolean $hasError;

    public CameraActivationContentLambda(int defaults, int dirty, boolean hasError) {
        this.$$default = defaults;
        this.$$dirty = dirty;
        this.$hasError = hasError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 0 of $$default turns 0 into 1 and 6 into 7. The error flag goes last, unlike
        // the constructor's order.
        Composer composer = (Composer) obj;
        // Re-invokes the overlay with the stored flags when recomposition restarts it
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
        CameraActivationScreenKt.CameraTargetOverlay(changed, this.$$dirty, composer, this.$hasError);
        return Unit.INSTANCE;
    }
}
