/*
 * Keeps an integer selector Q and two untyped slots R and S, and each constructor fills them with
 * the objects one group of methods expects. The groups are camera-manager calls (open,
 * characteristics, availability callbacks), CaptureResult readers that map raw keys to enums, a
 * line-walking alignment search over a BitGrid, installation records persisted as JSON, debug-meta
 * loading from assets, integration and package sets, and gradient colour stops. Every method casts
 * R and S to its own types, so it only works on an instance built by the matching constructor; a
 * mismatch surfaces as a ClassCastException. Methods that serve more than one group (onError,
 * onResult, getAssetPackState, x) switch on Q to pick the branch.
 */
package io.sentry;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureResult;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.appcompat.widget.i4_2;
import androidx.appcompat.widget.j_2;
import androidx.cardview.widget.CardView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

import api.PendingCall;
import api.RemoteCall;
import assetpacks.AssetPackService;
import assetpacks.ComponentToggler;
import assetpacks.ContextHolder;
import assetpacks.PackSession;
import assetpacks.SessionRegistry;
import assetpacks.StateCheck;
import binder.BaseProxy;
import bits.BitGrid;
import camera.ImageCaptureUseCase;
import cameracore.AvailabilityListener;
import capture.AeState;
import capture.AfState;
import capture.AwbState;
import capture.CaptureResultData;
import capture.CaptureTags;
import checks.Checks;
import client.ApiClient;
import common.Utils;
import compat.AvailabilityCallbackWrapper;
import compat.CallbackRegistry;
import compat.CameraAccessFailure;
import compat.StateCallbackWrapper;
import decode.PatternNotFoundException;
import di.ValueProvider;
import app.dispatch.TaskDispatcher;
import firebase.AppInstance;
import futures.ResultCallback;
import helpers.CoroutineHelpers;
import inject.LazyProvider;
import insets.InsetsListener;
import insets.WindowInsetsData;
import installations.InstallationEntry;
import installations.InstallationStatus;
import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;
import io.sentry.internal.debugmeta.IDebugMetaLoader;
import io.sentry.protocol.SentryPackage;
import layout.PaddingSnapshot;
import messaging.ImmediateExecutor;
import messaging.MessengerRpc;
import parcels.ParcelUtils;
import pipeline.InFlightCapture;
import pipeline.RequestTracker;
import provider.InstanceFactory;
import qrcode.AlignmentFinder;
import qrcode.AlignmentMark;
import qrcode.FinderPoint;
import remote.ListenerBinder;
import remote.ListenerHolder;
import remote.ServiceClient;
import remote.ServiceProxy;
import app.support.AppUtils;
import tasks.CompletionSource;
import tasks.PendingTask;
import tasks.TaskContinuation;
import app.zenvirex.transport.BackendRegistry;
import app.zenvirex.transport.TransportCreationContext;
import util.CameraExecutor;
import util.Helpers;
import views.PaddingInsetsListener;

