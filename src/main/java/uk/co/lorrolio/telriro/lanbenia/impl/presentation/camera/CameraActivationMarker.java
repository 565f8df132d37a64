/*
 * Empty final class with no members and no behavior of its own.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera;

public final class CameraActivationMarker {
}
