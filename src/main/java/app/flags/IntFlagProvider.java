/*
 * Supplies an int flag value through F_2: zza reads the Long held by U2_2.t and narrows it to int.
 */
package app.flags;

import com.google.android.gms.internal.measurement.S2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.measurement.internal.F_2;

public final class IntFlagProvider implements F_2 {
    @Override
    public Object zza() {
        ((U2_2) (V2_2) S2.b.get()).getClass();
        // The int cast keeps only the low 32 bits of the Long.
        return (int) ((Long) U2_2.t.a()).longValue();
    }
}
