/*
 * Draws one of two fixed icons as a composable body, using two shared instances created in the
 * static block. Kind 0 shows the camera drawable and any other kind shows the file drawable. Each
 * call gets the composer and the changed flags, then either skips the group or emits the resource
 * icon.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.y_2;

import com.ui.dojo.components.DojoComponents;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class UploadIconContent implements Function2 {
    public static final UploadIconContent CAMERA_ICON;
    public static final UploadIconContent FILE_ICON;
    /**
     * Only 0 and 1 are created here, and any value other than 0 draws the file icon.
     */
    public final int kind;

    public UploadIconContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Skip when the inputs are unchanged and the composer is skipping
                if ((((Number) obj).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Both branches pass the same remaining arguments; only the drawable differs.
                    DojoComponents.ResourceIcon(R.drawable.ic_camera, null, null, y_2.k, composer2, 3072, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    DojoComponents.ResourceIcon(R.drawable.ic_file, null, null, y_2.k, composer3, 3072, 6);
                }
                return Unit.INSTANCE;
        }
    }

    static {
        CAMERA_ICON = new UploadIconContent(0);
        FILE_ICON = new UploadIconContent(1);
    }
}
