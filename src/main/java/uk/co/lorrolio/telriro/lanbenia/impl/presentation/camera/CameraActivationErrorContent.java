package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of the error banner's content lambda, the one instance CameraComposables holds: it
 * draws CameraActivationErrorContent (CameraActivationErrorContent.kt), skipping when nothing
 * changed and the composer may skip.
 */
public final class CameraActivationErrorContent implements Function2<Composer, Integer, Unit> {
    public static final CameraActivationErrorContent INSTANCE = new CameraActivationErrorContent();

    private CameraActivationErrorContent() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CameraActivationErrorContentKt.CameraActivationErrorContent(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
