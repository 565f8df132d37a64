/*
 * A parcelable with a title, a subtitle and a raw ArrayList of entries. writeToParcel writes the
 * strings under numbers 2 and 3 and hands the whole list to w4_2.k under number 4.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.IndexedParcelCreator;
import app.safeparcel.BaseParcelable;

import com.google.android.gms.internal.mlkit_vision_common.w4_2;

import java.util.ArrayList;

public final class TextListHolder extends BaseParcelable {
    public static final Parcelable.Creator<TextListHolder> CREATOR = new IndexedParcelCreator(28);
    public String title;
    public String subtitle;
    public ArrayList entries;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = w4_2.l(dest, 20293);
        w4_2.g(dest, 2, this.title);
        w4_2.g(dest, 3, this.subtitle);
        w4_2.k(dest, 4, this.entries);
        w4_2.m(dest, start);
    }
}
