/*
 * A parcelable pair of strings, with id under number 2 and type under number 3. The writes sit
 * between an opening w4_2 call and a closing call given its result.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.BaseParcelable;

import com.google.android.gms.internal.mlkit_vision_common.w4_2;

public final class Token extends BaseParcelable {
    public static final Parcelable.Creator<Token> CREATOR = new app.creators.IndexedParcelCreator(3);
    public String id;
    public String type;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w4_2.l(parcel, 20293);
        w4_2.g(parcel, 2, this.id);
        w4_2.g(parcel, 3, this.type);
        w4_2.m(parcel, start);
    }
}
