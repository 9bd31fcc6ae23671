/*
 * Backs up and restores an authenticator id and its seed as two key-value entities through
 * Android's BackupAgent callbacks. onBackup refuses to run below API 28. performBackup then checks
 * the transport flags, enqueues an achievement event through WorkManager, reads the id and the
 * encrypted seed from the backup store's preferences, decrypts the seed with KeyStoreCipher and
 * writes both entities. onRestore reads both entities back, encrypts the seed again under a newly
 * generated key-store id and saves it to the backup store. Finished and skipped backups pass
 * either the id or "uninitialized" to ParcelReader.writeResult with newState, and a successful
 * restore passes the restored id.
 */
package app.zenvirex.android;

import android.app.backup.BackupAgent;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import app.zenvirex.android.worker.AddAchievementWork;

import app.zenvirex.core.BackupDependencyFactory;
import core.HeyBackupCompanion;

import app.proto.model.EventType;

import app.startup.KeyStoreCipher;
import crypto.KeyStoreCipherException;

import strings.Messages;

import dc.m_2;

import account.AccountState2;

import io.sentry.Sentry;

import java.io.IOException;
import java.util.UUID;

import workers.AddAchievementEnqueuer;

import timber.log.Timber;

import androidx.work.WorkManager;

import util.ParcelReader;

import text.MessageBuilder;

public final class HeyBackupAgent extends BackupAgent {
    public static final HeyBackupCompanion Companion = new HeyBackupCompanion();
    public final m_2 backupStoreLazy;
    public final KeyStoreCipher cipher;
    public final m_2 workManagerLazy;

    public HeyBackupAgent() {
        // The wrapper built from factory 0 is read back as the AccountState2 store and the one
        // from factory 1 as the WorkManager.
        BackupDependencyFactory factory = new BackupDependencyFactory(this, 0);
        int i = 1;
        this.backupStoreLazy = new m_2(factory);
        this.workManagerLazy = new m_2(new BackupDependencyFactory(this, i));
        this.cipher = new KeyStoreCipher();
    }

    public final AccountState2 getBackupStore() {
        return (AccountState2) this.backupStoreLazy.getValue();
    }

    /**
     * Accepts the entities in any key order and keeps the last value seen for each known key.
     */
    public final void restoreBackup(BackupDataInput data, ParcelFileDescriptor newState) throws IOException {
        if (Timber.treeCount() > 0) {
            Timber.Forest.d((Throwable) null, "Restoring from backup");
        }
        byte[] bytes = null;
        String authenticatorId = null;
        while (data.readNextHeader()) {
            String key = data.getKey();
            if (d5.a_2.g(key, "backupAuthenticatorId")) {
                byte[] idBytes = new byte[data.getDataSize()];
                data.readEntityData(idBytes, 0, data.getDataSize());
                // The id is decoded with the same charset that performBackup uses to encode it.
                authenticatorId = new String(idBytes, wc.a_2.a);
            } else if (d5.a_2.g(key, "backupAuthenticatorSeed")) {
                bytes = new byte[data.getDataSize()];
                data.readEntityData(bytes, 0, data.getDataSize());
            } else {
                if (Timber.treeCount() > 0) {
                    Timber.Forest.d((Throwable) null, Messages.concat("Skipping field with unknown key: ", data.getKey()));
                }
                // Unknown entities must be skipped so that readNextHeader can move on to the next
                // header.
                data.skipEntityData();
            }
        }
        // A missing key ends the restore after logging and reporting to Sentry, so the store stays
        // unchanged and newState is not written.
        if (authenticatorId == null) {
            if (Timber.treeCount() > 0) {
                Timber.Forest.e((Throwable) null, "Missing field in backup: backupAuthenticatorId");
            }
            Sentry.captureMessage("Missing field in backup: backupAuthenticatorId");
            return;
        }
        if (bytes == null) {
            if (Timber.treeCount() > 0) {
                Timber.Forest.e((Throwable) null, "Missing field in backup: backupAuthenticatorSeed");
            }
            Sentry.captureMessage("Missing field in backup: backupAuthenticatorSeed");
            return;
        }
        if (Timber.treeCount() > 0) {
            Timber.Forest.d((Throwable) null, "Saving backup data for authenticatorId " + authenticatorId);
        }
        // The seed arrives as plain bytes, so it is encrypted under a fresh random UUID key-store
        // id. That id is saved with the ciphertext so performBackup can later read it from
        // preferences to decrypt.
        String keyStoreId = UUID.randomUUID().toString();
        d5.a_2.l("toString(...)", keyStoreId);
        String encryptedSeed = this.cipher.encrypt(bytes, keyStoreId);
        getBackupStore().save(authenticatorId, keyStoreId, encryptedSeed);
        ParcelReader.writeResult(newState, authenticatorId);
    }

