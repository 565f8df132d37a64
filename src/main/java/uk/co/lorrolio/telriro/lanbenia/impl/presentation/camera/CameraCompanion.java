/*
 * Declares no members; CameraActivationConstants keeps an instance in Companion.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera;

public final class CameraCompanion {
}
