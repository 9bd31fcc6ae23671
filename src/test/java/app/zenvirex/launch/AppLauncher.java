package app.zenvirex.launch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.zenvirex.android.activities.main.WebappWebview;
import app.zenvirex.standin.Account;
import app.zenvirex.standin.AndroidKeyStoreProvider;
import app.zenvirex.standin.CoreState;
import app.zenvirex.standin.SessionRecord;
import app.zenvirex.standin.StandInCore;
import app.zenvirex.testing.QrFrame;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: runs the app under Robolectric as Android would (the Application from the manifest,
 * the launcher activity, then each activity that is started in turn), printing each screen's view
 * tree and writing a PNG of it, with the topmost window above it (a dialog, bottom sheet or popup)
 * while one shows; click, type and back act on that window then. The steps are the README's table.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        // The test class runs in Robolectric's own class loader: the steps travel as a property.
        System.setProperty("launch.steps", String.join("\n", args));
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Run {
        private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        private final Application app = RuntimeEnvironment.getApplication();
        private Intent next = new Intent();
        /** Activities started and not yet built, oldest first. */
        private final Deque<Intent> startedQueue = new ArrayDeque<>();
        /** The key hash of the pairing QR code a browser shows to the camera, until it is paired. */
        private String shownQr;
        private int shot;
        /** A screen outside the app (the system's) that the activity shown started, waiting for its answer. */
        private Intent systemScreen;

        @Test
        public void start() throws Exception {
            // The device's key store, which Robolectric lacks.
            AndroidKeyStoreProvider.install();
            // Frames run as the clock advances (one per settle round), not at once: a splash
            // screen kept on screen redraws every frame, as on a device.
            ShadowChoreographer.setPaused(true);
            // WorkManager's initialisation, which the manifest's startup provider does on a device.
            try {
                androidx.work.WorkManager.getInstance(app);
            } catch (IllegalStateException notInitialized) {
                androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
            }
            System.out.println("Application: " + app.getClass().getName());
            boolean launched = false;
            String all = System.getProperty("launch.steps", "");
            List<String> steps = all.isEmpty() ? List.of() : Arrays.asList(all.split("\n"));
            for (String step : steps) {
                String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
                String kind = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
                switch (kind) {
                    case "launch": launch(new Intent(next).setClassName(app, arg)); launched = true; break;
                    case "data": next.setData(Uri.parse(arg)); break;
                    case "extra": next.putExtra(key(arg), value(arg)); break;
                    case "extra-bool": next.putExtra(key(arg), Boolean.parseBoolean(value(arg))); break;
                    case "extra-int": next.putExtra(key(arg), Integer.parseInt(value(arg))); break;
                    case "extra-long": next.putExtra(key(arg), Long.parseLong(value(arg))); break;
                    case "click": if (!launched) { launchDefault(); launched = true; } find(arg).performClick(); settle("click " + arg); break;
                    case "click-text": if (!launched) { launchDefault(); launched = true; } clickable(findText(screen(), arg), arg).run(); settle("click-text " + arg); break;
                    case "type": if (!launched) { launchDefault(); launched = true; } ((TextView) find(key(arg))).setText(value(arg)); settle("type " + key(arg)); break;
                    case "swipe-up": if (!launched) { launchDefault(); launched = true; } swipeUp(find(arg)); settle("swipe-up " + arg); break;
                    case "back": if (!launched) { launchDefault(); launched = true; } back(); break;
                    case "browser-qr": browserQr(arg); break;
                    case "browser-unlock": browserUnlock(arg); settle("browser-unlock " + arg); break;
                    case "browser-login": browserLogin(arg); settle("browser-login " + arg); break;
                    case "pin": for (char digit : shownPin(arg).toCharArray()) find("buttonPinPad" + digit).performClick(); settle("pin " + arg); break;
                    case "browser-confirm": browserConfirm(key(arg), value(arg)); settle("browser-confirm " + key(arg)); break;
                    case "web-login": webLogin(arg.split(",", 3)); settle("web-login " + arg); break;
                    case "watch": com.google.android.gms.wearable.Wearable.connectWatch(arg, arg, true, "wearable_unlock"); System.out.println("watch " + arg + " with the watch app connects"); if (launched) settle("watch " + arg); break;
                    case "organization": organization(arg.split(",", 3)); break;
                    case "device": device(arg); break;
                    case "mail-link": mailLink(); break;
                    case "page-call": if (!launched) { launchDefault(); launched = true; } pageCall(arg); settle("page-call"); break;
                    case "result": if (!launched) { launchDefault(); launched = true; } answer(arg); settle("result " + arg); break;
                    case "wait": if (!launched) { launchDefault(); launched = true; } idle(Long.parseLong(arg)); settle("wait " + arg); break;
                    default: throw new IllegalArgumentException("unknown step " + step);
                }
            }
            if (!launched) launchDefault();
        }

        private void browserQr(String name) throws Exception {
            byte[] key = java.util.Base64.getDecoder().decode(core().browserOffersPairing(name, "firefox"));
            String url = "https://vault.example/qr#" + java.util.Base64.getUrlEncoder().encodeToString(key);
            File image = new File(System.getProperty("launch.out", "target/screens"), "browser-qr.png");
            image.getParentFile().mkdirs();
            QrFrame.writePng(url, image);
            shownQr = java.util.Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(key));
            // CameraX picks its camera when it is set up: one set up before the first such step is set
            // up again; the camera stand-in, once set up, films each new picture of the file.
            if (System.setProperty("camera.image", image.getAbsolutePath()) == null) {
                androidx.camera.lifecycle.ProcessCameraProvider.getInstance(app).get().shutdownAsync().get();
            }
            Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
            System.out.println("browser " + name + " shows its pairing QR code to the camera: " + image.getPath());
        }

        /** Once the browser whose QR code the camera films is paired, it leaves its QR page: the camera films nothing. */
        private void qrShownUntilPaired() {
            if (shownQr == null || System.getProperty("camera.image") == null) return;
            for (Account account : core().getServer().getAccounts().values()) {
                for (SessionRecord session : account.getSessions().values()) {
                    if (!shownQr.equals(session.getPublicKeyHash())) continue;
                    new File(System.getProperty("camera.image")).delete();
                    shownQr = null;
                    return;
                }
            }
        }

        /** The browser paired under that name to the signed-in account asks for an unlock. */
        private void browserUnlock(String name) {
            Account account = signedIn();
            String session = session(account, name).getSessionId();
            // On the stand-in's thread, so that its event goes out as the servers' push would.
            StandInCore.post(() -> core().browserRequestsUnlock(account.getEmail(), session));
            System.out.println("browser " + name + " asks for an unlock");
        }

        /** A browser named NAME asks the signed-in account to log in (the stand-in prints the PIN it shows once the app claims it). */
        private void browserLogin(String name) {
            Account account = signedIn();
            StandInCore.post(() -> core().browserRequestsLogin(account.getEmail(), name));
            System.out.println("browser " + name + " asks to log in");
        }

        /** The PIN that the browser named NAME shows for its login request, as the user reads it there. */
        private String shownPin(String name) {
            String pin = null;
            for (app.zenvirex.standin.LoginChannel channel : signedIn().getLoginChannels().values()) {
                if (name.equals(channel.getDescription()) && channel.getSas() != null) pin = channel.getSas();
            }
            if (pin == null) throw new IllegalArgumentException("browser " + name + " shows no PIN");
            return pin;
        }

        /** The browser paired as NAME asks the user to confirm TEXT (an admin action). */
        private void browserConfirm(String name, String text) {
            Account account = signedIn();
            String session = session(account, name).getSessionId();
            StandInCore.post(() -> core().requestUserConfirmation(account.getEmail(), 1, text, session, null, null));
            System.out.println("browser " + name + " asks to confirm: " + text);
        }

        /** The web app on a computer saves a login (title, username, website) in the signed-in account's vault. */
        private void webLogin(String[] login) {
            Account account = signedIn();
            StandInCore.post(() -> core().addLogin(account, login[0], login[1], login[2]));
            System.out.println("the web app saves the login " + login[0]);
        }

        /** An organization (name, e-mail domain, start code) on the servers. */
        private void organization(String[] org) {
            core().addOrganization(org[0], org[1], org[2]);
            System.out.println("organization " + org[0] + " for @" + org[1] + " with start code " + org[2]);
        }

        /** The user taps the link in the verification mail the servers sent (printed as they send it): the link opens as the device resolves it. */
        private void mailLink() throws Exception {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink.example/verify?token=" + signedIn().getEmailVerifyToken()))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            android.content.pm.ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
            if (handler == null) throw new IllegalStateException("no activity takes " + view.getData());
            launch(view.setClassName(app, handler.activityInfo.name));
        }

        /** The phone's own settings, as a phone may be. */
        private void device(String setting) {
            switch (setting) {
                case "lock-screen": // a PIN lock screen, no fingerprint enrolled
                    Shadows.shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
                    Shadows.shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);
                    Shadow.<org.robolectric.shadows.ShadowBiometricManager>extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class)).setCanAuthenticate(false);
                    break;
                case "autofill":
                    Shadow.<org.robolectric.shadows.ShadowAutofillManager>extract(app.getSystemService(android.view.autofill.AutofillManager.class)).setAutofillSupported(true);
                    break;
                case "notifications":
                    Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
                    Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(true);
                    break;
                default: throw new IllegalArgumentException("unknown device setting " + setting);
            }
            System.out.println("device: " + setting);
        }

        /** The page of the web app tab calls the host API with that JSON, as its script does; prints what the app posts back. */
        private void pageCall(String json) throws Exception {
            WebappWebview page = findPage(screens.peek().get().getWindow().getDecorView());
            if (page == null) throw new IllegalArgumentException("no web app page on this screen");
            ShadowWebView shadow = Shadows.shadowOf(page);
            String before = shadow.getLastEvaluatedJavascript();
            ((WebappWebview.ZenvirexHostApi) shadow.getJavascriptInterface("ZenvirexHostApi")).makeApiCall(json);
            for (int i = 0; i < 200 && java.util.Objects.equals(before, shadow.getLastEvaluatedJavascript()); i++) idle(16);
            System.out.println("the app posts back to the page: " + shadow.getLastEvaluatedJavascript());
        }

        private WebappWebview findPage(View view) {
            if (view instanceof WebappWebview) return (WebappWebview) view;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    WebappWebview found = findPage(((ViewGroup) view).getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
        }

        /** Answers the system screen the activity started for a result, as the user would there: ok or cancel. */
        private void answer(String result) {
            if (systemScreen == null) throw new IllegalStateException("no system screen is open");
            int code = "ok".equals(result) ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
            Shadows.shadowOf(screens.peek().get()).receiveResult(systemScreen, code, null);
            systemScreen = null;
        }

        private static CoreState core() {
            return StandInCore.INSTANCE.getCore();
        }

        private static Account signedIn() {
            for (Account account : core().getServer().getAccounts().values()) {
                if (account.getUserId().equals(core().getClient().getUserId())) return account;
            }
            throw new IllegalStateException("no account is signed in");
        }

        private static SessionRecord session(Account account, String name) {
            for (SessionRecord session : account.getSessions().values()) {
                if (name.equals(session.getDescription())) return session;
            }
            throw new IllegalArgumentException("no browser named " + name + " is paired to the signed-in account");
        }

        private void launchDefault() throws Exception {
            Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (main == null) throw new IllegalStateException("the manifest names no launcher activity");
            launch(new Intent(next).setComponent(main.getComponent()).setAction(Intent.ACTION_MAIN));
        }

        private void launch(Intent intent) throws Exception {
            next = new Intent();
            if (!screens.isEmpty() && !screens.peek().get().isFinishing()) screens.peek().pause().stop();
            screens.push(Robolectric.buildActivity(activityClass(intent), intent).setup());
            settle("launch " + intent.getComponent().getClassName());
        }

        @SuppressWarnings("unchecked")
        private Class<? extends Activity> activityClass(Intent intent) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("activity not in the build: " + intent.getComponent().getClassName(), e);
            }
        }

        /** Lets the main looper and background work run, follows started activities, then shows the screen. */
        private void settle(String what) throws Exception {
            for (int round = 0; round < 40; round++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                Intent started = nextStarted();
                if (started != null && !app.getPackageName().equals(started.getComponent() != null ? started.getComponent().getPackageName() : started.getPackage())) {
                    // The system's own screen (settings, the device credential): the result step answers it.
                    System.out.println("system screen: " + started.getAction() + describe(started));
                    systemScreen = started;
                    continue;
                }
                if (started != null && started.getComponent() != null) {
                    System.out.println("started: " + started.getComponent().getClassName() + describe(started));
                    // As on a device, the activity below a new one is stopped (a finishing one goes);
                    // a new task (FLAG_ACTIVITY_CLEAR_TASK) ends all the activities of the old one.
                    boolean clearTask = (started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
                    if (!screens.isEmpty()) {
                        if (screens.peek().get().isFinishing() || clearTask) screens.pop().pause().stop().destroy();
                        else screens.peek().pause().stop();
                    }
                    while (clearTask && !screens.isEmpty()) screens.pop().destroy();
                    screens.push(Robolectric.buildActivity(activityClass(started), started).setup());
                    round = 0;
                    continue;
                }
                Thread.sleep(50);
            }
            // Finished activities go, the shown one and those below it (stopped already).
            ActivityController<? extends Activity> top = screens.peek();
            for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
                if (!screen.get().isFinishing()) continue;
                screens.remove(screen);
                (screen == top ? screen.pause().stop() : screen).destroy();
            }
            // The activity below comes back to the front.
            if (top != screens.peek() && !screens.isEmpty()) screens.peek().restart().resume();
            qrShownUntilPaired();
            show(what);
        }

        /**
         * The next activity started, in the order they were started: Robolectric hands several started
         * at once (a task stack builder's back stack) newest first.
         */
        private Intent nextStarted() {
            if (startedQueue.isEmpty()) {
                for (Intent i; (i = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) startedQueue.push(i);
            }
            if (startedQueue.isEmpty() && !screens.isEmpty()) {
                for (Intent i; (i = Shadows.shadowOf(screens.peek().get()).getNextStartedActivity()) != null; ) startedQueue.push(i);
            }
            return startedQueue.poll();
        }

        /** Lets the clock run on by that many milliseconds, a frame at a time, with background work running beside it. */
        private void idle(long millis) throws Exception {
            for (long t = 0; t < millis; t += 16) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                if (t % 160 == 0) Thread.sleep(20);
            }
        }

        /** A finger drags that view 350 px upwards. */
        private void swipeUp(View view) {
            long t = android.os.SystemClock.uptimeMillis();
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100f, 500f, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 100f, 150f, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 100f, 150f, 0));
        }

        private void back() throws Exception {
            Activity activity = screens.peek().get();
            View window = window();
            if (window != null) {
                window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            } else if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            } else {
                activity.onBackPressed();
            }
            settle("back");
        }

        /** The shown view with exactly that text (null: none). */
        private View findText(View view, String text) {
            if (view.getVisibility() != View.VISIBLE) return null;
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = findText(group.getChildAt(i), text);
                    if (found != null) return found;
                }
            }
            return null;
        }

        /** A finger's tap on the text: the nearest view that takes clicks, or the list row (a popup menu's item) holding it. */
        private Runnable clickable(View view, String text) {
            if (view == null) throw new IllegalArgumentException("no view shows the text " + text);
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v::performClick;
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    View row = v;
                    int position = list.getPositionForView(row);
                    return () -> list.performItemClick(row, position, list.getItemIdAtPosition(position));
                }
            }
            return view::performClick;
        }

        private View find(String idName) {
            int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
            if (id == 0) id = app.getResources().getIdentifier(idName, "id", "android"); // a dialog's button1, message, ...
            View view = id == 0 ? null : screen().findViewById(id);
            if (view == null) throw new IllegalArgumentException("no view with id " + idName + " on this screen");
            return view;
        }

        /** Where steps act: the topmost window above the activity while one shows, else the activity. */
        private View screen() {
            View window = window();
            return window != null ? window : screens.peek().get().getWindow().getDecorView();
        }

        /** The topmost window above the activity shown (a dialog, bottom sheet or popup, however early it was added), or null. */
        private View window() {
            if (screens.isEmpty()) return null;
            List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
            // The activity's windows carry its token (dialogs, sheets) or the window token of one of them (popups).
            Window activity = screens.peek().get().getWindow();
            java.util.Set<Object> tokens = new java.util.HashSet<>(Arrays.asList(activity.getAttributes().token, activity.getDecorView().getWindowToken()));
            tokens.remove(null);
            View top = null;
            for (View root : roots) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if (!tokens.contains(params.token) || root == activity.getDecorView()) continue;
                if (root.getWindowToken() != null) tokens.add(root.getWindowToken());
                if (params.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && params.type < WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW
                        && root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE) top = root;
            }
            return top;
        }

        private void show(String what) throws Exception {
            System.out.println("== after " + what);
            if (screens.isEmpty()) {
                System.out.println("(no activity shown)");
                return;
            }
            Activity activity = screens.peek().get();
            System.out.println("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            View root = activity.getWindow().getDecorView();
            print(root, "  ");
            View window = window();
            if (window != null) {
                System.out.println("window above it: " + ((WindowManager.LayoutParams) window.getLayoutParams()).getTitle());
                print(window, "  ");
            }
            int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (window != null) {
                if ((((WindowManager.LayoutParams) window.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(0x99000000);
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
            }
            File dir = new File(System.getProperty("launch.out", "target/screens"));
            dir.mkdirs();
            File png = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getPath());
        }

        private void print(View view, String indent) {
            if (view.getVisibility() == View.GONE) return;
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException e) {
                    line.append(" #").append(view.getId());
                }
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                if (text.getText().length() > 0) line.append(" \"").append(text.getText()).append('"');
                else if (text.getHint() != null) line.append(" hint \"").append(text.getHint()).append('"');
            }
            if (view.getVisibility() == View.INVISIBLE) line.append(" (invisible)");
            if (!view.isEnabled()) line.append(" (disabled)");
            line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']');
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
            }
        }

        private static String key(String arg) {
            return arg.substring(0, arg.indexOf('='));
        }

        private static String value(String arg) {
            return arg.substring(arg.indexOf('=') + 1);
        }

        private static String describe(Intent intent) {
            return (intent.getData() != null ? " data=" + intent.getData() : "")
                    + (intent.getExtras() != null ? " extras=" + intent.getExtras() : "");
        }
    }
}
