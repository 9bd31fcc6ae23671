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

import accessibility.ViewCommand;

import androidx.appcompat.widget.q2_2;
import androidx.viewpager2.widget.ViewPager2;

import app.zenvirex.android.SplashActivity;
import app.zenvirex.android.activities.backupcode.BackupCodeActivity;
import app.zenvirex.android.activities.mivitia.MiviTiaActivity;
import app.zenvirex.android.activities.deleteaccount.DeleteAccountActivity;
import app.zenvirex.android.activities.main.MainActivity;
import app.zenvirex.android.activities.wearappstatus.WearAppStatusActivity;

import binder.BaseBinderProxy;
import binder.ParcelCodecs;
import browser.TabIntentBuilder;
import capture.CaptureSessionImpl;
import checks.ParcelChecks;
import collection.LongMap;

import com.google.android.material.behavior.SwipeDismissBehavior;

import common.ContentInfoHolder;
import common.IntentHolder;
import common.JsonValueWriter;
import contextapi.ActivityStarter;
import contextcompat.ContextSupport;
import dialogs.ActivityClickListener;
import fonts.FontEntry;
import futures.ResultCallback;
import gmsapi.ApiClient;
import gmsapi.ApiRequest;
import gmscalls.RemoteOperation;
import gmsservice.ServiceClient;
import gmsservice.ServiceProxy;
import helpers.CoroutineHelpers;
import inputcontent.InputContentModern;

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
import menu.MenuCallback;
import menu.MenuModel;
import mivitia.MiviTiaLauncher;
import pager.PagerAccessibility;
import platform.HostView;
import pointer.PointerChange;
import pointer.PreviousPointerState;
import pointer.ProcessedPointerEvent;
import pointer.RawPointerData;
import pointer.RawPointerEvent;
import pointer.ScreenPositionMapper;
import quirks.AlternateQuirk;
import quirks.DefaultQuirk;
import quirks.DeviceQuirkRegistry;
import runtime.Configurations;
import runtime.GlobalJobScope;
import app.zenvirex.core.SplashNavigator;
import swipe.DismissListener;
import tasks.TaskResultSource;
import timeutil.DateFormatting;
import tree.TreeNode;
import treewriter.TreeEmitter;
import treewriter.WriterConfig;
import typeface.StyleExtractor;
import viewcompat.InsetsControllerLegacy;
import viewcompat.InsetsControllerModern;
import viewcompat.LayoutDirectionSupport;
import viewcompat.ViewSupport;

/**
 * One adapter serves several callback roles. The kind picks the role and fixes the type that
 * target must have. Each method casts target to the type it expects, so calling a method meant for
 * another kind throws ClassCastException.
 */
public final class DispatchAdapter implements MenuCallback, ResultCallback, StyleExtractor, ViewCommand, RemoteOperation {

	public int kind;

	public Object target;

