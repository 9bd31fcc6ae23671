/*
 * Serves two roles, selected by what is stored in target. As a menu callback, it routes popup menu
 * selections from the main activity to a dialog, other activities, browser tabs or a coroutine. As
 * a logger, it prefixes each message with the String tag held in target and writes it under the
 * "PlayCore" log tag at the matching priority. Both roles cast the same field, so calling a method
 * of the other role fails with a ClassCastException. The String constructor builds the logging tag
 * from the process UID and PID.
 */
package app.util;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;


import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager2.widget.ViewPager2;

import app.zenvirex.android.SplashActivity;
import app.zenvirex.android.activities.backupcode.BackupCodeActivity;
import app.zenvirex.android.activities.mivitia.MiviTiaActivity;
import app.zenvirex.android.activities.deleteaccount.DeleteAccountActivity;
import app.zenvirex.android.activities.main.MainActivity;
import app.zenvirex.android.activities.wearappstatus.WearAppStatusActivity;

import appcompat.AppDialog;
import appcompat.DialogBuilder;
import appcompat.DialogParams;

import browser.TabIntentBuilder;
import checks.ParcelChecks;

import com.google.android.material.behavior.SwipeDismissBehavior;

import common.IntentHolder;
import androidx.core.content.ContextCompat;
import contextcompat.ContextSupport;
import dialogs.ActivityClickListener;
import helpers.CoroutineHelpers;

import io.sentry.ILogger;
import io.sentry.JsonSerializable;
import io.sentry.ObjectWriter;
import io.sentry.SentryLevel;
import io.sentry.util.JsonSerializationUtils;
import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

import locales.LocaleListWrapper;
import app.zenvirex.ui.DelegatingLongClickListener;
import app.zenvirex.ui.LaunchSplashCoroutine;
import androidx.appcompat.view.menu.MenuBuilder;
import mivitia.MiviTiaLauncher;
import runtime.Configurations;
import kotlinx.coroutines.GlobalScope;
import app.zenvirex.core.SplashNavigator;

public final class DispatchAdapter implements MenuBuilder.Callback {

	public int kind;

	/**
	 * Holds a String tag for the logging methods, or a w_2 whose e field supplies the click
	 * listener in onMenuItemSelected.
	 */
	public Object target;

	public DispatchAdapter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Applies args to message with the US locale. If args is empty, message is used unchanged, so
	 * "50%" stays "50%". If the format does not fit the args, it logs the error and falls back to
	 * message plus the args joined in brackets. For example, tag "T", message "%d items" and arg
	 * "x" throw a conversion error and give "T : %d items [x]".
	 */
	public static String formatMessage(String tag, String message, Object... args) {
		String format;
		if (args.length > 0) {
			try {
				format = String.format(Locale.US, message, args);
			} catch (IllegalFormatException e) {
				String valueOf = String.valueOf(message);
				CoroutineHelpers.logErrorWithCause("PlayCore", valueOf.length() != 0 ? "Unable to format ".concat(valueOf) : new String("Unable to format "), e);
				format = TextUtils.join(", ", args);
				// The extra 3 characters cover " [" and "]", so the builder never has to grow.
				StringBuilder withArgs = new StringBuilder(String.valueOf(message).length() + 3 + String.valueOf(format).length());
				withArgs.append(message);
				withArgs.append(" [");
				withArgs.append(format);
				withArgs.append("]");
				format = withArgs.toString();
			}
		} else {
			format = message;
		}
		// The extra 3 characters cover the " : " separator between tag and text.
		StringBuilder result = new StringBuilder(String.valueOf(tag).length() + 3 + String.valueOf(format).length());
		result.append(tag);
		result.append(" : ");
		result.append(format);
		return result.toString();
	}

	// Library-only kinds taken out (camera capture session close, font style): 3 methods; no project code builds them.

	@Override
	public final void onMenuModeChange(MenuBuilder menuModel) {
	}

	// Library-only kinds taken out (tree writer, Play services call, pointer input, Sentry JSON serializer, pager/swipe accessibility): 10 methods.

