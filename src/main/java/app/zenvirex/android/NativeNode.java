/*
 * Bridges the app to an embedded Node.js runtime that is loaded from native libraries and driven
 * by a bundled JavaScript script. buildStartupBuffer packs the node argv and the wrapped script
 * into one direct buffer, and start launches the startup work once on a separate thread. Requests
 * go out through call, which stores a callback under a meta key before sending. Native code
 * answers through the static receive methods, which route to the shared instance. Replies and
 * errors resume the stored callback, while the reserved meta "event" is decoded and published to
 * the backend through the event observer. The registered-callback map is locked on itself wherever
 * this class reads or writes it.
 */
package app.zenvirex.android;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import app.zenvirex.R;

import async.Suspension;
import base.BaseObject;
import callbacks.CallbackHandle;
import app.proto.model.ClientType;
import app.zenvirex.core.BackendServiceWrapper;
import core.CoreParameters;
import core.DomainErrorCode;
import app.zenvirex.core.InvalidArgumentException;
import app.zenvirex.core.JsonConfig;
import app.zenvirex.core.NativeCallWrapper;
import app.zenvirex.core.NativeNodeCallback;
import app.zenvirex.core.NativeNodeProvider;
import app.zenvirex.core.NodeDomainException;
import app.zenvirex.core.NodeDomainExceptionEvent;
import app.zenvirex.core.Event;
import core.NodeEventObserver;
import core.NodeExceptions;
import core.VaultRepoChangeEvent;
import coroutines.AppDispatchers;
import coroutines.SingleThreadDispatcher;
import coroutines.TaskDispatcher;
import helpers.CoroutineHelpers;
import js.JsStrings;
import outcome.Outcomes;
import result.Failure;
import shared.ConstructorMarker;
import strings.TextJoiner;
import app.tasks2.SwitchTaskRunnable;
import app.timeout.NativeCallback;
import text.Encodings;
import text.StringChecks;

import io.sentry.Sentry;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.json.Json;

import timber.log.Timber;

public final class NativeNode {
    public static final int $stable = 8;
    /**
     * Volatile, so the double-checked locking in getInstanceInTestMode never hands out a
     * half-built node; the static receivers also read it.
     */
    public static volatile NativeNode instance;
    public static final NativeNodeProvider Companion = new NativeNodeProvider();

    public boolean started;

    public NodeEventObserver eventObserver;

    public final boolean testMode;

    public final AtomicInteger requestIdCounter;

    public final SingleThreadDispatcher dispatcher;

    /**
     * Pending requests by meta key; every access in this class synchronizes on the map itself,
     * because replies arrive on native threads.
     */
    public final LinkedHashMap registeredCallbacks;

    static {
        // Both libraries load when the class is initialized, so they are present before any native
        // method below can be called.
        System.loadLibrary("native-lib");
        System.loadLibrary("node");
    }

    public NativeNode(boolean testMode, ConstructorMarker marker) {
        this(testMode);
    }

    public static final Map access$getRegisteredCallbacks$p(NativeNode node) {
        return node.registeredCallbacks;
    }

    public static final int access$startNodeWithArguments(String[] argv) {
        return startNodeWithArguments(argv);
    }

    /**
     * Whichever node is created first is kept. If a non-test node already exists, this returns it
     * unchanged rather than making a test one.
     */
    public static final NativeNode getInstanceInTestMode() {
        NativeNodeProvider companion = Companion;
        NativeNode nativeNode = instance;
        if (nativeNode == null) {
            synchronized (companion) {
                nativeNode = instance;
                if (nativeNode == null) {
                    nativeNode = new NativeNode(true, null);
                    instance = nativeNode;
                }
            }
        }
        return nativeNode;
    }

    public static final NativeNode getInstance() {
        return Companion.getNativeNode();
    }

    public static final native void sendNativeMessageToNode(String meta, String msg);

