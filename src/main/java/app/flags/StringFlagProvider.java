/*
 * Supplies a String flag through F_2: zza returns the value held by U2_2.f, cast to String.
 */
package app.flags;

import com.google.android.gms.internal.measurement.S2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.measurement.internal.F_2;

public final class StringFlagProvider implements F_2 {
    @Override
    public Object zza() {
        ((U2_2) (V2_2) S2.b.get()).getClass();
        return (String) U2_2.f.a();
    }
}
