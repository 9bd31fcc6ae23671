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
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.zenvirex.standin.AndroidKeyStoreProvider;
import app.zenvirex.standin.StandInCore;
import app.zenvirex.testing.QrFrame;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: runs the app under Robolectric as Android would (the Application from the manifest,
 * the launcher activity, then each activity that is started in turn), printing each screen's view
 * tree and writing a PNG of it. Steps, in order, one argument each:
 * <pre>
 *   launch:CLASS        start an activity (without any launch step the launcher activity starts)
 *   data:URI            intent data for the next launch
 *   extra:KEY=VALUE     a string extra for the next launch (extra-bool:, extra-int:, extra-long: for others)
 *   click:ID            click the view with that id name (R.id) on the screen shown
 *   type:ID=TEXT        set the text of that view
 *   back                press back
 *   wait:MS             let the clock run on by MS milliseconds (timed steps of a screen)
 *   browser-qr:NAME     a browser named NAME offers pairing in the stand-in core and its QR code is what the
 *                       camera stand-in films from now on (camera permission granted, as the user would)
 * </pre>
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
        private int shot;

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
                    case "click-text": if (!launched) { launchDefault(); launched = true; } clickable(findText(screens.peek().get().getWindow().getDecorView(), arg), arg).performClick(); settle("click-text " + arg); break;
                    case "type": if (!launched) { launchDefault(); launched = true; } ((TextView) find(key(arg))).setText(value(arg)); settle("type " + key(arg)); break;
                    case "swipe-up": if (!launched) { launchDefault(); launched = true; } swipeUp(find(arg)); settle("swipe-up " + arg); break;
                    case "back": if (!launched) { launchDefault(); launched = true; } back(); break;
                    case "browser-qr": browserQr(arg); break;
                    case "browser-unlock": browserUnlock(arg); settle("browser-unlock " + arg); break;
                    case "wait": if (!launched) { launchDefault(); launched = true; } idle(Long.parseLong(arg)); settle("wait " + arg); break;
                    default: throw new IllegalArgumentException("unknown step " + step);
                }
            }
            if (!launched) launchDefault();
        }

        private void browserQr(String name) throws Exception {
            byte[] key = java.util.Base64.getDecoder().decode(StandInCore.INSTANCE.getCore().browserOffersPairing(name, "firefox"));
            String url = "https://vault.example/qr#" + java.util.Base64.getUrlEncoder().encodeToString(key);
            File image = new File(System.getProperty("launch.out", "target/screens"), "browser-qr.png");
            image.getParentFile().mkdirs();
            QrFrame.writePng(url, image);
            System.setProperty("camera.image", image.getAbsolutePath());
            // CameraX picks its camera when it is set up: one set up before this step is set up again.
            androidx.camera.lifecycle.ProcessCameraProvider.getInstance(app).get().shutdownAsync().get();
            Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
            System.out.println("browser " + name + " shows its pairing QR code to the camera: " + image.getPath());
        }

        /** The browser paired under that name to the signed-in account asks for an unlock. */
        private void browserUnlock(String name) {
            app.zenvirex.standin.CoreState core = StandInCore.INSTANCE.getCore();
            for (app.zenvirex.standin.Account account : core.getServer().getAccounts().values()) {
                if (!account.getUserId().equals(core.getClient().getUserId())) continue;
                for (app.zenvirex.standin.SessionRecord session : account.getSessions().values()) {
                    if (name.equals(session.getDescription())) {
                        // On the stand-in's thread, so that its event goes out as the servers' push would.
                        StandInCore.post(() -> core.browserRequestsUnlock(account.getEmail(), session.getSessionId()));
                        System.out.println("browser " + name + " asks for an unlock");
                        return;
                    }
                }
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
                Intent started = Shadows.shadowOf(app).getNextStartedActivity();
                if (started == null && !screens.isEmpty()) {
                    started = Shadows.shadowOf(screens.peek().get()).getNextStartedActivity();
                }
                if (started != null && started.getComponent() != null) {
                    System.out.println("started: " + started.getComponent().getClassName() + describe(started));
                    // As on a device, the activity below a new one is stopped (a finishing one goes).
                    if (!screens.isEmpty()) {
                        if (screens.peek().get().isFinishing()) screens.pop().pause().stop().destroy();
                        else screens.peek().pause().stop();
                    }
                    screens.push(Robolectric.buildActivity(activityClass(started), started).setup());
                    round = 0;
                    continue;
                }
                Thread.sleep(50);
            }
            boolean popped = false;
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();
                popped = true;
            }
            // The activity below comes back to the front.
            if (popped && !screens.isEmpty()) screens.peek().restart().resume();
            show(what);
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
            if (activity instanceof ComponentActivity) {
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

        /** The view itself or the nearest ancestor that takes clicks, as a finger's tap on the text reaches it. */
        private View clickable(View view, String text) {
            if (view == null) throw new IllegalArgumentException("no view shows the text " + text);
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v;
            }
            return view;
        }

        private View find(String idName) {
            int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
            View view = id == 0 ? null : screens.peek().get().findViewById(id);
            if (view == null) throw new IllegalArgumentException("no view with id " + idName + " on this screen");
            return view;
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
            int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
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
