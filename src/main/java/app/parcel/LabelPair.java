/*
 * A parcelable pair of strings, written with number 2 for key and 3 for text. The writes sit
 * between an opening w4_2 call and a closing one that receives the opening call's result.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.BaseParcelable;

import com.google.android.gms.internal.mlkit_vision_common.w4_2;

public final class LabelPair extends BaseParcelable {
    public static final Parcelable.Creator<LabelPair> CREATOR = new app.creators.IndexedParcelCreator(1);
    public String key;
    public String text;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w4_2.l(parcel, 20293);
        w4_2.g(parcel, 2, this.key);
        w4_2.g(parcel, 3, this.text);
        w4_2.m(parcel, start);
    }
}
