/*
 * Acts on a boolean result for a fixed Uri. When the result is true, kind 0 hands the Uri to a
 * one-argument callback and any other kind launches a result launcher with it. A false result does
 * nothing.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UriSelectedCallback implements Function1 {
    public final int kind;
    public final Uri uri;
    public final Object owner;

    public UriSelectedCallback(Object obj, Uri uri, int i) {
        this.kind = i;
        this.owner = obj;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and a null one throws
        // NullPointerException when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0:
                if (booleanValue) {
                    ((Function1) this.owner).invoke(this.uri);
                }
                return Unit.INSTANCE;
            default:
                if (booleanValue) {
                    ((androidx.activity.compose.ManagedActivityResultLauncher) this.owner).launch(this.uri);
                }
                return Unit.INSTANCE;
        }
    }
}
