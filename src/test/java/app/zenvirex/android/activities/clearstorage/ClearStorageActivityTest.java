/*
 * Tests the manage-space dialog of ClearStorageActivity under Robolectric. Setup installs
 * AndroidKeyStoreProvider, resets the ClientCore and AuthRepository statics, and writes a "cached"
 * marker into the login_vault_cache preferences. Each test then clicks a dialog button and checks
 * whether that marker survives.
 */
package app.zenvirex.android.activities.clearstorage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import appcompat.AppDialog;

import app.zenvirex.android.AuthRepository;
import app.zenvirex.core.ClientCore;
import app.zenvirex.standin.AndroidKeyStoreProvider;

import java.time.Duration;

import onboarding.OnboardingPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The manage-space screen: OK resets the local app data, cancel only leaves. */
@RunWith(RobolectricTestRunner.class)
public class ClearStorageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        // The static instances are cleared so state from an earlier test does not carry over.
        ClientCore.instance = null;
        AuthRepository.instance = null;
        app.getSharedPreferences("login_vault_cache", Context.MODE_PRIVATE).edit().putString("cached", "x").commit();
    }

    private ActivityController<ClearStorageActivity> open() {
        return Robolectric.buildActivity(ClearStorageActivity.class).setup();
    }

    /**
     * Clicks a button of the latest AppDialog by its DialogInterface constant, then runs the main
     * looper so work posted by the click runs too.
     */
    private static void click(int which) {
        ((AppDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void okResetsTheStoredDataAndFinishes() throws Exception {
        OnboardingPrefs.Companion.getInstance(app);
        ClearStorageActivity activity = open().get();
        click(DialogInterface.BUTTON_POSITIVE);
        // The reset finishes later, so up to 200 rounds advance the looper clock by 16 ms and
        // sleep 20 ms until the activity is finishing.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        // A missing marker shows that the reset cleared this preferences file.
        assertNull(app.getSharedPreferences("login_vault_cache", Context.MODE_PRIVATE).getString("cached", null));
    }

    @Test
    public void cancelKeepsTheDataAndALongPressMarksTheBackupToo() {
        ClearStorageActivity activity = open().get();
        click(DialogInterface.BUTTON_NEGATIVE);
        // Cancel finishes without any waiting loop, and the marker must stay.
        assertTrue(activity.isFinishing());
        assertTrue(app.getSharedPreferences("login_vault_cache", Context.MODE_PRIVATE).contains("cached"));

        ClearStorageActivity second = open().get();
        assertFalse(second.longPressed);
        ((AppDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performLongClick();
        assertTrue(second.longPressed);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
