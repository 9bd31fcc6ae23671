package wearable.parcel;

import platformservices.ParcelInt;
import platformservices.ParcelIntFlags;
import platformservices.ParcelIntFlag;
import platformservices.ParcelIntString;
import platformservices.ParcelConfig;
import platformservices.ConnectionConfigsParcel;
import platformservices.ParcelableResult;
import platformservices.FlaggedLabelRecord;
import platformservices.ParcelLoc;
import platformservices.ParcelPayload;
import platformservices.ParcelIntOnly;
import platformservices.ParcelIntOnlyB;
import platformservices.ParcelIntOnlyC;
import platformservices.ParcelIntString2;
import platformservices.ParcelFlags;
import platformservices.ParcelRecord;
import platformservices.ParcelIntList;
import platformservices.ParcelTheme;
import platformservices.ParcelIntBool;
import platformservices.ParcelIntItem;
import platformservices.ParcelIntFile;
import platformservices.ParcelIntFile2;
import platformservices.ParcelableIntList;
import platformservices.ParcelIntPair;
import platformservices.ItemEntry;
import platformservices.CapabilityInfo;
import platformservices.ParcelableStringBoolean;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

import payloads.ParcelableAccountRequest;
import payloads.BodyData;

import headers.ParcelHeader;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class ParcelableCreator implements Parcelable.Creator {
    // Selects which parcelable class this creator builds.
    public final int type;
    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override 
    public final Object[] newArray(int n) {
        switch (type) {
            case 0: return new ParcelGroup[n];
            case 1: return new StatusPayload[n];
            case 2: return new StatusHeaderBody[n];
            case 3: return new CapabilityInfo[n];
            case 4: return new ParcelLoc[n];
            case 5: return new ParcelPayload[n];
            case 6: return new ParcelableStringBoolean[n];
            case 7: return new ParcelIntOnly[n];
            case 8: return new ParcelIntOnlyB[n];
            case 9: return new ParcelIntOnlyC[n];
            case 10: return new ParcelIntString2[n];
            case 11: return new ParcelFlags[n];
            case 12: return new DataItemAssetParcelable[n];
            case 13: return new ParcelRecord[n];
            case 14: return new ParcelIntPair[n];
            case 15: return new ItemEntry[n];
            case 16: return new ParcelIntList[n];
            case 17: return new ParcelTheme[n];
            case 18: return new ParcelIntBool[n];
            case 19: return new ParcelIntItem[n];
            case 20: return new ParcelIntFile[n];
            case 21: return new ParcelIntFile2[n];
            case 22: return new ParcelInt[n];
            case 23: return new ParcelIntFlags[n];
            case 24: return new ParcelIntFlag[n];
            case 25: return new ParcelIntString[n];
            case 26: return new ParcelConfig[n];
            case 27: return new ConnectionConfigsParcel[n];
            case 28: return new ParcelableIntList[n];
            default: return new ParcelableResult[n];
        }
    }

    @Override 
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                int objectId = ParcelReader.validateObjectHeader(parcel);
                java.util.ArrayList c = null;
                String mCombineStringValue = null;
                while (parcel.dataPosition() < objectId) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                    case 1:
                        c = ParcelReader.createStringList(parcel, readInt);
                        break;
                    case 2:
                        mCombineStringValue = ParcelReader.createString(parcel, readInt);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, objectId);
                return new ParcelGroup(mCombineStringValue, c);
            }
            case 1: {
                int a1 = ParcelReader.validateObjectHeader(parcel);
                int AccountEmailCount = 0;
                ParcelableAccountRequest mAccountEmailValue = null;
                while (parcel.dataPosition() < a1) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                    case 1:
                        AccountEmailCount = ParcelReader.readInt(parcel, readInt);
                        break;
                    case 2:
                        mAccountEmailValue =
                            (ParcelableAccountRequest) ParcelReader.createParcelable(parcel, readInt,
                                ParcelableAccountRequest.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, a1);
                return new StatusPayload(AccountEmailCount, mAccountEmailValue);
            }
            case 2: {
                int a2 = ParcelReader.validateObjectHeader(parcel);
                BodyData header = null;
                int body = 0;
                ParcelHeader Body = null;
                while (parcel.dataPosition() < a2) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            body = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            Body = (ParcelHeader) ParcelReader.createParcelable(parcel, readInt, ParcelHeader.CREATOR);
                            break;
                        case 3:
                            header = (BodyData) ParcelReader.createParcelable(parcel, readInt, BodyData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, a2);
                    return new StatusHeaderBody(body, Body, header);
                }
            case 3: {
                int objectId = ParcelReader.validateObjectHeader(parcel);
                ArrayList capName = null;
                String mCapNameValue = null;
                while (parcel.dataPosition() < objectId) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                    case 2:
                        mCapNameValue = ParcelReader.createString(parcel, readInt);
                        break;
                    case 3:
                        capName =
                            ParcelReader.createTypedList(parcel, readInt, FlaggedLabelRecord.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, objectId);
                return new CapabilityInfo(mCapNameValue, capName);
            }
            case 4: {
                int objectId = ParcelReader.validateObjectHeader(parcel);
                ParcelPayload mPayloadValue = null;
                int mCodeValue = 0;
                int mIsServerValue = 0;
                int mActionValueCount = 0;
                while (parcel.dataPosition() < objectId) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                    case 2:
                        mPayloadValue =
                            (ParcelPayload) ParcelReader.createParcelable(parcel, readInt, ParcelPayload.CREATOR);
                        break;
                    case 3:
                        mCodeValue = ParcelReader.readInt(parcel, readInt);
                        break;
                    case 4:
                        mIsServerValue = ParcelReader.readInt(parcel, readInt);
                        break;
                    case 5:
                        mActionValueCount = ParcelReader.readInt(parcel, readInt);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, objectId);
                return new ParcelLoc(mPayloadValue, mCodeValue, mIsServerValue, mActionValueCount);
            }
            case 5: {
                String mPayloadTypeValue = null;
                int md = ParcelReader.validateObjectHeader(parcel);
                String mIsServerValue = null;
                String mCodeValue = null;
                while (parcel.dataPosition() < md) {
                    int in = parcel.readInt();
                    char cno = (char) in;
                    if (cno == '\u0002') {
                        mPayloadTypeValue = ParcelReader.createString(parcel, in);
                    } else if (cno == '\u0003') {
                        mIsServerValue = ParcelReader.createString(parcel, in);
                    } else if (cno == '\u0004') {
                        mCodeValue = ParcelReader.createString(parcel, in);
                    } else {
                        ParcelReader.skipUnknownField(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, md);
                return new ParcelPayload(mPayloadTypeValue, mIsServerValue, mCodeValue);
            }

            case 6: {
                boolean mIsMultiValue = false;
                int objectId = ParcelReader.validateObjectHeader(parcel);
                String mIsSingleResultValue = null;
                while (parcel.dataPosition() < objectId) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                    case 1:
                        mIsSingleResultValue = ParcelReader.createString(parcel, readInt);
                        break;
                    case 2:
                        mIsMultiValue = ParcelReader.readBoolean(parcel, readInt);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, objectId);
                return new ParcelableStringBoolean(mIsSingleResultValue, mIsMultiValue);
            }
            case 7: {
                int length = ParcelReader.validateObjectHeader(parcel);
                int run = 0;
                while (parcel.dataPosition() < length) {
                    int in = parcel.readInt();
                    switch ((char) in) {
                    case 2:
                        run = ParcelReader.readInt(parcel, in);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, in);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, length);
                return new ParcelIntOnly(run);
            }
            case 8: {
                int a = 0;
                int nativeParsing = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < nativeParsing) {
                    int in = parcel.readInt();
                    if ((char) in == '\u0002') {
                        a = ParcelReader.readInt(parcel, in);
                    } else {
                        ParcelReader.skipUnknownField(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, nativeParsing);
                return new ParcelIntOnlyB(a);
            }
            case 9: {
                int a = 0;
                int nativeParsing = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < nativeParsing) {
                    int in = parcel.readInt();
                    if ((char) in == '\u0002') {
                        a = ParcelReader.readInt(parcel, in);
                    } else {
                        ParcelReader.skipUnknownField(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, nativeParsing);
                return new ParcelIntOnlyC(a);
            }
            case 10: {
                String codeValue = null;
                int parseConfig = ParcelReader.validateObjectHeader(parcel);
                int actionValue = 0;
                while (parcel.dataPosition() < parseConfig) {
                    int in = parcel.readInt();
                    char cno = (char) in;
                    if (cno != '\u0001') {
                        if (cno == '\u0002') {
                            codeValue = ParcelReader.createString(parcel, in);
                        } else {
                            ParcelReader.skipUnknownField(parcel, in);
                        }
                    } else {
                        actionValue = ParcelReader.readInt(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, parseConfig);
                return new ParcelIntString2(actionValue, codeValue);
            }
            case 11: {
                ArrayList c = null;
                int pl = ParcelReader.validateObjectHeader(parcel);
                boolean isLocalValue = false;
                boolean isServerValue = false;
                boolean payloadValue = false;
                boolean typeValue = false;
                int payloadCount = 0;
                while (parcel.dataPosition() < pl) {
                    int nativeParsing = parcel.readInt();
                    char cno = (char) nativeParsing;
                    switch (cno) {
                        case '\u0001': payloadCount = ParcelReader.readInt(parcel, nativeParsing); break;
                        case '\u0002': isLocalValue = ParcelReader.readBoolean(parcel, nativeParsing); break;
                        case '\u0003': isServerValue = ParcelReader.readBoolean(parcel, nativeParsing); break;
                        case '\u0004': payloadValue = ParcelReader.readBoolean(parcel, nativeParsing); break;
                        case '\u0005': typeValue = ParcelReader.readBoolean(parcel, nativeParsing); break;
                        case '\u0006': c = ParcelReader.createTypedList(parcel, nativeParsing, ParcelableStringBoolean.CREATOR); break;
                        default: ParcelReader.skipUnknownField(parcel, nativeParsing); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, pl);
                return new ParcelFlags(payloadCount, isLocalValue, isServerValue, payloadValue, typeValue, c);
            }

            case 12: {
                int md = ParcelReader.validateObjectHeader(parcel);
                String mIsServerValue = null;
                String mPayloadTypeValue = null;
                while (parcel.dataPosition() < md) {
                    int in = parcel.readInt();
                    char cno = (char) in;
                    if (cno == '\u0002') {
                        mPayloadTypeValue = ParcelReader.createString(parcel, in);
                    } else if (cno == '\u0003') {
                        mIsServerValue = ParcelReader.createString(parcel, in);
                    } else {
                        ParcelReader.skipUnknownField(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, md);
                return new DataItemAssetParcelable(mPayloadTypeValue, mIsServerValue);
            }


            case 13: {
                Bundle mIsServerValue = null;
                int md = ParcelReader.validateObjectHeader(parcel);
                byte[] content = null;
                Uri uri = null;
                while (parcel.dataPosition() < md) {
                    int in = parcel.readInt();
                    switch ((char) in) {
                        case 2: uri = (Uri)ParcelReader.createParcelable(parcel, in, Uri.CREATOR); break;
                        case 4: mIsServerValue = ParcelReader.createBundle(parcel, in); break;
                        case 5: content = ParcelReader.createByteArray(parcel, in); break;
                        default: ParcelReader.skipUnknownField(parcel, in); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, md);
                return new ParcelRecord(uri, mIsServerValue, content);
            }

            case 14: {
                int objectId = ParcelReader.validateObjectHeader(parcel);
                int mCodeValue = 0;
                int mCodeValue2 = 0;
                while (parcel.dataPosition() < objectId) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                    case 2:
                        mCodeValue = ParcelReader.readInt(parcel, readInt);
                        break;
                    case 3:
                        mCodeValue2 = ParcelReader.readInt(parcel, readInt);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, objectId);
                return new ParcelIntPair(mCodeValue, mCodeValue2);
            }
            case 15: {
                int a = ParcelReader.validateObjectHeader(parcel);
                byte[] content = null;
                while (parcel.dataPosition() < a) {
                    int in = parcel.readInt();
                    if ((char) in == '\u0001') {
                        content = ParcelReader.createByteArray(parcel, in);
                    } else {
                        ParcelReader.skipUnknownField(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, a);
                return new ItemEntry(content);
            }

            case 16: {
                int codeValue = 0;
                int objectId = ParcelReader.validateObjectHeader(parcel);
                ArrayList mIsServerValueCount = null;
                while (parcel.dataPosition() < objectId) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                    case 2:
                        codeValue = ParcelReader.readInt(parcel, readInt);
                        break;
                    case 3:
                        mIsServerValueCount =
                            ParcelReader.createTypedList(parcel, readInt, CapabilityInfo.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, objectId);
                return new ParcelIntList(codeValue, mIsServerValueCount);
            }


            case 17: {
                int mCodeValue = 0;
                int objectId = ParcelReader.validateObjectHeader(parcel);
                AppTheme mIsServerValueCount = null;
                while (parcel.dataPosition() < objectId) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                    case 2:
                        mCodeValue = ParcelReader.readInt(parcel, readInt);
                        break;
                    case 3:
                        mIsServerValueCount =
                            (AppTheme) ParcelReader.createParcelable(parcel, readInt, AppTheme.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, objectId);
                return new ParcelTheme(mCodeValue, mIsServerValueCount);
            }
            case 18: {
                boolean isServerValueCount = false;
                int length = ParcelReader.validateObjectHeader(parcel);
                int run = 0;
                while (parcel.dataPosition() < length) {
                    int in = parcel.readInt();
                    char cno = (char) in;
                    if (cno == '\u0001') {
                        run = ParcelReader.readInt(parcel, in);
                    } else if (cno == '\u0002') {
                        isServerValueCount = ParcelReader.readBoolean(parcel, in);
                    } else {
                        ParcelReader.skipUnknownField(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, length);
                return new ParcelIntBool(run, isServerValueCount);
            }
            case 19: {
                int codeValueCount = 0;
                int codeValue = ParcelReader.validateObjectHeader(parcel);
                CapabilityInfo mCodeValue2 = null;
                while (parcel.dataPosition() < codeValue) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                    case 2:
                        codeValueCount = ParcelReader.readInt(parcel, readInt);
                        break;
                    case 3:
                        mCodeValue2 =
                            (CapabilityInfo) ParcelReader.createParcelable(parcel, readInt, CapabilityInfo.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, codeValue);
                return new ParcelIntItem(codeValueCount, mCodeValue2);
            }
            case 20: {
                int codeValueCount = 0;
                int codeValue = ParcelReader.validateObjectHeader(parcel);
                ParcelFileDescriptor mCodeValueCount = null;
                while (parcel.dataPosition() < codeValue) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                    case 2:
                        codeValueCount = ParcelReader.readInt(parcel, readInt);
                        break;
                    case 3:
                        mCodeValueCount = (ParcelFileDescriptor)
                                ParcelReader.createParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, codeValue);
                return new ParcelIntFile(codeValueCount, mCodeValueCount);
            }
            case 21: {
                int codeValueCount = 0;
                int codeValue = ParcelReader.validateObjectHeader(parcel);
                ParcelFileDescriptor mCodeValueCount = null;
                while (parcel.dataPosition() < codeValue) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                    case 2:
                        codeValueCount = ParcelReader.readInt(parcel, readInt);
                        break;
                    case 3:
                        mCodeValueCount = (ParcelFileDescriptor)
                                ParcelReader.createParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, codeValue);
                return new ParcelIntFile2(codeValueCount, mCodeValueCount);
            }
            case 22: {
                int pl = ParcelReader.validateObjectHeader(parcel);
                int payloadCount = 0;
                boolean isLocalValue = false;
                while (parcel.dataPosition() < pl) {
                    int nativeParsing = parcel.readInt();
                    char cno = (char) nativeParsing;
                    if (cno == '\u0002') {
                        payloadCount = ParcelReader.readInt(parcel, nativeParsing);
                    } else if (cno == '\u0003') {
                        isLocalValue = ParcelReader.readBoolean(parcel, nativeParsing);
                    } else {
                        ParcelReader.skipUnknownField(parcel, nativeParsing);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, pl);
                return new ParcelInt(payloadCount, isLocalValue);
            }
            case 23: {
                int pl = ParcelReader.validateObjectHeader(parcel);
                int payloadCount = 0;
                boolean typeValueCount = false;
                boolean payloadValue = false;
                while (parcel.dataPosition() < pl) {
                    int nativeParsing = parcel.readInt();
                    char cno = (char) nativeParsing;
                    if (cno == '\u0002') {
                        payloadCount = ParcelReader.readInt(parcel, nativeParsing);
                    } else if (cno == '\u0003') {
                        typeValueCount = ParcelReader.readBoolean(parcel, nativeParsing);
                    } else if (cno == '\u0004') {
                        payloadValue = ParcelReader.readBoolean(parcel, nativeParsing);
                    } else {
                        ParcelReader.skipUnknownField(parcel, nativeParsing);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, pl);
                return new ParcelIntFlags(payloadCount, typeValueCount, payloadValue);
            }
            case 24: {
                int pl = ParcelReader.validateObjectHeader(parcel);
                int payloadCount = 0;
                boolean p = false;
                while (parcel.dataPosition() < pl) {
                    int nativeParsing = parcel.readInt();
                    char cno = (char) nativeParsing;
                    if (cno == '\u0002') {
                        payloadCount = ParcelReader.readInt(parcel, nativeParsing);
                    } else if (cno == '\u0003') {
                        p = ParcelReader.readBoolean(parcel, nativeParsing);
                    } else {
                        ParcelReader.skipUnknownField(parcel, nativeParsing);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, pl);
                return new ParcelIntFlag(payloadCount, p);
            }
            case 25: {
                int mIsServerCapabilitiesCount = 0;
                int length = ParcelReader.validateObjectHeader(parcel);
                String mIsServerValueCount = null;
                while (parcel.dataPosition() < length) {
                    int in = parcel.readInt();
                    char cno = (char) in;
                    if (cno == '\u0002') {
                        mIsServerCapabilitiesCount = ParcelReader.readInt(parcel, in);
                    } else if (cno == '\u0003') {
                        mIsServerValueCount = ParcelReader.createString(parcel, in);
                    } else {
                        ParcelReader.skipUnknownField(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, length);
                return new ParcelIntString(mIsServerCapabilitiesCount, mIsServerValueCount);
            }
            case 26: {
                int mIsServerCapabilitiesCount = 0;
                int version = ParcelReader.validateObjectHeader(parcel);
                ConnectionConfiguration mIsServerValueCount = null;
                while (parcel.dataPosition() < version) {
                    int in = parcel.readInt();
                    char cno = (char) in;
                    if (cno == '\u0002') {
                        mIsServerCapabilitiesCount = ParcelReader.readInt(parcel, in);
                    } else if (cno == '\u0003') {
                        mIsServerValueCount = (ConnectionConfiguration)
                            ParcelReader.createParcelable(parcel, in, ConnectionConfiguration.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, version);
                return new ParcelConfig(mIsServerCapabilitiesCount, mIsServerValueCount);
            }
            case 27: {
                int versionCode = ParcelReader.validateObjectHeader(parcel);
                int mIsServerCapabilitiesCount = 0;
                ConnectionConfiguration[] content = null;
                while (parcel.dataPosition() < versionCode) {
                    int in = parcel.readInt();
                    char cno = (char) in;
                    if (cno == '\u0002') {
                        mIsServerCapabilitiesCount = ParcelReader.readInt(parcel, in);
                    } else if (cno == '\u0003') {
                        content = (ConnectionConfiguration[])
                            ParcelReader.createTypedArray(parcel, in, ConnectionConfiguration.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, versionCode);
                return new ConnectionConfigsParcel(mIsServerCapabilitiesCount, content);
            }
            case 28: {
                int versionCode = ParcelReader.validateObjectHeader(parcel);
                int mActionValueCount = 0;
                ArrayList mIsServerValueCount = null;
                while (parcel.dataPosition() < versionCode) {
                    int in = parcel.readInt();
                    char cno = (char) in;
                    if (cno == '\u0002') {
                        mActionValueCount = ParcelReader.readInt(parcel, in);
                    } else if (cno == '\u0003') {
                        mIsServerValueCount =
                            ParcelReader.createTypedList(parcel, in, FlaggedLabelRecord.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, versionCode);
                return new ParcelableIntList(mActionValueCount, mIsServerValueCount);
            }
            default: {
                int mCodeValue = 0;
                int versionCode = ParcelReader.validateObjectHeader(parcel);
                ParcelRecord mIsServerValueCount = null;
                while (parcel.dataPosition() < versionCode) {
                    int in = parcel.readInt();
                    char cno = (char) in;
                    if (cno == '\u0002') {
                        mCodeValue = ParcelReader.readInt(parcel, in);
                    } else if (cno == '\u0003') {
                        mIsServerValueCount =
                            (ParcelRecord) ParcelReader.createParcelable(parcel, in, ParcelRecord.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, in);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, versionCode);
                return new ParcelableResult(mCodeValue, mIsServerValueCount);
            }
        }
    }
}
