/*
 * Holds one static composable lambda wrapping CameraActivationErrorContent.INSTANCE, created once
 * when this class loads.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera;

public abstract class CameraComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1638387787, false, CameraActivationErrorContent.INSTANCE);
}
