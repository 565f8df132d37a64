/*
 * Exposes one static CameraCompanion instance; declares nothing else.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera;

public abstract class CameraActivationConstants {
    public static final CameraCompanion Companion = new CameraCompanion();
}
