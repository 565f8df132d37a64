package com.google.android.gms.internal.mlkit_vision_barcode;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose's painterResource under the name its callers use, in the form that takes the composer,
 * for the hand-expanded composables that hold the composer themselves.
 */
public final class e5_2 {

    private e5_2() {
    }

    public static Painter a(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** The applink of the Dojo card (spending) feature. */
    public static Uri b() {
        return Uri.parse("dojo://applink/spending");
    }
}