	public DispatchAdapter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Builds "tag : text". Args are formatted with Locale.US only when present, so a message with
	 * a stray '%' and no args passes through unchanged. Example: tag "T", message "n=%d", args {5}
	 * gives "T : n=5".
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
		StringBuilder result = new StringBuilder(String.valueOf(tag).length() + 3 + String.valueOf(format).length());
		result.append(tag);
		result.append(" : ");
		result.append(format);
		return result.toString();
	}

	/**
	 * The session is closed first, then passed to repository.g, and finally removed from the
	 * repository set while holding the lock on b.
	 */
	@Override
	public final void onFailure(Throwable error) {
		((CaptureSessionImpl) this.target).finishClose();
		CaptureSessionImpl session = (CaptureSessionImpl) this.target;
		androidx.appcompat.widget.w_2 repository = session.repository;
		repository.g(session);
		synchronized (repository.b) {
			((Set) repository.e).remove(session);
		}
	}

	@Override
	public final int getWeight(Object font) {
		return ((FontEntry) font).weight;
	}

	@Override
	public final boolean isItalic(Object font) {
		return ((FontEntry) font).italic;
	}

	@Override
	public final void onMenuModeChange(MenuModel menuModel) {
	}

	/**
	 * finish() runs before the flush, so whatever it writes is flushed too. The writer itself is
	 * left open for the caller.
	 */
	public final void write(TreeNode node, BufferedWriter writer) throws IOException {
		WriterConfig config = (WriterConfig) this.target;
		TreeEmitter emitter = new TreeEmitter(writer, config.style, config.spacing, config.layout, config.escaping);
		emitter.emit(node);
		emitter.finish();
		emitter.writer.flush();
	}

	/**
	 * The request is written after a presence flag: 0 for null, or 1 followed by its parcel form.
	 * transact uses code 1 and flag 1 (one-way) with no reply parcel. The result is therefore set
	 * to null as soon as the call returns, not from any reply.
	 */
	@Override
	public final void execute(ApiClient client, Object result) {
		try {
			Parcelable request = (ApiRequest) this.target;
			ApiClient serviceClient = (ServiceClient) client;
			TaskResultSource resultSource = (TaskResultSource) result;
			BaseBinderProxy proxy = (ServiceProxy) serviceClient.getService();
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken(proxy.descriptor);
			int codecSentinel = ParcelCodecs.sentinel;
			if (request == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				request.writeToParcel(parcel, 0);
			}
			// The parcel is recycled even when transact throws.
			try {
				proxy.remote.transact(1, parcel, null, 1);
			} finally {
				parcel.recycle();
			}
			resultSource.setResult(null);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final void onSuccess(Object result) {
		Void ignored = (Void) result;
	}

	/**
	 * target holds per-pointer state keyed by id, kept only while the pointer is down. A pointer
	 * seen for the first time reports its current time and position as previous, with previousDown
	 * false, so its change starts as a fresh press.
	 */
	public final ProcessedPointerEvent produce(RawPointerEvent event, ScreenPositionMapper positionMapper) {
		List pointers = event.pointers;
		LongMap changes = new LongMap(pointers.size());
		int size = pointers.size();
		for (int i = 0; i < size; i++) {
			RawPointerData data = (RawPointerData) pointers.get(i);
			PreviousPointerState previous = (PreviousPointerState) ((LongMap) this.target).get(data.id);
			long previousTime;
			long previousPosition;
			boolean previousDown;
			if (previous == null) {
				previousTime = data.uptime;
				previousPosition = data.position;
				previousDown = false;
			} else {
				previousPosition = ((HostView) positionMapper).screenToLocal(previous.positionOnScreen);
				previousTime = previous.uptime;
				previousDown = previous.down;
			}
			long id = data.id;
			changes.put(id, new PointerChange(id, data.uptime, data.position, data.down, data.pressure, previousTime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalPosition));
			boolean down = data.down;
			long pointerId = data.id;
			// Lifting a pointer removes its entry, so a later press with the same id is treated as
			// new.
			if (down) {
				((LongMap) this.target).put(pointerId, new PreviousPointerState(data.uptime, data.positionOnScreen, down));
			} else {
				((LongMap) this.target).remove(pointerId);
			}
		}
		return new ProcessedPointerEvent(changes, event);
	}

	/**
	 * Branch order matters. JsonSerializable wins over Collection and Map, and collections and
	 * arrays are checked before Map. Date and TimeZone failures are logged and written as null.
	 * Anything unmatched is converted through the DialogBuilder target and serialized again. If
	 * that throws, the literal "[OBJECT]" is written instead.
	 */
	public final void serialize(ObjectWriter writer, ILogger logger, Object value) throws IOException {
		if (value == null) {
			((JsonWriter) ((JsonValueWriter) writer).jsonWriter).nullValue();
		} else if (value instanceof Character) {
			String text = Character.toString(((Character) value).charValue());
			((JsonValueWriter) writer).writeString(text);
		} else if (value instanceof String) {
			String text = (String) value;
			((JsonValueWriter) writer).writeString(text);
		} else if (value instanceof Boolean) {
			boolean booleanValue = (Boolean) value;
			((JsonValueWriter) writer).writeBoolean(booleanValue);
		} else if (value instanceof Number) {
			Number number = (Number) value;
			((JsonValueWriter) writer).writeNumber(number);
		} else if (value instanceof Date) {
			Date date = (Date) value;
			try {
				String text = DateFormatting.toIsoTimestamp(date);
				((JsonValueWriter) writer).writeString(text);
			} catch (Exception e) {
				logger.log(SentryLevel.ERROR, "Error when serializing Date", e);
				((JsonWriter) ((JsonValueWriter) writer).jsonWriter).nullValue();
			}
		} else if (value instanceof TimeZone) {
			TimeZone zone = (TimeZone) value;
			try {
				String id = zone.getID();
				((JsonValueWriter) writer).writeString(id);
			} catch (Exception e) {
				logger.log(SentryLevel.ERROR, "Error when serializing TimeZone", e);
				((JsonWriter) ((JsonValueWriter) writer).jsonWriter).nullValue();
			}
		} else if (value instanceof JsonSerializable) {
			((JsonSerializable) value).serialize(writer, logger);
		} else if (value instanceof Collection) {
			serializeCollection(writer, logger, (Collection) value);
		} else if (value.getClass().isArray()) {
			serializeCollection(writer, logger, Arrays.asList((Object[]) value));
		} else if (value instanceof Map) {
			serializeMap(writer, logger, (Map) value);
		} else if (value instanceof Locale) {
			String text = value.toString();
			((JsonValueWriter) writer).writeString(text);
		} else if (value instanceof AtomicIntegerArray) {
			// The array is copied into a list of boxed ints so it is written as a plain JSON
			// array.
			AtomicIntegerArray array = (AtomicIntegerArray) value;
			Charset charset = JsonSerializationUtils.a;
			int length = array.length();
			ArrayList list = new ArrayList<>(length);
			for (int i = 0; i < length; i++) {
				list.add(Integer.valueOf(array.get(i)));
			}
			serializeCollection(writer, logger, list);
		} else if (value instanceof AtomicBoolean) {
			boolean flag = ((AtomicBoolean) value).get();
			((JsonValueWriter) writer).writeBoolean(flag);
		} else if (value instanceof URI) {
			String text = value.toString();
			((JsonValueWriter) writer).writeString(text);
		} else if (value instanceof InetAddress) {
			String text = value.toString();
			((JsonValueWriter) writer).writeString(text);
		} else if (value instanceof UUID) {
			String text = value.toString();
			((JsonValueWriter) writer).writeString(text);
		} else if (value instanceof Currency) {
			String text = value.toString();
			((JsonValueWriter) writer).writeString(text);
		} else if (value instanceof Calendar) {
			serializeMap(writer, logger, JsonSerializationUtils.calendarToMap((Calendar) value));
		} else if (value.getClass().isEnum()) {
			String text = value.toString();
			((JsonValueWriter) writer).writeString(text);
		} else {
			try {
				serialize(writer, logger, ((DialogBuilder) this.target).toSerializable(logger, value));
			} catch (Exception e) {
				logger.log(SentryLevel.ERROR, "Failed serializing unknown object.", e);
				((JsonValueWriter) writer).writeString("[OBJECT]");
			}
		}
	}

	/**
	 * The array scope is pushed by hand. The stack doubles when full, for example 32 slots become
	 * 64. Then scope 1 is pushed and '[' written. The 1 pushed here is the first value given to
	 * close(), so the two must change together.
	 */
	public final void serializeCollection(ObjectWriter writer, ILogger logger, Collection collection) throws IOException {
		JsonValueWriter valueWriter = (JsonValueWriter) writer;
		JsonWriter jsonWriter = (JsonWriter) valueWriter.jsonWriter;
		jsonWriter.writeDeferredName();
		jsonWriter.beforeValue();
		int stackSize = jsonWriter.stackSize;
		int[] stack = jsonWriter.stack;
		if (stackSize == stack.length) {
			jsonWriter.stack = Arrays.copyOf(stack, stackSize * 2);
		}
		jsonWriter.stack[jsonWriter.stackSize++] = 1;
		// 91 is '[', opening the array
		jsonWriter.out.write(91);
		for (Object item : collection) {
			serialize(writer, logger, item);
		}
		((JsonWriter) valueWriter.jsonWriter).close(1, 2, ']');
	}

	/**
	 * Kind 17 moves the pager one item back only when viewPager.k0 is set, and reports success
	 * either way. Every other kind swipes the view away when behavior.w(view) allows it, and
	 * otherwise returns false.
	 */
	@Override
	public final boolean perform(View view) {
		int kind = this.kind;
		boolean handled = true;
		switch (kind) {
			case 17:
				ViewPager2 pager = (ViewPager2) view;
				PagerAccessibility pagerAccessibility = (PagerAccessibility) this.target;
				int previousItem = pager.getCurrentItem() - 1;
				ViewPager2 viewPager = pagerAccessibility.viewPager;
				if (viewPager.k0) {
					viewPager.b(previousItem);
				}
				return true;
			default:
				SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
				boolean canDismiss = behavior.w(view);
				if (canDismiss) {
					WeakHashMap viewMap = ViewSupport.viewMap;
					boolean rtl = LayoutDirectionSupport.getLayoutDirection(view) == 1;
					int swipeDirection = behavior.e;
					// Layout direction 1 is right-to-left. Swipe direction 0 leaves toward the end
					// edge and 1 toward the start edge. Example: width 300, direction 0,
					// left-to-right gives an offset of +300.
					boolean toLeft = swipeDirection == 0 && rtl || swipeDirection == 1 && !rtl;
					int width = view.getWidth();
					view.offsetLeftAndRight(toLeft ? -width : width);
					// The view is moved a full width and made transparent before the listener
					// hears of the dismissal.
					view.setAlpha(0.0F);
					DismissListener listener = behavior.b;
					if (listener != null) {
						listener.onDismiss(view);
					}
				} else {
					handled = false;
				}
				return handled;
		}
	}

	/**
	 * Only String keys are written. Entries with any other key type are skipped silently.
	 */
	public final void serializeMap(ObjectWriter writer, ILogger logger, Map map) throws IOException {
		JsonValueWriter valueWriter = (JsonValueWriter) writer;
		valueWriter.beginObject();
		for (Object key : map.keySet()) {
			if (key instanceof String) {
				valueWriter.name((String) key);
				serialize(valueWriter, logger, map.get(key));
			}
		}
		valueWriter.endObject();
	}

	/**
	 * These logging methods write only when the fixed tag is loggable at the matching level: 3
	 * debug, 4 info, 5 warn, 6 error. target must be the prefix string built by the String
	 * constructor.
	 */
	public final void debug(Object[] args, String message) {
		if (Log.isLoggable("PlayCore", 3)) {
			Log.d("PlayCore", formatMessage((String) this.target, message, args));
		}
	}

	public final void error(Object[] args, String message) {
		if (Log.isLoggable("PlayCore", 6)) {
			CoroutineHelpers.logError("PlayCore", formatMessage((String) this.target, message, args));
		}
	}

	/**
	 * Returns false when there is no listener. Handled items return true, and unknown ids go to
	 * the activity's onOptionsItemSelected. The reset item shows a confirmation dialog, then
	 * attaches a long-click handler to its positive button.
	 */
	@Override
	public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
		q2_2 listener = (q2_2) ((androidx.appcompat.widget.w_2) this.target).e;
		if (listener == null) {
			return false;
		}
		MainActivity mainActivity = (MainActivity) listener;
		ParcelChecks.checkNotNullParameter("item", menuItem);
		int itemId = menuItem.getItemId();
		String language = null;
		if (itemId == app.zenvirex.R.id.action_reset) {
			DialogBuilder builder = new DialogBuilder(mainActivity);
			DialogParams params = (DialogParams) builder.params;
			params.title = params.context.getText(app.zenvirex.R.string.dialog_reset_title);
			builder.setMessage(app.zenvirex.R.string.dialog_reset_message);
			builder.setPositiveButton(app.zenvirex.R.string.dialog_reset_positive, new ActivityClickListener(mainActivity, 2));
			builder.setNegativeButton(android.R.string.cancel, null);
			AppAlertDialog dialog = builder.create();
			dialog.show();
			dialog.controller.positiveButton.setOnLongClickListener(new DelegatingLongClickListener(mainActivity, 0, dialog));
		} else {
			// Both ids open the same account-deletion screen.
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
				LocaleListWrapper localeList = Configurations.localesOf(mainActivity.getApplicationContext().getResources().getConfiguration());
				// Only English and German pages exist. The first configured locale matching either
				// one decides. No match leaves language null, which opens the English page.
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
				IntentHolder tabIntent = new TabIntentBuilder().build();
				Uri uri = Uri.parse(url);
				((Intent) tabIntent.intent).setData(uri);
				Intent intent = (Intent) tabIntent.intent;
				Bundle options = (Bundle) tabIntent.options;
				Object lock = ContextSupport.lock;
				ActivityStarter.startActivity(mainActivity, intent, options);
				return true;
			}
			if (itemId == app.zenvirex.R.id.action_privacy_policy) {
				LocaleListWrapper localeList2 = Configurations.localesOf(mainActivity.getApplicationContext().getResources().getConfiguration());
				// Same language choice as for the terms page.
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
				ActivityStarter.startActivity(mainActivity, intent2, options2);
				return true;
			}
			if (itemId == app.zenvirex.R.id.action_reset_onboarding) {
				// Launched on GlobalJobScope rather than a scope owned by the activity.
				CoroutineHelpers.launchJob(GlobalJobScope.INSTANCE, null, 0, new LaunchSplashCoroutine(mainActivity, null), 3);
				return true;
			}
			if (itemId == app.zenvirex.R.id.action_client_outdated) {
				MiviTiaLauncher miviTiaLauncher = MiviTiaActivity.Companion;
				Context applicationContext = mainActivity.getApplicationContext();
				ParcelChecks.checkNotNullExpression("getApplicationContext(...)", applicationContext);
				miviTiaLauncher.getClass();
				MiviTiaLauncher.launch(applicationContext);
				return true;
			}
			// Starts the splash flow with true and finishes this activity so it does not stay
			// behind it.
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
	 * Kind 24 builds the logging prefix. Example: uid 10123, pid 4567, tag "Sync" gives "UID:
	 * [10123]  PID: [4567] Sync", with two spaces before PID. An empty tag leaves only the prefix.
	 * The 39 is only an initial capacity.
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

	/**
	 * Kind 9 uses an access-order map. Iteration runs from least to most recently accessed, and
	 * get() moves an entry to the end.
	 */
	public DispatchAdapter() {
		this.kind = 9;
		this.target = new LinkedHashMap<>(0, 0.75F, true);
	}

	/**
	 * Kind 27 wraps a DialogBuilder made from size.
	 */
	public DispatchAdapter(int size) {
		this.kind = 27;
		this.target = new DialogBuilder(size);
	}

	/**
	 * The unused second int only separates this overload from the int-size one. The kind alone
	 * decides target through createTarget.
	 */
	public DispatchAdapter(int kind, int ignored) {
		this(createTarget(kind), kind);
	}

	// Initial target for the kinds that are built without one.
	private static Object createTarget(int kind) {
		// Kind 7 gives AlternateQuirk, 10 a LongMap, 15 an empty HashMap, and 26 null. Any other
		// kind gets DefaultQuirk from the registry.
		if (kind != 7) {
			if (kind != 10) {
				if (kind != 15) {
					if (kind != 26) {
						return (DefaultQuirk) DeviceQuirkRegistry.get(DefaultQuirk.class);
					}
					return null;
				}
				return new HashMap<>();
			}
			return new LongMap(null);
		}
		return (AlternateQuirk) DeviceQuirkRegistry.get(AlternateQuirk.class);
	}

	public DispatchAdapter(View view) {
		this.kind = 13;
		// API 30 and up use the modern controller wrapper, and older releases the legacy one.
		if (Build.VERSION.SDK_INT >= 30) {
			this.target = new InsetsControllerModern(view);
		} else {
			this.target = new InsetsControllerLegacy(view);
		}
	}

	public DispatchAdapter(WindowInsetsController controller) {
		this.kind = 13;
		this.target = new InsetsControllerModern(controller);
	}

	public DispatchAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
		this.kind = 14;
		// API 25 and up use InputContentModern. Older releases hold the same three values in a
		// ContentInfoHolder.
		if (Build.VERSION.SDK_INT >= 25) {
			this.target = new InputContentModern(contentUri, description, linkUri);
		} else {
			this.target = new ContentInfoHolder(contentUri, description, linkUri, 16, 0);
		}
	}

	// Rethrows any throwable without declaring checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast erases to Throwable, so the original throwable propagates as it is.
		// The RuntimeException return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
