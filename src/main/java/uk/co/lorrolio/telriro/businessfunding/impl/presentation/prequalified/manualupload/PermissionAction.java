/*
 * Holds one of two no-argument handlers, chosen by kind. Kind 0 sets a boolean Compose state to
 * false. Any other kind launches a camera permission request through a result launcher kept in the
 * same field.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PermissionAction implements Function0 {
    public final int kind;
    /**
     * Its type depends on kind, and a mismatch throws ClassCastException on invoke.
     */
    public final Object target;

    public PermissionAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Ask for the camera permission through the launcher
                ((androidx.activity.compose.ManagedActivityResultLauncher) this.target).launch("android.permission.CAMERA");
                return Unit.INSTANCE;
        }
    }
}
