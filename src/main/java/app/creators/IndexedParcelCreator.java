/*
 * Rebuilds app.parcel objects from a safe-parcel stream, with one creator class serving eight
 * payload types picked by the index fixed at construction. createFromParcel reads the object
 * header to learn where the object's data ends, then loops over field headers, dispatching on each
 * field id to the matching SafeParcelReader call and storing the value into a public field of a
 * freshly made object. Nested fields are read through the CREATOR of their own type, so a
 * NestedRecord pulls in a Measurement and a TimeRange that way. newArray picks the array element
 * type with the same switch, so the two switches have to stay in step whenever an index is added
 * or moved.
 */
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.parcel.Composite;
import app.parcel.LabelPair;
import app.parcel.Measurement;
import app.parcel.NestedRecord;
import app.parcel.TextListHolder;
import app.parcel.TextPair;
import app.parcel.TimeRange;
import app.parcel.Token;

/**
 * Creator shared by the safe parcelables of app.parcel that write their fields by number:
 * index 0 reads a NestedRecord, 1 a LabelPair, 2 a TimeRange, 3 a Token, 4 a Composite,
 * 27 a TextPair, 28 a TextListHolder, any other a Measurement. Fields may come in any
 * order; unknown ones are skipped.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    /**
     * Chosen once and never changed, so a given creator always builds the same type; both methods
     * branch on it.
     */
    public final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the outer header and returns the absolute offset where
        // this object's data stops; every case's loop runs until the parcel position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (index) {
            case 0: {
                NestedRecord record = new NestedRecord();
                // Each pass reads one field header and then that field's payload, so the position
                // only moves forward; a field id that appears twice is simply assigned again, and
                // the later value wins.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: record.name = SafeParcelReader.createString(parcel, header); break;
                        // The nested record is read with Measurement's own creator, so how its
                        // fields are parsed is decided there, not by this case.
                        case 3: record.measurement = SafeParcelReader.createParcelable(parcel, header, Measurement.CREATOR); break;
                        case 5: record.range = SafeParcelReader.createParcelable(parcel, header, TimeRange.CREATOR); break;
                        // Skipping by the size in the header lets a stream that carries extra ids
                        // still parse, with those fields ignored and the object's other fields
                        // still read.
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // ensureAtEnd throws SafeParcelReader.ParseException unless the position sits
                // exactly at end, for example when a field's stated length ran past the object's
                // end; the object is returned only after this check passes.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return record;
            }
            case 1: {
                LabelPair pair = new LabelPair();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: pair.key = SafeParcelReader.createString(parcel, header); break;
                        case 3: pair.text = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return pair;
            }
            case 2: {
                // Ids 2 and 3 that are absent leave 0 for start or end.
                TimeRange range = new TimeRange();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        // readLong reads the 64-bit value stored under this header; a range with
                        // only id 2 present keeps end at its initial value.
                        case 2: range.start = SafeParcelReader.readLong(parcel, header); break;
                        case 3: range.end = SafeParcelReader.readLong(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return range;
            }
            case 3: {
                Token token = new Token();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: token.id = SafeParcelReader.createString(parcel, header); break;
                        case 3: token.type = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return token;
            }
            case 4: {
                Composite composite = new Composite();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: composite.name = SafeParcelReader.createString(parcel, header); break;
                        case 3: composite.description = SafeParcelReader.createString(parcel, header); break;
                        case 4: composite.range = SafeParcelReader.createParcelable(parcel, header, TimeRange.CREATOR); break;
                        // Ids 5 and 6 hold two values of the same type, kept apart only by their
                        // field id, so swapping the ids on the writing side would swap first and
                        // second here.
                        case 5: composite.first = SafeParcelReader.createParcelable(parcel, header, Token.CREATOR); break;
                        case 6: composite.second = SafeParcelReader.createParcelable(parcel, header, Token.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return composite;
            }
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
                        // The list elements are built through TextPair's creator; if id 4 is
                        // absent, entries keeps whatever value the constructor gave it.
                        case 4: holder.entries = SafeParcelReader.createTypedList(parcel, header, TextPair.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return holder;
            }
            // Every index not named above falls here, so an index such as 5, 26 or -1 does not
            // throw; it parses the data as a Measurement, with ids 2 to 7 mapped to its fields.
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
        // This switch must give the same element type as createFromParcel for each index, so that
        // the objects it builds can be stored into the array it returns. For example, index 27
        // gives a TextPair[size] for TextPair objects; an index missing from one switch but not
        // the other would pair an array with objects of a different type.
        switch (index) {
            case 0: return new NestedRecord[size];
            case 1: return new LabelPair[size];
            case 2: return new TimeRange[size];
            case 3: return new Token[size];
            case 4: return new Composite[size];
            case 27: return new TextPair[size];
            case 28: return new TextListHolder[size];
            default: return new Measurement[size];
        }
    }
}
