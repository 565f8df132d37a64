/*
 * A parcelable holding a name, a Measurement and a TimeRange. writeToParcel sends them under
 * numbers 2, 3 and 5 and passes the caller's flags on to both nested parcelables.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.BaseParcelable;

import com.google.android.gms.internal.mlkit_vision_common.w4_2;

public final class NestedRecord extends BaseParcelable {
    public static final Parcelable.Creator<NestedRecord> CREATOR = new app.creators.IndexedParcelCreator(0);
    public String name;
    public Measurement measurement;
    public TimeRange range;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w4_2.l(parcel, 20293);
        w4_2.g(parcel, 2, this.name);
        w4_2.f(parcel, 3, this.measurement, flags);
        w4_2.f(parcel, 5, this.range, flags);
        w4_2.m(parcel, start);
    }
}
