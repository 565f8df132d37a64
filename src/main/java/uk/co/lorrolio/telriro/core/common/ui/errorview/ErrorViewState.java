package uk.co.lorrolio.telriro.core.common.ui.errorview;

import app.camera.CameraFlashHelper;

/**
 * Wraps a single CameraFlashHelper that is set only by the constructor.
 */
public final class ErrorViewState {

    public final CameraFlashHelper state;

    public ErrorViewState(CameraFlashHelper state) {
        this.state = state;
    }
}