// Q selects which of several unrelated behaviours an instance provides; R and S hold its state.
public class x2_2 implements CaptureResultData, ResultCallback, InstanceFactory, TaskContinuation, RemoteCall,
        InsetsListener, StateCheck, LazyProvider, IDebugMetaLoader {

    /**
     * Shared instance created lazily by u(); volatile so a thread that sees it non-null in the
     * unlocked check also sees its constructed fields.
     */
    public static volatile x2_2 T;

    /**
     * Behaviour selector fixed by the constructor; the switching methods read it and never change
     * it.
     */
    public int Q;
    /**
     * Holds a different type per behaviour, e.g. the CameraManager, the BitGrid, the cached File
     * or the integration set.
     */
    public Object R;
    public Object S;

    /**
     * Stores the widget in S and the dialog in R under selector 12.
     */
    public x2_2(j_2 widget, AlertDialog dialog) {
        Q = 12;
        S = widget;
        R = dialog;
    }

    /**
     * Double-checked creation: the second test inside the lock stops two racing threads from both
     * building an instance. It uses selector 0, and because 0 is not 9 both slots become
     * CopyOnWriteArraySets, the sets that g and j add to.
     */
    public static x2_2 u() {
        if (T == null) {
            synchronized (x2_2.class) {
                if (T == null) {
                    T = new x2_2(0);
                }
            }
        }
        return T;
    }

    @Override
    public final void onError(Throwable e) {
        // Selector 4 must run on the main thread and clears the tracker's current request after
        // checking it is set, so a second error for the same request fails that check.
        switch (Q) {
            case 4:
                {
                    Helpers.checkMainThread();
                    Checks.checkNotNull(R);
                    RequestTracker tracker = (RequestTracker) S;
                    Checks.checkNotNull(tracker.current);
                    tracker.current = null;
                    return;
                }
            default:
                {
                    ((Helpers) R).getClass();
                    throw null;
                }
        }
    }

    /**
     * Looks up or creates one wrapper per listener under the map's lock, so registering the same
     * listener twice hands the CameraManager the same wrapper object. On reuse the executor passed
     * now is ignored and the first one stays. The system call runs outside the lock on the
     * registry's handler.
     */
    public void B(CameraExecutor executor, AvailabilityListener listener) {
        CallbackRegistry registry = (CallbackRegistry) S;
        AvailabilityCallbackWrapper wrapper;
        synchronized (registry.callbacks) {
            wrapper = (AvailabilityCallbackWrapper) registry.callbacks.get(listener);
            if (wrapper == null) {
                wrapper = new AvailabilityCallbackWrapper(executor, listener);
                registry.callbacks.put(listener, wrapper);
            }
        }
        ((CameraManager) R).registerAvailabilityCallback(wrapper, registry.handler);
    }

    /**
     * Saves the requested padding in the card's T rectangle, then applies it with the card's S
     * rectangle added side by side. For example, left 4 with S.left 2 gives 6.
     */
    public final void C(int left, int top, int right, int bottom) {
        ((CardView) S).T.set(left, top, right, bottom);
        Object card = S;
        CardView.a((CardView) card, left + ((CardView) card).S.left, top + ((CardView) card).S.top,
                right + ((CardView) card).S.right, bottom + ((CardView) card).S.bottom);
    }

    // Walks the line from (fromX, fromY) to (toX, toY) and returns the length of the
    // black-white-black run found on it, or NaN when no such run is found.
    public final float D(int fromX, int fromY, int toX, int toY) {
        // Steep when the vertical change exceeds the horizontal one; the walk then steps along y
        // and shifts x, otherwise the reverse.
        int steep;
        if (Math.abs(toY - fromY) > Math.abs(toX - fromX)) {
            steep = 1;
        } else {
            steep = 0;
        }
        int start;
        int end;
        // From here on fromX and toX hold the coordinates along the minor axis.
        if (steep != 0) {
            start = fromY;
            end = toY;
        } else {
            start = fromX;
            fromX = fromY;
            end = toX;
            toX = toY;
        }
        // Bresenham setup. Walking (0,0) to (8,4) gives majorDelta 8, minorDelta 4 and a starting
        // error of -4. The minor coordinate moves on the second step, when the error reaches 4 and
        // is then reduced by 8.
        int majorDelta = Math.abs(end - start);
        int minorSpan = toX - fromX;
        int minorDelta = Math.abs(minorSpan);
        int error = -majorDelta / 2;
        int minorStep = -1;
        int majorStep;
        if (start < end) {
            majorStep = 1;
        } else {
            majorStep = -1;
        }
        if (fromX < toX) {
            minorStep = 1;
        }
        // One step past end, so the end point itself is visited before the loop stops.
        int limit = end + majorStep;
        int minor = fromX;
        // State advances each time the pixel matches the expected value: unset in state 0, set in
        // state 1. Finding an unset pixel in state 2 ends the walk with the distance travelled.
        int state = 0;
        for (int major = start; major != limit; major += majorStep) {
            int x = steep != 0 ? minor : major;
            int y = steep != 0 ? major : minor;
            boolean expectBlack;
            if (state == 1) {
                expectBlack = true;
            } else {
                expectBlack = false;
            }
            if (expectBlack == ((BitGrid) R).get(x, y)) {
                if (state == 2) {
                    // Euclidean distance from the start to the pixel where the third transition
                    // occurred.
                    int majorDistance = major - start;
                    int minorDistance = minor - fromX;
                    return (float) Math.sqrt(minorDistance * minorDistance + majorDistance * majorDistance);
                }
                state++;
            }
            error += minorDelta;
            if (error > 0) {
                // Stops early once the minor coordinate has reached its target and would otherwise
                // step past it.
                if (minor == toX) {
                    break;
                }
                minor += minorStep;
                error -= majorDelta;
            }
        }
        // The line ended while still in state 2, so the whole walked length is returned. The major
        // distance uses the one-past-end limit, e.g. start 0 and end 10 give 11.
        if (state == 2) {
            int majorDistance = limit - start;
            return (float) Math.sqrt(minorSpan * minorSpan + majorDistance * majorDistance);
        }
        // NaN tells callers (k) that no complete run was found along this line.
        return Float.NaN;
    }

    // Measures the run towards (toX, toY) and the mirrored run away from it, clamped to the image.
    public final float E(int fromX, int fromY, int toX, int toY) {
        // First measures towards the target, then towards the point mirrored through the start,
        // clipped to the image bounds.
        float result = D(fromX, fromY, toX, toY);
        // Mirrors the target's x through the start. If that falls off the image, scale is the
        // fraction that fits: fromX 10 and toX 30 give -10, so scale is 10/20 = 0.5 and the x is
        // clamped to 0.
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scale;
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            Object image = R;
            if (otherToX >= ((BitGrid) image).width) {
                scale = (float) (((BitGrid) image).width - 1 - fromX) / (otherToX - fromX);
                otherToX = ((BitGrid) image).width - 1;
            } else {
                scale = 1.0F;
            }
        }
        float startY = fromY;
        // Applies the x scale to the mirrored y offset, then clamps y the same way and records a
        // second factor, scaleY. When y goes below 0, otherToY stays at its initial 0.
        int projectedY = (int) (startY - (toY - fromY) * scale);
        float scaleY;
        if (projectedY < 0) {
            scaleY = startY / (fromY - projectedY);
        } else {
            Object image = R;
            if (projectedY >= ((BitGrid) image).height) {
                scaleY = (float) (((BitGrid) image).height - 1 - fromY) / (projectedY - fromY);
                otherToY = ((BitGrid) image).height - 1;
            } else {
                otherToY = projectedY;
                scaleY = 1.0F;
            }
        }
        // The mirrored x is shrunk again by scaleY so the endpoint stays on the mirrored line. One
        // unit is taken off the sum of both measurements.
        return D(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0F;
    }

    /**
     * A null listener skips the map and unregisters a null wrapper. Otherwise the wrapper is
     * removed under the lock, so a later B builds a fresh one, and it is disabled before the
     * system unregisters it.
     */
    public void F(AvailabilityListener listener) {
        AvailabilityCallbackWrapper wrapper;
        if (listener != null) {
            CallbackRegistry registry = (CallbackRegistry) S;
            synchronized (registry.callbacks) {
                wrapper = (AvailabilityCallbackWrapper) registry.callbacks.remove(listener);
            }
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            wrapper.disable();
        }
        ((CameraManager) R).unregisterAvailabilityCallback(wrapper);
    }

    public final void G() {
        ((PendingCall) ((j_2) S).S).getClass();
        throw null;
    }

    @Override
    public final CaptureTags getAwbStateHolder() {
        return (CaptureTags) R;
    }

    @Override
    public final void writeCallbackToParcel(ApiClient port, Object listener) {
        // S holds the label sent with the call. The binder is written before the string, and the
        // receiving side must read them in that order under transaction code 63.
        String label = (String) S;
        ApiClient client = (ServiceClient) port;
        CompletionSource tracker = (CompletionSource) listener;
        ListenerHolder listenerHolder = new ListenerHolder(1, tracker, 0);
        BaseProxy call = (ServiceProxy) client.getService();
        ListenerBinder listenerContainer = new ListenerBinder(listenerHolder, 1);
        Parcel data = call.obtainData();
        int marker = ParcelUtils.marker;
        data.writeStrongBinder(listenerContainer);
        data.writeString(label);
        call.transact(data, 63);
    }

    @Override
    public final void onResult(Object result) {
        // Selector 4 does nothing here; every other selector delegates to x(), which restores the
        // flash mode.
        int type = Q;
        switch (type) {
            case 4:
                {
                    switch (type) {
                        case 4:
                            break;
                        default:
                            {
                                ImageCaptureUseCase useCase =
                                        (ImageCaptureUseCase) ((InFlightCapture) S).owner.imageCapture;
                                synchronized (useCase.lockedFlashMode) {
                                    Integer locked = (Integer) useCase.lockedFlashMode.getAndSet(null);
                                    if (locked == null) {
                                        break;
                                    }
                                    if (locked.intValue() != useCase.getFlashMode()) {
                                        useCase.applyFlashMode();
                                    }
                                    break;
                                }
                            }
                    }
                    return;
                }
            default:
                {
                    x();
                    return;
                }
        }
    }

    @Override
    public final Object getAssetPackState() {
        switch (Q) {
            // Selector 15 checks a state bundle against the registry. A session id of 0 or an
            // unknown id yields TRUE, a stored session with status 6 yields FALSE, and otherwise
            // the result is the negation of whether the stored status may move to the bundle's
            // per-pack status.
            case 15:
                {
                    SessionRegistry registry = (SessionRegistry) R;
                    Bundle state = (Bundle) S;
                    int sessionId = state.getInt("session_id");
                    Boolean result;
                    if (sessionId == 0) {
                        result = Boolean.TRUE;
                    } else {
                        HashMap sessions = registry.sessions;
                        Integer key = sessionId;
                        if (!sessions.containsKey(key)) {
                            result = Boolean.TRUE;
                        } else {
                            PackSession session = (PackSession) sessions.get(key);
                            if (session.state.status == 6) {
                                result = Boolean.FALSE;
                            } else {
                                int status = state.getInt(Helpers.keyFor("status", SessionRegistry.packName(state)));
                                result = !Utils.matchesTransition(session.state.status, status);
                            }
                        }
                    }
                    return result;
                }
            default:
                {
                    // Other selectors resolve the service from the lazy provider in R, pass both
                    // extraction-service component names to ComponentToggler.apply, then require
                    // the service to be non-null before returning it.
                    Object service = ((LazyProvider) R).getAssetPackState();
                    Context context = ((ContextHolder) S).getContext();
                    AssetPackService packService = (AssetPackService) service;
                    ComponentToggler.apply(context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                            "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
                    ComponentToggler.apply(context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                            "com.google.android.play.core.assetpacks.ExtractionForegroundService"));
                    CoroutineHelpers.ensureNotNull(packService);
                    return packService;
                }
        }
    }

    @Override
    public final long getSensorTimestamp() {
        // Returns -1 when the result carries no sensor timestamp, so callers must treat negative
        // values as missing.
        Long sensorTimestampNanos = (Long) ((CaptureResult) S).get(CaptureResult.SENSOR_TIMESTAMP);
        if (sensorTimestampNanos == null) {
            return -1L;
        }
        return sensorTimestampNanos;
    }

    @Override
    public final List loadDebugMeta() {
        // Reads the properties file from the app's assets into a one-element list. A missing file
        // is logged at INFO, read errors and malformed content at ERROR, and every failure path
        // returns null. RuntimeException covers Properties.load rejecting a malformed unicode
        // escape.
        AssetManager mManager = ((Context) R).getAssets();
        try {
            try (InputStream input = new BufferedInputStream(mManager.open("sentry-debug-meta.properties"))) {
                Properties properties = new Properties();
                properties.load(input);
                return Collections.singletonList(properties);
            }
        } catch (FileNotFoundException e) {
            ((ILogger) S).log(SentryLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties");
        } catch (IOException e) {
            ((ILogger) S).log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e);
        } catch (RuntimeException e) {
            ((ILogger) S).log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties");
        }
        return null;
    }

    public final void g(String integration) {
        // Rejects a null name before adding it to the integration set in R; the set ignores
        // duplicates.
        Helpers.requireNonNull("integration is required.", integration);
        ((Set) R).add(integration);
    }

    @Override
    public final Object get() {
        // Resolves both providers on every call and builds a new registry each time, so nothing is
        // cached here.
        Context mContext = (Context) ((ValueProvider) R).get();
        Object creationContext = ((ValueProvider) S).get();
        return new BackendRegistry(mContext, (TransportCreationContext) creationContext);
    }

    @Override
    public final Object handleMessengerResult(PendingTask task) {
        MessengerRpc rpc = (MessengerRpc) R;
        Bundle extras = (Bundle) S;
        // Only a successful task whose result bundle contains the key "google.messenger" is resent
        // with the stored extras, and the new task replaces the original. Failed tasks and other
        // results pass through unchanged.
        if (task.isSuccessful()) {
            BaseBundle bundle = (Bundle) task.getResult();
            boolean z = false;
            if (bundle != null && bundle.containsKey("google.messenger")) {
                z = true;
            }
            if (z) {
                task = rpc.send(extras).continueWith(ImmediateExecutor.INSTANCE, AppUtils.defaultInstance);
            }
        }
        return task;
    }

    @Override
    public final AeState getAeState() {
        Integer aeState = (Integer) ((CaptureResult) S).get(CaptureResult.CONTROL_AE_STATE);
        if (aeState == null) {
            return AeState.UNKNOWN;
        }
        // Maps the platform's AE states. PRECAPTURE (5) is folded into SEARCHING with 1, and
        // values the switch does not know are logged and reported as UNKNOWN.
        switch (aeState.intValue()) {
            case 0:
                return AeState.INACTIVE;
            case 1:
            case 5:
                return AeState.SEARCHING;
            case 2:
                return AeState.CONVERGED;
            case 3:
                return AeState.LOCKED;
            case 4:
                return AeState.FLASH_REQUIRED;
            default:
                CoroutineHelpers.log("C2CameraCaptureResult", "Undefined ae state: " + aeState);
                return AeState.UNKNOWN;
        }
    }

    public final void j(String sdkName) {
        // Records the SDK name with the fixed version string into the package set in S.
        SentryPackage sdkVersion = new SentryPackage(sdkName, "7.3.0");
        ((Set) S).add(sdkVersion);
    }

    // Module size estimated from the runs measured between the two points in both directions.
    public final float k(FinderPoint top, FinderPoint bottom) {
        // Coordinates are truncated to ints because the run walk works on whole pixels.
        int topX = (int) top.x;
        int topY = (int) top.y;
        int bottomX = (int) bottom.x;
        int bottomY = (int) bottom.y;
        float forward = E(topX, topY, bottomX, bottomY);
        float backward = E((int) bottom.x, bottomY, (int) top.x, topY);
        // Runs from both ends span seven modules per side, so one usable side is divided by 7 and
        // two by 14. For example, 70 and 76 give 146/14 ≈ 10.43. When both sides are NaN the
        // result stays NaN.
        if (Float.isNaN(forward)) {
            return backward / 7.0f;
        }
        if (Float.isNaN(backward)) {
            return forward / 7.0f;
        }
        return (forward + backward) / 14.0f;
    }

    @Override
    public final AwbState getAwbState() {
        Integer awbState = (Integer) ((CaptureResult) S).get(CaptureResult.CONTROL_AWB_STATE);
        if (awbState == null) {
            return AwbState.UNKNOWN;
        }
        // Unknown AWB values are logged and reported as UNKNOWN rather than thrown.
        switch (awbState.intValue()) {
            case 0:
                return AwbState.INACTIVE;
            case 1:
                return AwbState.METERING;
            case 2:
                return AwbState.CONVERGED;
            case 3:
                return AwbState.LOCKED;
            default:
                CoroutineHelpers.log("C2CameraCaptureResult", "Undefined awb state: " + awbState);
                return AwbState.UNKNOWN;
        }
    }

    public final AlignmentMark m(float moduleSize, float allowance, int estimateX, int estimateY)
            throws PatternNotFoundException {
        // Search box half-size in pixels. With module size 4, allowance 5 and estimateX 100, the
        // range is 20, left is 80 and the width is 40 if the image is wide enough. A box narrower
        // or shorter than three modules (12 here) is rejected at once.
        int range = (int) (allowance * moduleSize);
        int left = Math.max(0, estimateX - range);
        int regionWidth = Math.min(((BitGrid) R).width - 1, estimateX + range) - left;
        float minSize = 3.0F * moduleSize;
        if (regionWidth < minSize) {
            throw PatternNotFoundException.INSTANCE;
        }
        int top = Math.max(0, estimateY - range);
        int regionHeight = Math.min(((BitGrid) R).height - 1, estimateY + range) - top;
        if (regionHeight < minSize) {
            throw PatternNotFoundException.INSTANCE;
        }
        BitGrid image = (BitGrid) R;
        Checks.checkNotNull(S);
        AlignmentFinder finder = new AlignmentFinder(image, left, top, regionWidth, regionHeight, moduleSize);
        int finderWidth = finder.width;
        int startX = finder.startX;
        int maxJ = finderWidth + startX;
        int finderHeight = finder.height;
        int middleI = finderHeight / 2 + finder.startY;
        int[] counters = new int[3];
        AlignmentMark confirmed;
        for (int iGen = 0; iGen < finderHeight; iGen++) {
            // Search rows alternately below and above the middle row.
            int i = ((iGen & 1) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2)) + middleI;
            counters[0] = 0;
            counters[1] = 0;
            counters[2] = 0;
            int j = startX;
            BitGrid grid;
            // Skips unset pixels at the row's start so counting begins on a set run.
            while (true) {
                grid = finder.image;
                if (j >= maxJ || grid.get(j, i)) {
                    break;
                }
                j++;
            }
            // counters holds the unset run before, the set run, and the unset run after. A set
            // pixel after the trailing unset run closes the window and triggers a pattern check.
            int currentState = 0;
            for (; j < maxJ; j++) {
                if (grid.get(j, i)) {
                    if (currentState == 1) {
                        counters[1]++;
                    } else if (currentState == 2) {
                        if (finder.matchesPattern(counters)) {
                            confirmed = finder.checkCandidate(i, j, counters);
                            if (confirmed != null) {
                                return confirmed;
                            }
                        }
                        // When no candidate is confirmed, the window slides: the trailing unset
                        // run becomes the leading one and the current set pixel starts a new
                        // middle run.
                        counters[0] = counters[2];
                        counters[1] = 1;
                        counters[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        counters[currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    counters[currentState]++;
                }
            }
            // A window still open at the row's end is checked with maxJ as its end column.
            if (finder.matchesPattern(counters)) {
                confirmed = finder.checkCandidate(i, maxJ, counters);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        // When no row confirmed a mark, the first entry in the finder's candidate list is
        // returned, and an empty list means no pattern.
        ArrayList candidates = finder.candidates;
        if (candidates.isEmpty()) {
            throw PatternNotFoundException.INSTANCE;
        }
        confirmed = (AlignmentMark) candidates.get(0);
        return confirmed;
    }

    public final int n() {
        // Maps AF modes to codes: missing or unknown gives 1, OFF and EDOF give 2, AUTO and MACRO
        // give 3, and both continuous modes give 4.
        Integer afMode = (Integer) ((CaptureResult) S).get(CaptureResult.CONTROL_AF_MODE);
        if (afMode == null) {
            return 1;
        }
        switch (afMode.intValue()) {
            case 0:
                return 2;
            case 1:
            case 2:
                return 3;
            case 3:
            case 4:
                return 4;
            case 5:
                return 2;
            default:
                CoroutineHelpers.log("C2CameraCaptureResult", "Undefined af mode: " + afMode);
                return 1;
        }
    }

    public CameraCharacteristics o(String cameraId) throws CameraAccessFailure {
        try {
            // The platform's checked exception is converted through CameraAccessFailure.from, so
            // callers only handle the wrapper type.
            return ((CameraManager) R).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessFailure.from(e);
        }
    }

    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        // Each call passes a new PaddingSnapshot built from the stored one, along with the view
        // and insets.
        return ((PaddingInsetsListener) R).onApplyWindowInsets(view, insets, new PaddingSnapshot((PaddingSnapshot) S));
    }

    public Set q() throws CameraAccessFailure {
        // Returns an empty set here, whatever the device reports.
        return Collections.emptySet();
    }

    @Override
    public final CaptureResult getCaptureResult() {
        return (CaptureResult) S;
    }

    @Override
    public final AfState getAfState() {
        Integer afState = (Integer) ((CaptureResult) S).get(CaptureResult.CONTROL_AF_STATE);
        if (afState == null) {
            return AfState.UNKNOWN;
        }
        // Passive and active scans (1 and 3) both report SCANNING; unknown values are logged and
        // give UNKNOWN.
        switch (afState.intValue()) {
            case 0:
                return AfState.INACTIVE;
            case 1:
            case 3:
                return AfState.SCANNING;
            case 2:
                return AfState.PASSIVE_FOCUSED;
            case 4:
                return AfState.LOCKED_FOCUSED;
            case 5:
                return AfState.LOCKED_NOT_FOCUSED;
            case 6:
                return AfState.PASSIVE_NOT_FOCUSED;
            default:
                CoroutineHelpers.log("C2CameraCaptureResult", "Undefined af state: " + afState);
                return AfState.UNKNOWN;
        }
    }

    public final File t() {
        // Builds the file path once under the instance lock and caches it in R. The name embeds
        // the app's persistence key, e.g. key "abc" gives PersistedInstallation.abc.json in the
        // files directory.
        if (((File) R) == null) {
            synchronized (this) {
                if (((File) R) == null) {
                    AppInstance app = (AppInstance) S;
                    app.checkNotDeleted();
                    File filesDir = app.applicationContext.getFilesDir();
                    String name = "PersistedInstallation." + ((AppInstance) S).getPersistenceKey() + ".json";
                    R = new File(filesDir, name);
                }
            }
        }
        return (File) R;
    }

    public final synchronized Object v() {
        // The crash-marker check runs once and its result is cached in R; synchronized so
        // concurrent callers share that single result.
        if (R == null) {
            R = ((TaskDispatcher) S).hasStartupCrashMarker();
        }
        return R;
    }

    public final void w(InstallationEntry entry) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("Fid", entry.fid);
            // Status is stored as its ordinal, and z() reads it back with values()[status], so
            // reordering InstallationStatus changes the meaning of saved files.
            obj.put("Status", entry.status.ordinal());
            obj.put("AuthToken", entry.authToken);
            obj.put("RefreshToken", entry.refreshToken);
            obj.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            obj.put("ExpiresInSecs", entry.expiresInSecs);
            obj.put("FisError", entry.fisError);
            AppInstance app = (AppInstance) S;
            app.checkNotDeleted();
            // Writes to a temp file in the same directory and then renames it over the target, so
            // readers see either the previous file or the whole new one.
            File mTempInstallationFile = File.createTempFile("PersistedInstallation", "tmp",
                    app.applicationContext.getFilesDir());
            SentryFileOutputStream tmpFileOutputStream =
                    Helpers.wrapOutputStream(new FileOutputStream(mTempInstallationFile), mTempInstallationFile);
            tmpFileOutputStream.write(obj.toString().getBytes("UTF-8"));
            tmpFileOutputStream.close();
            if (!mTempInstallationFile.renameTo(t())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    public final void x() {
        switch (Q) {
            case 4:
                return;
            default:
                {
                    ImageCaptureUseCase useCase = (ImageCaptureUseCase) ((InFlightCapture) S).owner.imageCapture;
                    synchronized (useCase.lockedFlashMode) {
                        // getAndSet clears the locked mode, so only the first caller after a lock
                        // restores the flash. The mode is reapplied only when it differs from the
                        // current one.
                        Integer locked = (Integer) useCase.lockedFlashMode.getAndSet(null);
                        if (locked != null && locked.intValue() != useCase.getFlashMode()) {
                            useCase.applyFlashMode();
                        }
                        return;
                    }
                }
        }
    }

    public void y(String cameraId, CameraExecutor executor, CameraDevice.StateCallback callback)
            throws CameraAccessFailure {
        // getClass() makes a null executor or callback throw before the camera is opened.
        executor.getClass();
        callback.getClass();
        StateCallbackWrapper wrapper = new StateCallbackWrapper(executor, callback);
        CallbackRegistry registry = (CallbackRegistry) S;
        try {
            ((CameraManager) R).openCamera(cameraId, wrapper, registry.handler);
            return;
        } catch (CameraAccessException e) {
            throw new CameraAccessFailure(e);
        }
    }

    public final InstallationEntry z() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Reads the whole file in 16 KiB chunks. The text is parsed as JSON only after the end of
        // input, when read returns a negative count.
        byte[] buffer = new byte[16384];
        JSONObject object;
        try {
            File file = t();
            try (SentryFileInputStream input = Utils.wrapInputStream(new FileInputStream(file), file)) {
                while (true) {
                    int read = input.read(buffer, 0, 16384);
                    if (read < 0) {
                        object = new JSONObject(stream.toString());
                        break;
                    }
                    stream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            // A missing or corrupt file becomes an empty object, which gives a null fid, ordinal 0
            // and zero timestamps.
            object = new JSONObject();
        }
        String fid = object.optString("Fid", null);
        int status = object.optInt("Status", 0);
        String authToken = object.optString("AuthToken", null);
        String refreshToken = object.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = object.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = object.optLong("ExpiresInSecs", 0L);
        String fisError = object.optString("FisError", null);
        int marker = InstallationEntry.marker;
        i4_2 builder = new i4_2();
        // Defaults are set first and then overwritten with the parsed values. A stored status
        // outside the enum's range makes values()[status] throw.
        builder.f = 0L;
        builder.h(InstallationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a_3 = fid;
        builder.h(InstallationStatus.values()[status]);
        builder.c = authToken;
        builder.d = refreshToken;
        builder.f = tokenCreationEpochInSecs;
        builder.e = expiresInSecs;
        builder.g = fisError;
        return builder.f();
    }

    /**
     * Note the order: the first argument goes to S and the second to R.
     */
    public x2_2(r3_2 first, r3_2 second, int type) {
        Q = type;
        S = first;
        R = second;
    }

    /**
     * Only S is set; R stays null.
     */
    public x2_2(Object value, int type) {
        Q = type;
        S = value;
    }

    /**
     * The first argument goes to R and the second to S.
     */
    public x2_2(Object first, int type, Object second) {
        Q = type;
        R = first;
        S = second;
    }

    /**
     * R starts null so that v() computes and caches the crash-marker result on its first call.
     */
    public x2_2(TaskDispatcher dispatcher) {
        Q = 21;
        R = null;
        S = dispatcher;
    }

    /**
     * Selector 18 stores the image that D, E and m read from R.
     */
    public x2_2(BitGrid image) {
        Q = 18;
        R = image;
    }

    /**
     * Selector 3 looks up the CameraManager by the "camera" service name; the registry in S
     * supplies the callback map and handler.
     */
    public x2_2(Context context, CallbackRegistry registry) {
        Q = 3;
        R = (CameraManager) context.getSystemService("camera");
        S = registry;
    }

    /**
     * Selector 9 leaves both slots null; any other selector gets two empty CopyOnWriteArraySets.
     */
    public x2_2(int type) {
        Q = type;
        if (type != 9) {
            R = new CopyOnWriteArraySet<>();
            S = new CopyOnWriteArraySet<>();
            return;
        }
    }

    /**
     * Selector 1 keeps the empty tag holder in R for getAwbStateHolder and the capture result in S
     * for the readers.
     */
    public x2_2(CaptureResult captureResult) {
        this(CaptureTags.EMPTY, 1, captureResult);
    }

    /**
     * Copies both lists into parallel arrays sized by colors. offsets must have at least as many
     * entries, and a null element fails on unboxing.
     */
    public x2_2(ArrayList colors, ArrayList offsets) {
        Q = 7;
        int size = colors.size();
        R = new int[size];
        S = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) R)[i] = (Integer) colors.get(i);
            ((float[]) S)[i] = (Float) offsets.get(i);
        }
    }

    /**
     * Two stops placed at offsets 0 and 1.
     */
    public x2_2(int startColor, int endColor) {
        Q = 7;
        R = new int[]{startColor, endColor};
        S = new float[]{0.0f, 1.0f};
    }

    /**
     * Three stops, with the centre colour at offset 0.5.
     */
    public x2_2(int startColor, int centerColor, int endColor) {
        Q = 7;
        R = new int[]{startColor, centerColor, endColor};
        S = new float[]{0.0f, 0.5f, 1.0f};
    }
}
