package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.q0_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import bridge.ParcelableBinder;
import bridge.ParcelableIntentResult;

import app.zenvirex.core.PairedChannel;

import checks.ParcelChecks;

import connection.ParcelHeader;
import connection.ParcelableServiceInfo;

import reader.ParcelReader;

import records.ParcelableRecord;

import service.ParcelableAccountRequest;
import service.ParcelableAccountResponse;
import service.ParcelableClientSettings;
import service.ParcelableConfigRequest;
import service.ParcelableRetryPolicy;
import service.ParcelableScopeList;
import service.ParcelableSignInRequest;
import service.ParcelableTimingData;

import session.ParcelableAuthState;
import session.ParcelableSessionData;
import session.ParcelableSessionEntry;

import values.FloatValue;
import values.IntValue;
import values.LongValue;

import java.util.ArrayList;

import wearable.parcel.ParcelableFallback;

import writer.ParcelWriter;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public static void writeClientSettings(ParcelableClientSettings settings, Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, settings.version);
        ParcelWriter.writeInt(parcel, 2, settings.serviceId);
        ParcelWriter.writeInt(parcel, 3, settings.clientVersion);
        ParcelWriter.writeString(parcel, 4, settings.packageName);
        ParcelWriter.writeBinder(parcel, 5, settings.accountBinder);
        ParcelWriter.writeTypedArray(parcel, 6, settings.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, settings.extras);
        ParcelWriter.writeParcelable(parcel, 8, settings.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, settings.requiredServices, flags);
        ParcelWriter.writeTypedArray(parcel, 11, settings.availableServices, flags);
        ParcelWriter.writeBoolean(parcel, 12, settings.standalone);
        ParcelWriter.writeInt(parcel, 13, settings.requestType);
        ParcelWriter.writeBoolean(parcel, 14, settings.tagged);
        ParcelWriter.writeString(parcel, 15, settings.tag);
        ParcelWriter.finishHeader(parcel, header);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        Bundle bundle = null;
        Account account = null;
        ArrayList list = null;
        Intent intent = null;
        String text = null;
        int number = 0;
        switch (this.kind) {
            case 0: {
                return new ParcelableTextBlob(parcel);
            }
            case 1: {
                ParcelChecks.checkNotNullParameter("inParcel", parcel);
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                ParcelChecks.checkNotNull(parcelable);
                IntentSender sender = (IntentSender) parcelable;
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagMask = parcel.readInt();
                int flagValues = parcel.readInt();
                return new ParcelableIntentRequest(sender, fillInIntent, flagMask, flagValues);
            }
            case 2: {
                return new m_2(parcel);
            }
            case 3: {
                return new q0_2(parcel);
            }
            case 4: {
                float value = parcel.readFloat();
                return new FloatValue(value);
            }
            case 5: {
                int value = parcel.readInt();
                return new IntValue(value);
            }
            case 6: {
                long value = parcel.readLong();
                return new LongValue(value);
            }
            case 7: {
                return new ParcelableRecord(parcel);
            }
            case 8: {
                return new ParcelableAuthState(parcel);
            }
            case 9: {
                return new ParcelableSessionEntry(parcel);
            }
            case 10: {
                return new ParcelableSessionData(parcel);
            }
            case 11: {
                return new ParcelImpl(parcel);
            }
            case 12: {
                ParcelChecks.checkNotNullParameter("parcel", parcel);
                String first = parcel.readString();
                String second = parcel.readString();
                return new PairedChannel(first, second);
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                long expirationTime = 0L;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String accountId = null;
                ArrayList scopes = null;
                String givenName = null;
                String familyName = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 12: {
                            familyName = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 11: {
                            givenName = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 10: {
                            scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case 9: {
                            accountId = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 8: {
                            expirationTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 7: {
                            serverAuthCode = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 6: {
                            photoUrl = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        }
                        case 5: {
                            displayName = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 4: {
                            email = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            idToken = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 2: {
                            id = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 1: {
                            version = ParcelReader.readInteger(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new GoogleSignInAccount(version, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, accountId, scopes, givenName, familyName);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                }
                ParcelReader.checkEnd(parcel, end);
                return new ParcelableIntentResult(intent);
            }
            case 15: {
                IBinder binder = parcel.readStrongBinder();
                return new ParcelableBinder(binder);
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        text = ParcelReader.readString(parcel, header);
                        continue;
                    }
                    number = ParcelReader.readInteger(parcel, header);
                }
                ParcelReader.checkEnd(parcel, end);
                return new Scope(number, text);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                String message = null;
                PendingIntent resolution = null;
                ParcelHeader connectionResult = null;
                int versionCode = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u03e8') {
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        ParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    connectionResult = (ParcelHeader) ParcelReader.readParcelable(parcel, header, ParcelHeader.CREATOR);
                                    continue;
                                }
                                resolution = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                                continue;
                            }
                            message = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        statusCode = ParcelReader.readInteger(parcel, header);
                        continue;
                    }
                    versionCode = ParcelReader.readInteger(parcel, header);
                }
                ParcelReader.checkEnd(parcel, end);
                return new Status(versionCode, statusCode, message, resolution, connectionResult);
            }
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int versionCode = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u03e8') {
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        ParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    metadata = ParcelReader.readBundle(parcel, header);
                                    continue;
                                }
                                statusCode = ParcelReader.readInteger(parcel, header);
                                continue;
                            }
                            windows = (CursorWindow[]) ParcelReader.readTypedArray(parcel, header, CursorWindow.CREATOR);
                            continue;
                        }
                        int size = ParcelReader.readSize(parcel, header);
                        int position = parcel.dataPosition();
                        if (size == 0) {
                            columns = null;
                            continue;
                        }
                        columns = parcel.createStringArray();
                        parcel.setDataPosition(position + size);
                        continue;
                    }
                    versionCode = ParcelReader.readInteger(parcel, header);
                }
                ParcelReader.checkEnd(parcel, end);
                DataHolder holder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
                // Map each column name to its index.
                holder.S = new Bundle();
                int column = 0;
                while (true) {
                    String[] names = holder.R;
                    if (column >= names.length) {
                        break;
                    }
                    holder.S.putInt(names[column], column);
                    column++;
                }
                // Record the first row of each window and the total row count.
                CursorWindow[] cursorWindows = holder.T;
                holder.W = new int[cursorWindows.length];
                int rowCount = 0;
                for (; number < cursorWindows.length; number++) {
                    holder.W[number] = rowCount;
                    int startPosition = cursorWindows[number].getStartPosition();
                    rowCount += cursorWindows[number].getNumRows() - (rowCount - startPosition);
                }
                holder.X = rowCount;
                return holder;
            }
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        list = ParcelReader.readTypedList(parcel, header, ParcelableTimingData.CREATOR);
                        continue;
                    }
                    number = ParcelReader.readInteger(parcel, header);
                }
                ParcelReader.checkEnd(parcel, end);
                return new ParcelableScopeList(number, list);
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                int latency = -1;
                long startTime = 0L;
                long endTime = 0L;
                String moduleId = null;
                String entryPoint = null;
                int methodKey = 0;
                int resultCode = 0;
                int connectionCode = 0;
                int serviceId = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 9: {
                            latency = ParcelReader.readInteger(parcel, header);
                            break;
                        }
                        case 8: {
                            serviceId = ParcelReader.readInteger(parcel, header);
                            break;
                        }
                        case 7: {
                            entryPoint = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 6: {
                            moduleId = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 5: {
                            endTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 4: {
                            startTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 3: {
                            connectionCode = ParcelReader.readInteger(parcel, header);
                            break;
                        }
                        case 2: {
                            resultCode = ParcelReader.readInteger(parcel, header);
                            break;
                        }
                        case 1: {
                            methodKey = ParcelReader.readInteger(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ParcelableTimingData(methodKey, resultCode, connectionCode, startTime, endTime, moduleId, entryPoint, serviceId, latency);
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                GoogleSignInAccount signInAccount = null;
                int sessionId = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                signInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header,
                                        GoogleSignInAccount.CREATOR);
                                continue;
                            }
                            sessionId = ParcelReader.readInteger(parcel, header);
                            continue;
                        }
                        account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                        continue;
                    }
                    number = ParcelReader.readInteger(parcel, header);
                }
                ParcelReader.checkEnd(parcel, end);
                return new ParcelableAccountRequest(number, account, sessionId, signInAccount);
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                IBinder accountBinder = null;
                ParcelHeader connectionResult = null;
                int version = 0;
                boolean saveDefault = false;
                boolean crossClient = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    if (field != '\u0005') {
                                        ParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    crossClient = ParcelReader.readBoolean(parcel, header);
                                    continue;
                                }
                                saveDefault = ParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            connectionResult = (ParcelHeader) ParcelReader.readParcelable(parcel, header, ParcelHeader.CREATOR);
                            continue;
                        }
                        accountBinder = ParcelReader.readStrongBinder(parcel, header);
                        continue;
                    }
                    version = ParcelReader.readInteger(parcel, header);
                }
                ParcelReader.checkEnd(parcel, end);
                return new ParcelableAccountResponse(version, accountBinder, connectionResult, saveDefault, crossClient);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean enabled = false;
                boolean retryEnabled = false;
                int batchPeriod = 0;
                int maxRetries = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    if (field != '\u0005') {
                                        ParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    maxRetries = ParcelReader.readInteger(parcel, header);
                                    continue;
                                }
                                batchPeriod = ParcelReader.readInteger(parcel, header);
                                continue;
                            }
                            retryEnabled = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        enabled = ParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    version = ParcelReader.readInteger(parcel, header);
                }
                ParcelReader.checkEnd(parcel, end);
                return new ParcelableRetryPolicy(version, enabled, retryEnabled, batchPeriod, maxRetries);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                ParcelableServiceInfo[] services = null;
                ParcelableConfigRequest config = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                config = (ParcelableConfigRequest) ParcelReader.readParcelable(parcel, header, ParcelableConfigRequest.CREATOR);
                                continue;
                            }
                            number = ParcelReader.readInteger(parcel, header);
                            continue;
                        }
                        services = (ParcelableServiceInfo[]) ParcelReader.readTypedArray(parcel, header, ParcelableServiceInfo.CREATOR);
                        continue;
                    }
                    bundle = ParcelReader.readBundle(parcel, header);
                }
                ParcelReader.checkEnd(parcel, end);
                return new ParcelableSignInRequest(bundle, services, number, config);
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                ParcelableRetryPolicy retryPolicy = null;
                int[] methods = null;
                int[] excludedMethods = null;
                boolean enabled = false;
                boolean retryEnabled = false;
                int maxCount = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case 6: {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                excludedMethods = null;
                                break;
                            }
                            excludedMethods = parcel.createIntArray();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 5: {
                            maxCount = ParcelReader.readInteger(parcel, header);
                            break;
                        }
                        case 4: {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                methods = null;
                                break;
                            }
                            methods = parcel.createIntArray();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 3: {
                            retryEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 2: {
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 1: {
                            retryPolicy = (ParcelableRetryPolicy) ParcelReader.readParcelable(parcel, header, ParcelableRetryPolicy.CREATOR);
                        }
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ParcelableConfigRequest(retryPolicy, enabled, retryEnabled, methods, maxCount, excludedMethods);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                Scope[] scopes = ParcelableClientSettings.defaultScopes;
                Bundle extras = new Bundle();
                ParcelableServiceInfo[] requiredServices = ParcelableClientSettings.defaultServices;
                ParcelableServiceInfo[] availableServices = requiredServices;
                String packageName = null;
                IBinder accountBinder = null;
                Account settingsAccount = null;
                String tag = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean standalone = false;
                int requestType = 0;
                boolean tagged = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 15: {
                            tag = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 14: {
                            tagged = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 13: {
                            requestType = ParcelReader.readInteger(parcel, header);
                            break;
                        }
                        case 12: {
                            standalone = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 11: {
                            availableServices = (ParcelableServiceInfo[]) ParcelReader.readTypedArray(parcel, header, ParcelableServiceInfo.CREATOR);
                            break;
                        }
                        case 10: {
                            requiredServices = (ParcelableServiceInfo[]) ParcelReader.readTypedArray(parcel, header, ParcelableServiceInfo.CREATOR);
                            break;
                        }
                        case 8: {
                            settingsAccount = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        }
                        case 7: {
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        }
                        case 6: {
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case 5: {
                            accountBinder = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        }
                        case 4: {
                            packageName = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            clientVersion = ParcelReader.readInteger(parcel, header);
                            break;
                        }
                        case 2: {
                            serviceId = ParcelReader.readInteger(parcel, header);
                            break;
                        }
                        case 1: {
                            version = ParcelReader.readInteger(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ParcelableClientSettings(version, serviceId, clientVersion, packageName, accountBinder, scopes, extras, settingsAccount, requiredServices, availableServices, standalone, requestType, tagged, tag);
            }
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                String message = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                message = ParcelReader.readString(parcel, header);
                                continue;
                            }
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            continue;
                        }
                        code = ParcelReader.readInteger(parcel, header);
                        continue;
                    }
                    number = ParcelReader.readInteger(parcel, header);
                }
                ParcelReader.checkEnd(parcel, end);
                return new ParcelHeader(number, code, pendingIntent, message);
            }
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                long version = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            version = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        number = ParcelReader.readInteger(parcel, header);
                        continue;
                    }
                    text = ParcelReader.readString(parcel, header);
                }
                ParcelReader.checkEnd(parcel, end);
                return new ParcelableServiceInfo(version, number, text);
            }
        }
        int end = ParcelReader.readHeader(parcel);
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
                if (field != '\u0002') {
                    if (field != '\u0003') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    continue;
                }
                code = ParcelReader.readInteger(parcel, header);
                continue;
            }
            number = ParcelReader.readInteger(parcel, header);
        }
        ParcelReader.checkEnd(parcel, end);
        return new ParcelableFallback(number, code, intent);
    }

    @Override
    public Object[] newArray(int n) {
        switch (this.kind) {
            default: {
                return new ParcelableFallback[n];
            }
            case 28: {
                return new ParcelableServiceInfo[n];
            }
            case 27: {
                return new ParcelHeader[n];
            }
            case 26: {
                return new ParcelableClientSettings[n];
            }
            case 25: {
                return new ParcelableConfigRequest[n];
            }
            case 24: {
                return new ParcelableSignInRequest[n];
            }
            case 23: {
                return new ParcelableRetryPolicy[n];
            }
            case 22: {
                return new ParcelableAccountResponse[n];
            }
            case 21: {
                return new ParcelableAccountRequest[n];
            }
            case 20: {
                return new ParcelableTimingData[n];
            }
            case 19: {
                return new ParcelableScopeList[n];
            }
            case 18: {
                return new DataHolder[n];
            }
            case 17: {
                return new Status[n];
            }
            case 16: {
                return new Scope[n];
            }
            case 15: {
                return new ParcelableBinder[n];
            }
            case 14: {
                return new ParcelableIntentResult[n];
            }
            case 13: {
                return new GoogleSignInAccount[n];
            }
            case 12: {
                return new PairedChannel[n];
            }
            case 11: {
                return new ParcelImpl[n];
            }
            case 10: {
                return new ParcelableSessionData[n];
            }
            case 9: {
                return new ParcelableSessionEntry[n];
            }
            case 8: {
                return new ParcelableAuthState[n];
            }
            case 7: {
                return new ParcelableRecord[n];
            }
            case 6: {
                return new LongValue[n];
            }
            case 5: {
                return new IntValue[n];
            }
            case 4: {
                return new FloatValue[n];
            }
            case 3: {
                return new q0_2[n];
            }
            case 2: {
                return new m_2[n];
            }
            case 1: {
                return new ParcelableIntentRequest[n];
            }
            case 0: 
        }
        return new ParcelableTextBlob[n];
    }
}
