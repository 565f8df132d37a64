/*
 * A parcelable record of two strings, a TimeRange and two Tokens. writeToParcel passes each field
 * to w4_2 under a fixed number, 2 to 6 in declaration order, and hands the caller's flags to the
 * nested parcelables.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.BaseParcelable;

import com.google.android.gms.internal.mlkit_vision_common.w4_2;

public final class Composite extends BaseParcelable {
    public static final Parcelable.Creator<Composite> CREATOR = new app.creators.IndexedParcelCreator(4);
    public String name;
    public String description;
    public TimeRange range;
    public Token first;
    public Token second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to the closing call at the end.
        int start = w4_2.l(parcel, 20293);
        w4_2.g(parcel, 2, this.name);
        w4_2.g(parcel, 3, this.description);
        w4_2.f(parcel, 4, this.range, flags);
        w4_2.f(parcel, 5, this.first, flags);
        w4_2.f(parcel, 6, this.second, flags);
        w4_2.m(parcel, start);
    }
}
