package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera;

public abstract class CameraComposables {
    /**
     * Built once at class load, with key 1638387787 and CameraActivationErrorContent as its body.
     */
    public static final androidx.compose.runtime.internal.a lambda = new androidx.compose.runtime.internal.a(1638387787, CameraActivationErrorContent.INSTANCE, false);
}
