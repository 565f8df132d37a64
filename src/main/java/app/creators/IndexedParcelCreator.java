package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.parcel.Measurement;
import app.parcel.TextListHolder;
import app.parcel.TextPair;

/**
 * Creator shared by the safe parcelables of app.parcel that write their fields by number:
 * index 27 reads a TextPair, 28 a TextListHolder, any other a Measurement. Fields may come in any
 * order; unknown ones are skipped.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (index) {
            case 27: {
                TextPair pair = new TextPair();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: pair.firstText = SafeParcelReader.createString(parcel, header); break;
                        case 3: pair.secondText = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return pair;
            }
            case 28: {
                TextListHolder holder = new TextListHolder();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: holder.title = SafeParcelReader.createString(parcel, header); break;
                        case 3: holder.subtitle = SafeParcelReader.createString(parcel, header); break;
                        case 4: holder.entries = SafeParcelReader.createTypedList(parcel, header, TextPair.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return holder;
            }
            default: {
                Measurement measurement = new Measurement();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: measurement.count = SafeParcelReader.readInt(parcel, header); break;
                        case 3: measurement.unit = SafeParcelReader.createString(parcel, header); break;
                        case 4: measurement.value = SafeParcelReader.readDouble(parcel, header); break;
                        case 5: measurement.label = SafeParcelReader.createString(parcel, header); break;
                        case 6: measurement.timestamp = SafeParcelReader.readLong(parcel, header); break;
                        case 7: measurement.flags = SafeParcelReader.readInt(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return measurement;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 27: return new TextPair[size];
            case 28: return new TextListHolder[size];
            default: return new Measurement[size];
        }
    }
}
