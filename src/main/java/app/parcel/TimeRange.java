/*
 * A parcelable span of two long values, written under numbers 2 and 3 between an opening and a
 * closing w4_2 call.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.BaseParcelable;

import com.google.android.gms.internal.mlkit_vision_common.w4_2;

public final class TimeRange extends BaseParcelable {
    public static final Parcelable.Creator<TimeRange> CREATOR = new app.creators.IndexedParcelCreator(2);
    public long start;
    public long end;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This local shadows the start field, so the field is read below as this.start.
        int start = w4_2.l(parcel, 20293);
        w4_2.n(parcel, 2, 8);
        parcel.writeLong(this.start);
        w4_2.n(parcel, 3, 8);
        parcel.writeLong(this.end);
        w4_2.m(parcel, start);
    }
}
