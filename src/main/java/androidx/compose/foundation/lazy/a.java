/*
 * Stores two ints, a flag and an object, built from camera info with an optional ratio or from an
 * int and a mode, and returns a configured size with width and height swapped when a computed
 * rotation is a quarter turn.
 */
package androidx.compose.foundation.lazy;

import android.util.Rational;
import android.util.Size;

import androidx.camera.core.impl.L_2;
import androidx.camera.core.impl.u_2;
import androidx.compose.foundation.lazy.grid.r_2;
import androidx.compose.foundation.lazy.layout.M_2;
import androidx.compose.runtime.collection.d_2;

import com.google.android.gms.internal.mlkit_vision_barcode.v7_2;

public final class a implements m_2, r_2 {
    public final int a;
    public int b;
    public boolean c;
    public Object d;

    public a(u_2 cameraInfo, Rational rational) {
        this.a = cameraInfo.a();
        this.b = cameraInfo.e();
        this.d = rational;
        // True with no ratio or a ratio of at least 1: 16/9 gives true, 3/4 false.
        this.c = rational == null || rational.getNumerator() >= rational.getDenominator();
    }

    public a(int n, int n2) {
        switch (n2) {
            case 1: {
                this.a = n;
                this.b = -1;
                // Only mode 1 sets d; other modes leave it null.
                this.d = new d_2(new M_2[16]);
                return;
            }
        }
        this.a = n;
        this.b = -1;
    }

    public Size a(L_2 config) {
        int n = config.n();
        Size size = (Size)config.h(L_2.e0, null);
        if (size == null) {
            // No size under e0 returns null before any rotation math.
            return size;
        }
        int n2 = v7_2.c(n);
        boolean bl = 1 == this.b;
        n2 = v7_2.a(n2, this.a, bl);
        // A quarter-turn rotation swaps width and height
        if (n2 == 90 || n2 == 270) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }
}