	public final void debug(Object[] args, String message) {
		// Priority 3 is Log.DEBUG. Checking it first avoids formatting a message that would be
		// dropped.
		if (Log.isLoggable("PlayCore", 3)) {
			Log.d("PlayCore", formatMessage((String) this.target, message, args));
		}
	}

	public final void error(Object[] args, String message) {
		// Priority 6 is Log.ERROR. errorWithCause uses the same threshold.
		if (Log.isLoggable("PlayCore", 6)) {
			CoroutineHelpers.logError("PlayCore", formatMessage((String) this.target, message, args));
		}
	}

	/**
	 * Returning false when no listener is set leaves the item unhandled. Otherwise the listener is
	 * cast to MainActivity. Each matched id opens its screen and returns true, and any other id
	 * falls through to the activity's onOptionsItemSelected.
	 */
	@Override
	public final boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
		PopupMenu.OnMenuItemClickListener listener = (PopupMenu.OnMenuItemClickListener) ((androidx.appcompat.widget.w_2) this.target).e;
		if (listener == null) {
			return false;
		}
		MainActivity mainActivity = (MainActivity) listener;
		ParcelChecks.checkNotNullParameter("item", menuItem);
		int itemId = menuItem.getItemId();
		String language = null;
		// The reset branch is the only one that does not return inside its block; it reaches the
		// final return true.
		if (itemId == app.zenvirex.R.id.action_reset) {
			DialogBuilder builder = new DialogBuilder(mainActivity);
			DialogParams params = (DialogParams) builder.params;
			params.title = params.context.getText(app.zenvirex.R.string.dialog_reset_title);
			builder.setMessage(app.zenvirex.R.string.dialog_reset_message);
			builder.setPositiveButton(app.zenvirex.R.string.dialog_reset_positive, new ActivityClickListener(mainActivity, 2));
			builder.setNegativeButton(android.R.string.cancel, null);
			AppDialog dialog = builder.create();
			dialog.show();
			// A long press on the positive button goes to a DelegatingLongClickListener given the
			// activity and the dialog, separate from the plain click handler.
			dialog.controller.positiveButton.setOnLongClickListener(new DelegatingLongClickListener(mainActivity, 0, dialog));
		} else {
			if (itemId == app.zenvirex.R.id.action_reset_app || itemId == app.zenvirex.R.id.action_delete_account) {
				DeleteAccountActivity.Companion.getClass();
				Intent intent = new Intent(mainActivity, (Class<?>) DeleteAccountActivity.class);
				mainActivity.startActivity(intent);
				return true;
			}
			if (itemId == app.zenvirex.R.id.action_wear_app_status) {
				WearAppStatusActivity.Companion.getClass();
				Intent intent2 = new Intent(mainActivity, (Class<?>) WearAppStatusActivity.class);
				mainActivity.startActivity(intent2);
				return true;
			}
			if (itemId == app.zenvirex.R.id.action_terms_of_use) {
				// Takes the first configured locale that matches "en" or "de". If nothing matches,
				// language stays null; null does not equal "de", so the English page is used.
				LocaleListWrapper localeList = Configurations.localesOf(mainActivity.getApplicationContext().getResources().getConfiguration());
				String[] supportedLanguages = {"en", "de"};
				Locale locale = localeList.impl.getFirstMatch(supportedLanguages);
				if (locale != null) {
					language = locale.getLanguage();
				}
				String url;
				if (ParcelChecks.areEqual(language, "de")) {
					url = "https://www.vendor.example/de/nutzungsbedingungen";
				} else {
					url = "https://www.vendor.example/en/terms-of-use";
				}
				// The page opens in a tab intent, started with the intent's options bundle.
				IntentHolder tabIntent = new TabIntentBuilder().build();
				Uri uri = Uri.parse(url);
				((Intent) tabIntent.intent).setData(uri);
				Intent intent = (Intent) tabIntent.intent;
				Bundle options = (Bundle) tabIntent.options;
				Object lock = ContextSupport.lock;
				ContextCompat.startActivity(mainActivity, intent, options);
				return true;
			}
			if (itemId == app.zenvirex.R.id.action_privacy_policy) {
				// Same locale selection as terms of use: only a "de" match gives the German page.
				LocaleListWrapper localeList2 = Configurations.localesOf(mainActivity.getApplicationContext().getResources().getConfiguration());
				String[] supportedLanguages2 = {"en", "de"};
				Locale locale2 = localeList2.impl.getFirstMatch(supportedLanguages2);
				if (locale2 != null) {
					language = locale2.getLanguage();
				}
				String url2;
				if (ParcelChecks.areEqual(language, "de")) {
					url2 = "https://www.vendor.example/de/datenschutz";
				} else {
					url2 = "https://www.vendor.example/en/privacy";
				}
				IntentHolder tabIntent2 = new TabIntentBuilder().build();
				Uri uri2 = Uri.parse(url2);
				((Intent) tabIntent2.intent).setData(uri2);
				Intent intent2 = (Intent) tabIntent2.intent;
				Bundle options2 = (Bundle) tabIntent2.options;
				Object lock2 = ContextSupport.lock;
				ContextCompat.startActivity(mainActivity, intent2, options2);
				return true;
			}
			if (itemId == app.zenvirex.R.id.action_reset_onboarding) {
				// Launched on GlobalScope rather than a scope owned by the activity.
				CoroutineHelpers.launchJob(GlobalScope.INSTANCE, null, 0, new LaunchSplashCoroutine(mainActivity, null), 3);
				return true;
			}
			if (itemId == app.zenvirex.R.id.action_client_outdated) {
				MiviTiaLauncher miviTiaLauncher = MiviTiaActivity.Companion;
				Context applicationContext = mainActivity.getApplicationContext();
				// Throws if the application context is null, before the launcher receives it.
				ParcelChecks.checkNotNullExpression("getApplicationContext(...)", applicationContext);
				miviTiaLauncher.getClass();
				MiviTiaLauncher.launch(applicationContext);
				return true;
			}
			// Restarts at the splash screen with the flag set, then finishes this activity so it
			// does not stay underneath.
			if (itemId == app.zenvirex.R.id.action_clear_persistable) {
				SplashActivity.Companion.getClass();
				SplashNavigator.startSplash(mainActivity, true);
				mainActivity.finish();
				return true;
			}
			if (itemId == app.zenvirex.R.id.action_recovery) {
				BackupCodeActivity.Companion.getClass();
				Intent intent3 = new Intent(mainActivity, (Class<?>) BackupCodeActivity.class);
				mainActivity.startActivity(intent3);
				return true;
			}
			// Ids not handled above go through the activity's normal options-menu handling.
			return mainActivity.onOptionsItemSelected(menuItem);
		}
		return true;
	}

	public final void errorWithCause(Exception cause, String message, Object... args) {
		if (Log.isLoggable("PlayCore", 6)) {
			CoroutineHelpers.logErrorWithCause("PlayCore", formatMessage((String) this.target, message, args), cause);
		}
	}

	public final void info(Object[] args, String message) {
		if (Log.isLoggable("PlayCore", 4)) {
			Log.i("PlayCore", formatMessage((String) this.target, message, args));
		}
	}

	public final void warn(Object[] args, String message) {
		if (Log.isLoggable("PlayCore", 5)) {
			CoroutineHelpers.logWarning("PlayCore", formatMessage((String) this.target, message, args));
		}
	}

	/**
	 * Builds a logging tag: kind 24 and target "UID: [u]  PID: [p] " followed by tag. For example,
	 * uid 10123, pid 4567 and tag "Net" give "UID: [10123]  PID: [4567] Net". An empty tag leaves
	 * the prefix alone.
	 */
	public DispatchAdapter(String tag) {
		this.kind = 24;
		int uid = android.os.Process.myUid();
		int pid = android.os.Process.myPid();
		StringBuilder builder = new StringBuilder(39);
		builder.append("UID: [");
		builder.append(uid);
		builder.append("]  PID: [");
		builder.append(pid);
		builder.append("] ");
		String prefix = builder.toString();
		this.target = tag.length() != 0 ? prefix.concat(tag) : new String(prefix);
	}

	// Library-only kinds taken out (9 access-order map, 27 Sentry serializer, quirks, insets controller, input content): 7 constructors and 2 helpers.
}
