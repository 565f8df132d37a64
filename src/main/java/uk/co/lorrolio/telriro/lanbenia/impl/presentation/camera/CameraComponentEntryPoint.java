package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera;

/**
 * Declares no methods; injectFragment casts the component to it before TelriroComponentImpl.
 */
public interface CameraComponentEntryPoint {
}
