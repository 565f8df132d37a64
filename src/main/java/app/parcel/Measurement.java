/*
 * A parcelable measurement with an int count, two strings, a double, a long and an int field named
 * flags. writeToParcel emits them under numbers 2 to 7 in declaration order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.IndexedParcelCreator;
import app.safeparcel.BaseParcelable;

import com.google.android.gms.internal.mlkit_vision_common.w4_2;

public final class Measurement extends BaseParcelable {
    public static final Parcelable.Creator<Measurement> CREATOR = new IndexedParcelCreator(29);
    public int count;
    public String unit;
    public double value;
    public String label;
    public long timestamp;
    public int flags;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w4_2.l(parcel, 20293);
        // Before each primitive write, w4_2.n receives the field number and then 4 ahead of an
        // int, or 8 ahead of a double or long.
        w4_2.n(parcel, 2, 4);
        parcel.writeInt(this.count);
        w4_2.g(parcel, 3, this.unit);
        w4_2.n(parcel, 4, 8);
        parcel.writeDouble(this.value);
        w4_2.g(parcel, 5, this.label);
        w4_2.n(parcel, 6, 8);
        parcel.writeLong(this.timestamp);
        w4_2.n(parcel, 7, 4);
        // Writes the field this.flags, not the method's flags parameter.
        parcel.writeInt(this.flags);
        w4_2.m(parcel, start);
    }
}
