/*
 * Snackbar callback that only keeps the CameraFlashHelper given at construction; none of the
 * callback methods are overridden here.
 */
package uk.co.lorrolio.telriro.core.common.ui.errorview;

import app.camera.CameraFlashHelper;
import com.google.android.material.snackbar.Snackbar;

public final class ErrorViewState extends Snackbar.Callback {

    public final CameraFlashHelper state;

    public ErrorViewState(CameraFlashHelper state) {
        this.state = state;
    }
}
