/*
 * Turns flat Parcel data back into one of thirty record types, and allocates arrays of them,
 * according to an integer chosen when the creator is built. Every read follows the same shape: a
 * header call yields the object's end position, and a loop reads one int header per field. The low
 * 16 bits of that header choose the field, a typed read stores the value into a local, and unknown
 * ids are skipped; a final call receives the end position before the record's constructor gets the
 * collected values. Fields missing from the data keep their Java defaults (0, false or null), and
 * a repeated id leaves the last value read. createFromParcel and newArray switch on the same
 * number, so each number must map to the same record class in both.
 */
package platformservices;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.AppTheme;

import java.util.ArrayList;

import parcelerrors.ParcelParseException;
import parcelio.ParcelReader;

/**
 * A {@link Parcelable.Creator} for the parcelable records of this package; {@link #type} selects which record is read.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the record layout for both methods. Any int is accepted, and every value outside 0
     * to 28, negatives included, takes the default branch that builds AppTheme. Being final, it
     * ties one instance to one record type for its whole life.
     */
    public final int type;

    /**
     * Stores the selector without checking it: a creator built with 7 reads TaggedCountsRecord
     * layouts, while one built with 99 reads AppTheme.
     */
    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reads one record starting at the parcel's current position. The loop test uses dataPosition,
     * so whatever position a field read leaves is exactly where the next header is taken from;
     * each typed read has to move past its whole field for the following header to line up.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The selector is looked up on every call and nothing is kept between calls, so one
        // instance can decode any number of records in sequence.
        switch (this.type) {
            case 0: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                String text = null;
                // Loops until the read position reaches end. If the object holds no fields at all,
                // the body never runs and the record is built from 0 and null.
                while (parcel.dataPosition() < end) {
                    // Each field starts with one int header. The same header is handed to the
                    // typed read, so the reader can interpret the rest of that field from it.
                    int header = parcel.readInt();
                    // The cast keeps only the low 16 bits as the field id: a header of 0x00050003
                    // gives c == 3, while the upper half stays in header for the reader to use.
                    char c = (char) header;
                    // Id 2 goes to value and id 3 to text. Every other id, including 1, is passed
                    // to skipField, so an unrecognised field does not end the loop or the parse.
                    if (c == 2) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                // Called only after the loop exits, so it sees the final read position together
                // with the bound. The record below is created only if this call returns normally.
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableString(value, text);
            }
            case 1: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // The list elements are built by ItemEntry.CREATOR. If id 2 never appears,
                        // entries stays null rather than becoming an empty list.
                        entries = ParcelReader.readTypedList(parcel, header, ItemEntry.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ItemListRecord(value, entries);
            }
            case 2: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Decoded with the platform's ParcelFileDescriptor.CREATOR and cast. When
                        // id 3 is absent, the record is built with a null descriptor.
                        parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DescriptorRecord(value, parcelFileDescriptor);
            }
            case 3: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                FlaggedLabelRecord flaggedLabelRecord = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Nests a FlaggedLabelRecord, decoded by that class's CREATOR, inside
                        // field 3. The result is cast, so a creator returning another type would
                        // fail here with ClassCastException.
                        flaggedLabelRecord = (FlaggedLabelRecord) ParcelReader.readParcelable(parcel, header, FlaggedLabelRecord.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ObjectRecord(value, flaggedLabelRecord);
            }
            // Same wire shape as case 0, an int at id 2 and a string at id 3, but it builds
            // TextNameRecord. Only the selector decides which class identical bytes become.
            case 4: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TextNameRecord(value, text);
            }
            case 5: {
                int end = ParcelReader.readObjectHeader(parcel);
                int first = 0;
                int second = 0;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        first = ParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        second = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        bytes = ParcelReader.readByteArray(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The byte array from id 3, the last on the wire, is the first constructor
                // argument; the two ints follow in id order, 1 then 2. Reordering either the ids
                // or the constructor parameters needs the other to match.
                return new BytePayloadRecord(bytes, first, second);
            }
            case 6: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Id 1 is read here as the int and id 2 as the boolean. By contrast, cases 0
                    // and 2 to 4 send id 1 to skipField.
                    if (c == 1) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PermissionState(value, flag);
            }
            case 7: {
                int end = ParcelReader.readObjectHeader(parcel);
                String tag = null;
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // A string at id 1 and ints at ids 2 and 3, passed to the constructor in id
                    // order. This record type is also nested inside cases 25 and 26.
                    if (c == 1) {
                        tag = ParcelReader.readString(parcel, header);
                    } else if (c == 2) {
                        first = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        second = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TaggedCountsRecord(tag, first, second);
            }
            // Four fields at ids 2 to 5: a binder, an IntentFilter array and two strings. Any of
            // them left absent is passed as null.
            case 8: {
                int end = ParcelReader.readObjectHeader(parcel);
                IBinder binder = null;
                IntentFilter[] intentFilters = null;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        binder = ParcelReader.readBinder(parcel, header);
                    } else if (c == 3) {
                        // The cast needs the returned array's runtime type to be IntentFilter[],
                        // not just Object[]. An absent field keeps the array null rather than zero
                        // length.
                        intentFilters = (IntentFilter[]) ParcelReader.readTypedArray(parcel, header, IntentFilter.CREATOR);
                    } else if (c == 4) {
                        firstText = ParcelReader.readString(parcel, header);
                    } else if (c != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        secondText = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BinderFilterRecord(binder, intentFilters, firstText, secondText);
            }
            case 9: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                String tag = null;
                byte[] bytes = null;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c == 3) {
                        tag = ParcelReader.readString(parcel, header);
                    } else if (c == 4) {
                        bytes = ParcelReader.readByteArray(parcel, header);
                    } else if (c != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        label = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The four fields arrive at ids 2 to 5 as int, string, byte array, string, and the
                // constructor takes them in that same order.
                return new TaggedBlobRecord(value, tag, bytes, label);
            }
            case 10: {
                int end = ParcelReader.readObjectHeader(parcel);
                String tag = null;
                DataHolder dataHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        tag = ParcelReader.readString(parcel, header);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // The DataHolder from id 2 is decoded with the Play services
                        // DataHolder.CREATOR and handed to the record as it is; nothing in this
                        // method closes it.
                        dataHolder = (DataHolder) ParcelReader.readParcelable(parcel, header, DataHolder.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DataHolderRecord(tag, dataHolder);
            }
            case 11: {
                int end = ParcelReader.readObjectHeader(parcel);
                String label = null;
                String secondLabel = null;
                boolean flag = false;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        label = ParcelReader.readString(parcel, header);
                    } else if (c == 3) {
                        secondLabel = ParcelReader.readString(parcel, header);
                    } else if (c == 4) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The strings from ids 2 and 3 come first. They are followed by the int from id 4
                // and then the boolean from id 5, matching the wire order.
                return new FlaggedLabelRecord(label, secondLabel, value, flag);
            }
            case 12: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                ParcelPayload parcelPayload = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // ParcelPayload is nested at id 3. This is the same int-plus-parcelable
                        // shape as cases 2, 3 and 15.
                        parcelPayload = (ParcelPayload) ParcelReader.readParcelable(parcel, header, ParcelPayload.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntLinkRecord(value, parcelPayload);
            }
            case 13: {
                int end = ParcelReader.readObjectHeader(parcel);
                long time = 0;
                String label = null;
                String secondLabel = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        label = ParcelReader.readString(parcel, header);
                    } else if (c == 3) {
                        secondLabel = ParcelReader.readString(parcel, header);
                    } else if (c != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        time = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The long from id 4 is the last field on the wire but the first constructor
                // argument; the strings follow in id order, 2 then 3. Case 22 nests lists of this
                // record.
                return new TimedLabelRecord(time, label, secondLabel);
            }
            case 14: {
                int end = ParcelReader.readObjectHeader(parcel);
                int code = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Same int-then-string shape as cases 0 and 4, with the int at id 2 and the string
                // at id 3, producing CodedTextRecord.
                return new CodedTextRecord(code, text);
            }
            case 15: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                PairActivityViewModel parcelRecord = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // The nested object is decoded by PairActivityViewModel.CREATOR and cast
                        // to that class. A missing id 3 passes null to the record.
                        parcelRecord = (PairActivityViewModel) ParcelReader.readParcelable(parcel, header, PairActivityViewModel.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParcelLinkRecord(value, parcelRecord);
            }
            case 16: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Unlike case 8, the binder here sits at id 2 after an int at id 1. The result
                    // of readBinder is stored as returned.
                    if (c == 1) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        binder = ParcelReader.readBinder(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BinderRecord(value, binder);
            }
            case 17: {
                int end = ParcelReader.readObjectHeader(parcel);
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // With only one known field the id check is written inline. Every id other
                    // than 2 is skipped, so data without id 2 yields CountRecord(0).
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        count = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CountRecord(count);
            }
            case 18: {
                int end = ParcelReader.readObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is read. If the data has no id 1, the result is TextRecord(null).
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TextRecord(text);
            }
            case 19: {
                int end = ParcelReader.readObjectHeader(parcel);
                int first = 0;
                int second = 0;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        first = ParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        second = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        bytes = ParcelReader.readByteArray(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Wire layout identical to case 5: ints at ids 1 and 2, bytes at id 3, and the
                // bytes again passed first. Only the class built differs.
                return new BytesCountsRecord(bytes, first, second);
            }
            case 20: {
                int end = ParcelReader.readObjectHeader(parcel);
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Ints at ids 2 and 3, while id 1 is skipped. Data carrying only id 1
                    // therefore produces PairCountRecord(0, 0).
                    if (c == 2) {
                        first = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        second = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PairCountRecord(first, second);
            }
            case 21: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A single int at id 2, the same layout as case 17, but built into
                    // ParcelableInt.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        value = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableInt(value);
            }
            case 22: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                long time = 0;
                ArrayList records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c == 3) {
                        time = ParcelReader.readLong(parcel, header);
                    } else if (c != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Elements are decoded by TimedLabelRecord.CREATOR, the class case 13
                        // builds. If id 4 is absent, the list passed on is null.
                        records = ParcelReader.readTypedList(parcel, header, TimedLabelRecord.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ItemTimedRecord(value, time, records);
            }
            case 23: {
                int end = ParcelReader.readObjectHeader(parcel);
                // Held as an int although readByte yields a byte. The assignment widens it and the
                // cast at construction narrows it back, so the value passed is the byte read; for
                // example, -3 stays -3.
                int firstByte = 0;
                byte secondByte = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        firstByte = ParcelReader.readByte(parcel, header);
                    } else if (c == 3) {
                        secondByte = ParcelReader.readByte(parcel, header);
                    } else if (c != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ByteFlagsTextRecord((byte) firstByte, secondByte, text);
            }
            case 24: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                String text1 = null;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                String text6 = null;
                String extraText = null;
                byte byte1 = 0;
                byte byte2 = 0;
                byte byte3 = 0;
                byte byte4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Inside this switch, break leaves only the switch, after which the loop
                    // re-tests its condition, just as continue does. Both forms therefore move to
                    // the next header, but code added after the switch would run only for the
                    // break cases 2, 6 and 10.
                    switch ((char) header) {
                        case 2:
                            value = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            text1 = ParcelReader.readString(parcel, header);
                            continue;
                        case 4:
                            text2 = ParcelReader.readString(parcel, header);
                            continue;
                        case 5:
                            text3 = ParcelReader.readString(parcel, header);
                            continue;
                        case 6:
                            text4 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            text5 = ParcelReader.readString(parcel, header);
                            continue;
                        case 8:
                            text6 = ParcelReader.readString(parcel, header);
                            continue;
                        case 9:
                            byte1 = ParcelReader.readByte(parcel, header);
                            continue;
                        case 10:
                            byte2 = ParcelReader.readByte(parcel, header);
                            break;
                        case 11:
                            byte3 = ParcelReader.readByte(parcel, header);
                            continue;
                        case 12:
                            byte4 = ParcelReader.readByte(parcel, header);
                            continue;
                        case 13:
                            extraText = ParcelReader.readString(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipField(parcel, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order differs from id order: the string from id 13 comes last, after
                // the four bytes from ids 9 to 12.
                return new MultiTextRecord(value, text1, text2, text3, text4, text5, text6, byte1, byte2, byte3, byte4, extraText);
            }
            case 25: {
                int end = ParcelReader.readObjectHeader(parcel);
                String text1 = null;
                String text2 = null;
                TaggedCountsRecord taggedCountsRecord = null;
                String text3 = null;
                String text4 = null;
                // Boxed, so the record can tell a missing or null value from 0.0f. It stays null
                // both when id 6 never appears and when that field's size is 0.
                Float f = null;
                AppWearDetails appWearDetails = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // As in case 24, break and continue both lead to the next loop test. The break
                    // cases here are 1, 4, 6 and 7.
                    switch ((char) header) {
                        case 1:
                            text1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            text2 = ParcelReader.readString(parcel, header);
                            continue;
                        case 3:
                            taggedCountsRecord = (TaggedCountsRecord) ParcelReader.readParcelable(parcel, header, TaggedCountsRecord.CREATOR);
                            continue;
                        case 4:
                            text3 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            text4 = ParcelReader.readString(parcel, header);
                            continue;
                        case 6:
                            // a size of 0 marks a null Float
                            int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                // Any size other than 0 or 4 fails the whole parse. A size of 8
                                // throws with the message Expected size 4 got 8 (0x8), and no
                                // record is created.
                                if (size != 4) {
                                    // 46 is only the builder's starting capacity; it grows if the
                                    // message turns out longer.
                                    StringBuilder sb = new StringBuilder(46);
                                    sb.append("Expected size 4 got ");
                                    sb.append(size);
                                    sb.append(" (0x");
                                    sb.append(Integer.toHexString(size));
                                    sb.append(")");
                                    throw new ParcelParseException(sb.toString(), parcel);
                                }
                                // Reads the float straight from the parcel, and only after the
                                // size has been confirmed to be 4.
                                f = Float.valueOf(parcel.readFloat());
                            } else {
                                f = null;
                            }
                            break;
                        case 7:
                            // Decodes AppWearDetails, the class case 27 builds, from id 7 and
                            // casts it.
                            appWearDetails = (AppWearDetails) ParcelReader.readParcelable(parcel, header, AppWearDetails.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TextFloatRecord(text1, text2, taggedCountsRecord, text3, text4, f, appWearDetails);
            }
            case 26: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                ArrayList records = null;
                TaggedCountsRecord taggedCountsRecord = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        // Elements are TextFloatRecord objects, the class case 25 builds, and each
                        // of those may itself hold a TaggedCountsRecord. Id 3 below nests one more
                        // beside the list.
                        records = ParcelReader.readTypedList(parcel, header, TextFloatRecord.CREATOR);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        taggedCountsRecord = (TaggedCountsRecord) ParcelReader.readParcelable(parcel, header, TaggedCountsRecord.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableWithList(value, records, taggedCountsRecord);
            }
            case 27: {
                int end = ParcelReader.readObjectHeader(parcel);
                boolean flag = false;
                ArrayList strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // If id 2 never appears, strings stays null and the record receives null
                        // rather than an empty list.
                        strings = ParcelReader.readStringList(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The string list from id 2 is passed before the boolean from id 1, the reverse of
                // the id order.
                return new AppWearDetails(strings, flag);
            }
            case 28: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        value = ParcelReader.readInt(parcel, header);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Same layout as case 6, an int at id 1 and a boolean at id 2, built as
                // ParcelableIntBoolean.
                return new ParcelableIntBoolean(value, flag);
            }
            // Handles every selector not matched above, so an unexpected type builds AppTheme
            // rather than throwing. It reads four ints at ids 1 to 4 and passes them in that
            // order.
            default: {
                int end = ParcelReader.readObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        first = ParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        second = ParcelReader.readInt(parcel, header);
                    } else if (c == 3) {
                        third = ParcelReader.readInt(parcel, header);
                    } else if (c != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        fourth = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AppTheme(first, second, third, fourth);
            }
        }
    }

    /**
     * Allocates an array of length i of this selector's record class, with every slot null. Its
     * numbering must match createFromParcel case for case, including the default mapping to
     * AppTheme. A negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Each branch creates the concrete record array type, so a caller can cast the Object[]
        // result to that array type.
        switch (this.type) {
            case 0:
                return new ParcelableString[i];
            case 1:
                return new ItemListRecord[i];
            case 2:
                return new DescriptorRecord[i];
            case 3:
                return new ObjectRecord[i];
            case 4:
                return new TextNameRecord[i];
            case 5:
                return new BytePayloadRecord[i];
            case 6:
                return new PermissionState[i];
            case 7:
                return new TaggedCountsRecord[i];
            case 8:
                return new BinderFilterRecord[i];
            case 9:
                return new TaggedBlobRecord[i];
            case 10:
                return new DataHolderRecord[i];
            case 11:
                return new FlaggedLabelRecord[i];
            case 12:
                return new IntLinkRecord[i];
            case 13:
                return new TimedLabelRecord[i];
            case 14:
                return new CodedTextRecord[i];
            case 15:
                return new ParcelLinkRecord[i];
            case 16:
                return new BinderRecord[i];
            case 17:
                return new CountRecord[i];
            case 18:
                return new TextRecord[i];
            case 19:
                return new BytesCountsRecord[i];
            case 20:
                return new PairCountRecord[i];
            case 21:
                return new ParcelableInt[i];
            case 22:
                return new ItemTimedRecord[i];
            case 23:
                return new ByteFlagsTextRecord[i];
            case 24:
                return new MultiTextRecord[i];
            case 25:
                return new TextFloatRecord[i];
            case 26:
                return new ParcelableWithList[i];
            case 27:
                return new AppWearDetails[i];
            case 28:
                return new ParcelableIntBoolean[i];
            default:
                // Any selector outside 0 to 28 lands here, matching the default branch of
                // createFromParcel.
                return new AppTheme[i];
        }
    }
}