    /**
     * Entry point for native code. Any exception, including a NullPointerException when no
     * instance exists yet, is reported to Sentry and logged, and then the process exits instead of
     * returning to native code.
     */
    public static final void receiveNativeMessageFromNode(String meta, String msg) {
        try {
            NativeNode nativeNode = instance;
            nativeNode.receiveCallback(meta, msg);
            return;
        } catch (Exception e) {
            Sentry.captureException(e);
            Timber.Forest forest = Timber.Forest;
            if (Timber.treeCount() > 0) {
                forest.e(e, "Exception thrown while processing message from native code!");
            }
            System.exit(1);
            // Only reached if System.exit returns; it also gives the catch block a statement that
            // always ends abruptly.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    /**
     * Same contract as receiveNativeMessageFromNode, but for error replies.
     */
    public static final void receiveNativeExceptionMessageFromNode(String meta, String err) {
        try {
            NativeNode nativeNode = instance;
            nativeNode.receiveExceptionCallback(meta, err);
            return;
        } catch (Exception e) {
            Sentry.captureException(e);
            Timber.Forest forest = Timber.Forest;
            if (Timber.treeCount() > 0) {
                forest.e(e, "Exception thrown while processing exception from native code!");
            }
            System.exit(1);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    private static final native int startNodeWithArguments(String[] argv);

    public static final native int startNodeWithDirectArguments(ByteBuffer argv);

    // Builds the NUL-separated argv "node", "-e", <script> where the script wraps the bundled JS.
    public final ByteBuffer buildStartupBuffer(Context context) {
        try {
            Charset charset = Encodings.UTF_8;
            byte[] prefix = "\n        (function() {\n          const startTime = new Date().getTime();\n          ".getBytes(charset);
            // The device name comes from the global "device_name" setting on API 25 and above, or
            // else from "bluetooth_name". When both are missing or blank, or on older APIs, it
            // falls back to the string resource.
            String clientInfoDeviceName;
            if (Build.VERSION.SDK_INT >= 25) {
                clientInfoDeviceName = Settings.Global.getString(context.getContentResolver(), "device_name");
                if (clientInfoDeviceName == null) {
                    clientInfoDeviceName = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
                }
            } else {
                clientInfoDeviceName = null;
            }
            if (clientInfoDeviceName == null || StringChecks.isBlank(clientInfoDeviceName)) {
                clientInfoDeviceName = context.getString(R.string.client_info_device_name);
            }
            // Embedded into the script so that JS can log how long node took to reach the script.
            // For example, a buffer built at 1000 ms and a script starting at 1250 ms logs "node
            // 250ms".
            final long nowMillis = System.currentTimeMillis();
            // Each value is JS-escaped because it is placed inside a single-quoted literal in the
            // script.
            String backendBaseUri = JsStrings.escape(CoreParameters.baseUri.toString());
            String auditlogBaseUri = JsStrings.escape(CoreParameters.auditlogBaseUri.toString());
            ClientType[] clientTypes = ClientType.values();
            String clientType = JsStrings.escape(String.valueOf(200));
            String clientVersion = JsStrings.escape("2024-08-01-836df2ab7");
            String deviceName = JsStrings.escape(clientInfoDeviceName);
            StringBuilder sb = new StringBuilder(";\n          const elapsed = new Date().getTime() - startTime;\n          const nodeStartElapsed = startTime - ");
            sb.append(nowMillis);
            sb.append(";\n          console.log(`Loading times: node ${nodeStartElapsed}ms, js bundle ${elapsed}ms`);\n\n          const backendBaseUri = '");
            sb.append(backendBaseUri);
            sb.append("';\n          const auditlogBaseUri = '");
            sb.append(auditlogBaseUri);
            sb.append("';\n          const clientType = parseInt('");
            sb.append(clientType);
            sb.append("', 10);\n          const clientVersion = '");
            sb.append(clientVersion);
            sb.append("';\n          const clientInfo = {description:'");
            sb.append(deviceName);
            sb.append("',iconType:'android'};\n          const bridge = process._linkedBinding('node_bridge');\n          module.exports(backendBaseUri, auditlogBaseUri, bridge.registerListener, bridge.sendMessage, bridge.sendExceptionMessage, ");
            // Appends the literal true or false as a JS argument to module.exports.
            sb.append(this.testMode);
            sb.append(", clientType, clientVersion, clientInfo);\n        })();\n        ");
            byte[] suffix = sb.toString().getBytes(charset);
            try (InputStream bundleStream = context.getResources().openRawResource(R.raw.zenvirex_bundle)) {
            int bundleSize = bundleStream.available();
            // The extra 9 bytes are "node" (4) plus its NUL (1), "-e" (2) plus its NUL (1), and
            // the closing NUL after the script (1).
            ByteBuffer buffer = ByteBuffer.allocateDirect(prefix.length + 9 + bundleSize + suffix.length);
            byte[] nodeBytes = "node".getBytes(charset);
            buffer.put(nodeBytes);
            buffer.put((byte) 0);
            byte[] evalFlagBytes = "-e".getBytes(charset);
            buffer.put(evalFlagBytes);
            buffer.put((byte) 0);
            buffer.put(prefix);
            // The bundle is read into a byte array and put after the 8 argv bytes and the prefix, so
            // a direct buffer without a backing array (the JVM's) works as well as Android's.
            byte[] bundle = new byte[bundleSize];
            new java.io.DataInputStream(bundleStream).readFully(bundle);
            buffer.put(bundle);
            buffer.put(suffix);
            buffer.put((byte) 0);
            return buffer;
            }
        } catch (Throwable thrown) {
            // Rethrows checked I/O failures unchanged, without wrapping or declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Meta "event" is reserved for pushed events; any other meta is the key of a pending request.
     */
    public final void receiveCallback(String meta, String resultJson) {
        if (!BaseObject.areEqual(meta, "event")) {
            NativeNodeCallback nativeNodeCallback;
            synchronized (this.registeredCallbacks) {
                // Removing the entry under the lock means each reply resumes its callback at most
                // once. A second reply with the same meta finds nothing and is logged as an error.
                nativeNodeCallback = (NativeNodeCallback) this.registeredCallbacks.remove(meta);
            }
            if (nativeNodeCallback != null) {
                Timber.Forest forest = Timber.Forest;
                if (Timber.treeCount() > 0) {
                    long elapsed = SystemClock.elapsedRealtime() - nativeNodeCallback.startTime;
                    String line;
                    // Replies under 300 characters are logged inline. Longer ones get
                    // a debug line of their own, which keeps the summary line short.
                    if (resultJson.length() < 300) {
                        // For example, a 40-character reply taking 12 ms logs "< meta (12ms),
                        // {...}" on one line.
                        line = TextJoiner.build(new StringBuilder("< ").append(meta).append(" (").append(elapsed), "ms), ", resultJson);
                    } else {
                        if (Timber.treeCount() > 0) {
                            forest.d(resultJson);
                        }
                        line = "< " + meta + " (" + elapsed + "ms)";
                    }
                    forest.d((Throwable) null, line);
                }
                nativeNodeCallback.callback.target.resume(resultJson);
                return;
            }
            Timber.Forest forest2 = Timber.Forest;
            if (Timber.treeCount() > 0) {
                forest2.e((Throwable) null, TextJoiner.concat("Received data, but no callback registered! (meta: ", meta, ")"));
            }
            return;
        }
        Timber.Forest forest3 = Timber.Forest;
        if (Timber.treeCount() > 0) {
            forest3.d((Throwable) null, "> event, ".concat(resultJson));
        }
        NodeEventObserver nodeEventObserver = this.eventObserver;
        if (nodeEventObserver != null) {
            // The observer must be a BackendServiceWrapper; any other implementation fails this
            // cast.
            BackendServiceWrapper wrapper = (BackendServiceWrapper) nodeEventObserver;
            Json json = JsonConfig.json;
            ParsedEvent parsedEvent = (ParsedEvent) json.decodeFromString(ParsedEvent.Companion.serializer(), resultJson);
            String type = parsedEvent.type;
            BaseObject event;
            if (BaseObject.areEqual(type, "error")) {
                String error = parsedEvent.error;
                Exception exception;
                if (error != null) {
                    exception = NodeExceptions.parse(error);
                } else {
                    exception = null;
                }
                // An error event with no error text, or one that is not a domain error, throws.
                // The static receiver then catches it, reports it and exits the process.
                if (!(exception instanceof NodeDomainException)) {
                    throw new IllegalStateException("Unhandled NodeBridgeException!", exception);
                }
                event = new NodeDomainExceptionEvent((NodeDomainException) exception);
            } else if (BaseObject.areEqual(type, "vaultRepoChange")) {
                event = new VaultRepoChangeEvent();
            } else {
                event = new Event(parsedEvent.type, parsedEvent.eventOrigin);
            }
            if (event instanceof Event) {
                wrapper.backend.events.publish(event);
            } else if (event instanceof VaultRepoChangeEvent) {
                wrapper.backend.vaultRepoChanges.publish(event);
            } else {
                if (!(event instanceof NodeDomainExceptionEvent)) {
                    throw new IllegalArgumentException("Unhandled event type: "
                            .concat(event.getClass().getSimpleName()));
                }
                NodeDomainExceptionEvent exceptionEvent = (NodeDomainExceptionEvent) event;
                NodeDomainException domainException = exceptionEvent.exception;
                // InvalidCredentials is only logged at debug level. Other domain errors are logged
                // as errors and sent to Sentry, and both paths publish null to the event stream.
                if (domainException.code == DomainErrorCode.InvalidCredentials.code) {
                    if (Timber.treeCount() > 0) {
                        forest3.d((Throwable) null, "Ignoring InvalidCredentials exception event");
                    }
                    wrapper.backend.events.publish(null);
                } else {
                    if (Timber.treeCount() > 0) {
                        forest3.e(domainException, "Unexpected domain exception event");
                    }
                    Sentry.captureException(exceptionEvent.exception);
                    wrapper.backend.events.publish(null);
                }
            }
        } else {
            Sentry.captureMessage("Received data, but no event callback registered!");
            if (Timber.treeCount() > 0) {
                forest3.e((Throwable) null, "Received data, but no event callback registered!");
            }
        }
    }

    /**
     * Every error text becomes an InvalidArgumentException. It is delivered to the waiting caller
     * as a Failure value rather than thrown, and is only logged when no callback is registered.
     */
    public final void receiveExceptionCallback(String meta, String errorMessage) {
        NativeNodeCallback nativeNodeCallback;
        synchronized (this.registeredCallbacks) {
            nativeNodeCallback = (NativeNodeCallback) this.registeredCallbacks.remove(meta);
        }
        InvalidArgumentException invalidArgumentException = new InvalidArgumentException(errorMessage);
        if (nativeNodeCallback != null) {
            long elapsed = SystemClock.elapsedRealtime() - nativeNodeCallback.startTime;
            Timber.Forest forest = Timber.Forest;
            if (Timber.treeCount() > 0) {
                forest.e((Throwable) null, TextJoiner.build(new StringBuilder("<! ").append(meta).append(" (").append(elapsed), "ms), ", errorMessage));
            }
            CallbackHandle handle = nativeNodeCallback.callback;
            Failure failure = Outcomes.failure(invalidArgumentException);
            handle.target.resume(failure);
            return;
        }
        Timber.Forest forest2 = Timber.Forest;
        if (Timber.treeCount() > 0) {
            forest2.e(invalidArgumentException, TextJoiner.concat("Received data, but no callback registered! (meta: ", meta, ")"));
        }
    }

    public NativeNode(boolean testMode) {
        this.testMode = testMode;
        this.requestIdCounter = new AtomicInteger(0);
        // One thread backs the dispatcher, so work dispatched onto it runs one task at a time.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.dispatcher = new SingleThreadDispatcher(executor);
        this.registeredCallbacks = new LinkedHashMap<>();
    }

    public final TaskDispatcher getNativeNodeDispatcher() {
        return this.dispatcher;
    }

    public final NodeEventObserver getNodeEventObserver() {
        return this.eventObserver;
    }

    public final AtomicInteger getCounter() {
        return this.requestIdCounter;
    }

    /**
     * Registers the reply callback under meta, then hands the request to node. The reply (or the
     * error) resumes the returned callback through receiveCallback or receiveExceptionCallback.
     */
    public final NativeCallback call(String meta, String json) {
        NativeCallback callback = new NativeCallback();
        synchronized (this.registeredCallbacks) {
            this.registeredCallbacks.put(meta, new NativeNodeCallback(callback, SystemClock.elapsedRealtime()));
        }
        sendNativeMessageToNode(meta, json);
        return callback;
    }

    /**
     * Runs a NativeCallWrapper for this action and payload on the IO dispatcher and suspends the
     * caller through the continuation until it finishes.
     */
    public final Object sendMessage(String action, String payload, Suspension continuation) {
        return CoroutineHelpers.withContext(AppDispatchers.IO, new NativeCallWrapper(payload, this, action, null), continuation);
    }

    public final void setNodeEventObserver(NodeEventObserver nodeEventObserver) {
        this.eventObserver = nodeEventObserver;
    }

    /**
     * Only the first call starts anything, because the flag is set before the thread is created.
     * The startup runs on a new thread, so this method returns right away.
     */
    public final void start(Context context) {
        if (this.started) {
            return;
        }
        this.started = true;
        new Thread(new SwitchTaskRunnable(this, 14, context)).start();
    }

    /**
     * Throws any Throwable without a checked declaration. The RuntimeException return type lets
     * callers write "throw sneakyThrow(x)" so the statement ends the block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