    /**
     * Returns the backed-up id, or "uninitialized" when both keys were deleted; onBackup records
     * the result in newState.
     */
    public final String performBackup(BackupDataOutput data) throws IOException {
        if (Timber.treeCount() > 0) {
            Timber.Forest.d((Throwable) null, "Performing backup");
        }
        boolean isDeviceTransfer = false;
        // Bit 2 marks a device-to-device transfer and bit 1 client-side encryption. Flags 2 or 3
        // take the transfer branch, flags 1 takes the encrypted branch, and flags 0 deletes both
        // keys and stops.
        if ((data.getTransportFlags() & 2) != 0) {
            isDeviceTransfer = true;
        }
        if (isDeviceTransfer) {
            AddAchievementWork.Companion addAchievementEnqueuer = AddAchievementWork.Companion;
            Object value = this.workManagerLazy.getValue();
            d5.a_2.l("<get-workManager>(...)", value);
            addAchievementEnqueuer.enqueue((WorkManager) value, EventType.AND_BACKUP_TRANSFER);
        } else {
            if (!((data.getTransportFlags() & 1) != 0)) {
                if (Timber.treeCount() > 0) {
                    Timber.Forest.i(MessageBuilder.build("Not storing backup, since transport is not allowed (tranpsort flags: ", data.getTransportFlags(), ")"));
                }
                // A header with size -1 deletes that key from the backup set, so no earlier copy
                // of the seed remains there.
                data.writeEntityHeader("backupAuthenticatorId", -1);
                data.writeEntityHeader("backupAuthenticatorSeed", -1);
                return "uninitialized";
            }
            AddAchievementWork.Companion addAchievementEnqueuer2 = AddAchievementWork.Companion;
            Object value2 = this.workManagerLazy.getValue();
            d5.a_2.l("<get-workManager>(...)", value2);
            addAchievementEnqueuer2.enqueue((WorkManager) value2, EventType.AND_BACKUP_E2E);
        }
        String authenticatorId = getBackupStore().preferences.getString("authenticatorId", null);
        // With no stored authenticator id there is nothing to back up, so both keys are deleted
        // here as well.
        if (authenticatorId == null) {
            if (Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "Deleting backup data, since no backup authenticator is available");
            }
            data.writeEntityHeader("backupAuthenticatorId", -1);
            data.writeEntityHeader("backupAuthenticatorSeed", -1);
            return "uninitialized";
        }
        if (Timber.treeCount() > 0) {
            Timber.Forest.d((Throwable) null, "Storing backup for authenticator ".concat(authenticatorId));
        }
        KeyStoreCipher keyStoreCipher = this.cipher;
        String keyStoreId = getBackupStore().preferences.getString("encryptedBackupSeedKeyStoreId", null);
        d5.a_2.j(keyStoreId);
        String encryptedSeed = getBackupStore().preferences.getString("encryptedBackupSeed", null);
        d5.a_2.j(encryptedSeed);
        // The seed is decrypted with the key-store id it was encrypted under, which restoreBackup
        // saved alongside it.
        byte[] seed = keyStoreCipher.decrypt(keyStoreId, encryptedSeed);
        byte[] bytes = authenticatorId.getBytes(wc.a_2.a);
        d5.a_2.l("getBytes(...)", bytes);
        // Each entity is a header carrying the byte count, followed by exactly that many bytes;
        // the seed is written in its decrypted form.
        data.writeEntityHeader("backupAuthenticatorId", bytes.length);
        data.writeEntityData(bytes, bytes.length);
        data.writeEntityHeader("backupAuthenticatorSeed", seed.length);
        data.writeEntityData(seed, seed.length);
        return authenticatorId;
    }

    @Override // android.app.backup.BackupAgent
    public final void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) throws IOException {
        d5.a_2.m("oldState", oldState);
        d5.a_2.m("data", data);
        d5.a_2.m("newState", newState);
        try {
            // Never runs; keeps the catch clause for the cipher exception valid
            if (false) {
                throw (KeyStoreCipherException) null;
            }
            // Below API 28 both keys are deleted and the state records "uninitialized" without
            // calling performBackup.
            if (Build.VERSION.SDK_INT < 28) {
                if (Timber.treeCount() > 0) {
                    Timber.Forest.i("Not storing backup, secure backup is only supported since Android P");
                }
                data.writeEntityHeader("backupAuthenticatorId", -1);
                data.writeEntityHeader("backupAuthenticatorSeed", -1);
                ParcelReader.writeResult(newState, "uninitialized");
                return;
            }
            ParcelReader.writeResult(newState, performBackup(data));
        } catch (KeyStoreCipherException e) {
            // A cipher failure caused by a NullPointerException is treated as a lost KeyStore
            // entry: the store is reset and newState is not written. Other cipher failures are
            // reported and mark the state as "uninitialized".
            if (e.getCause() instanceof NullPointerException) {
                if (Timber.treeCount() > 0) {
                    Timber.Forest.e((Throwable) null, "KeyStore entry no longer exists, backup data is no longer valid. Resetting backup prefs");
                }
                getBackupStore().reset();
            } else {
                Timber.Forest.e(e);
                Sentry.captureException(e);
                ParcelReader.writeResult(newState, "uninitialized");
            }
        } catch (Exception e2) {
            // Any other failure is logged, reported to Sentry and recorded as "uninitialized"
            // rather than rethrown.
            Timber.Forest.e(e2);
            Sentry.captureException(e2);
            ParcelReader.writeResult(newState, "uninitialized");
        }
    }

    @Override // android.app.backup.BackupAgent
    public final void onRestore(BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState) {
        d5.a_2.m("data", data);
        d5.a_2.m("newState", newState);
        try {
            // Exceptions from restoreBackup, including IOException, are logged and reported but
            // not rethrown; appVersionCode is not used.
            restoreBackup(data, newState);
        } catch (Exception e) {
            Timber.Forest.e(e);
            Sentry.captureException(e);
        }
    }
}
