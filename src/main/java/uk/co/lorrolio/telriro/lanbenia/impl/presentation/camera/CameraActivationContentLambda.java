package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Captures the flags and the error state so the overlay can be called again with the same inputs.
 */
public final class CameraActivationContentLambda implements Function2 {
    public final BoxScope $this_CameraTargetOverlay;
    public final int $$default;
    public final int $$dirty;
    public final boolean $hasError;

    public CameraActivationContentLambda(BoxScope scope, int defaults, int dirty, boolean hasError) {
        this.$this_CameraTargetOverlay = scope;
        this.$$default = defaults;
        this.$$dirty = dirty;
        this.$hasError = hasError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 0 of $$default turns 0 into 1 and 6 into 7. The error flag follows the scope, unlike
        // the constructor's order.
        Composer composer = (Composer) obj;
        // Re-invokes the overlay with the stored flags when recomposition restarts it
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
        CameraActivationScreenKt.CameraTargetOverlay(this.$this_CameraTargetOverlay, this.$hasError,
                composer, changed, this.$$dirty);
        return Unit.INSTANCE;
    }
}
