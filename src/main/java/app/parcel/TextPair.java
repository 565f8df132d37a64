/*
 * A parcelable pair of strings written under numbers 2 and 3. The writes sit between an opening
 * w4_2 call and a closing one that takes the opening call's return value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.IndexedParcelCreator;
import app.safeparcel.BaseParcelable;

import com.google.android.gms.internal.mlkit_vision_common.w4_2;

public final class TextPair extends BaseParcelable {
    public static final Parcelable.Creator<TextPair> CREATOR = new IndexedParcelCreator(27);
    public String firstText;
    public String secondText;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = w4_2.l(dest, 20293);
        w4_2.g(dest, 2, this.firstText);
        w4_2.g(dest, 3, this.secondText);
        w4_2.m(dest, start);
    }
}
