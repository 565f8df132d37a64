/*
 * Saved button state that adds a checked flag, written as int 1 or 0 after the parent's state.
 */
package ui.button;

import parcel.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;

import viewstate.ParcelableViewState;

public final class SavedState extends ParcelableViewState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(2);
    public boolean checked;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            SavedState.class.getClassLoader();
        }

        // Must follow super so it reads the int writeToParcel wrote last; any value but 1 reads as
        // unchecked.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(checked ? 1 : 0);
    }

    /**
     * Used when saving; checked stays false until the caller sets it.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }
}
