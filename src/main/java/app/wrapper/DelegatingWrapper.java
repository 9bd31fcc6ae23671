/*
 * Bundles many unrelated roles into one class: the mode field picks the role, and each constructor
 * sets mode and fills source and delegate with the objects that role works on. Each method casts
 * those two fields to the types it needs, so a method only behaves as intended on an instance
 * built for its role; on another role the casts fail or act on unrelated objects. The roles
 * include a chainable JSON value writer over a JsonWriter, a cached luminance binarizer,
 * dependency-table queries wrapped in Sentry spans, asset-delivery session updates read from a
 * Bundle, camera session teardown, image-proxy forwarding and an EditText input wrapper. The
 * methods toString, onResult, release and detach branch on mode.
 */
package app.wrapper;

import platformservices.ResponseCallbackProxy;
import platformservices.TaggedBlobRecord;
import platformservices.WearableListenerStub;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.compose.ui.node.LayoutNode;

import imaging.CompletionListener;
import imaging.PermissionState;

import app.util.DispatchAdapter;

import persistence.Database;
import persistence.QueryStatement;

import assetdelivery.ChunkState;
import assetdelivery.LazyFactory;
import assetdelivery.PackService;
import assetdelivery.PackState;
import assetdelivery.PairScanFragment;
import assetdelivery.SessionCleanupTask;
import assetdelivery.SessionRegistry;
import assetdelivery.SessionState;
import assetdelivery.StateSource;

import emojihelpers.PairingFragmentFactory;

import emojiwidget.Wrapper;

import io.sentry.ILogger;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import layoutnodes.LayoutNodeConstants;
import layoutnodes.NodeLayoutState;
import layoutnodes.OuterCoordinates;

import camera.CameraSession;
import camera.Callback;
import camera.Config;
import camera.StateHelper;

import operations.FailureState;
import operations.SuccessState;
import operations.TrackedOperation;

import app.coroutines.Dispatcher;
import app.coroutines.PairingFragment;
import app.coroutines.Piece;

import imageproxy.ImageHandle;
import imageproxy.ListenerAdapter;
import imageproxy.StateChecks;

import parcels.ParcelReader;

import futures.ResultCallback;

import tasks.Sink;

import utils.ParcelChecks;

import cameracompat.CameraHelper;

import support.Guards;
import support.TaskRunnable;

import fonts.EntryError;
import fonts.ResultDispatch;

import callbacks.Owner;

import providers.LazyProvider;
import providers.ListenerRegistry;
import providers.Provider;

import listeners.StateListener;

import checks.Validation;

import initializers.ContextInitializer;

import lazyinit.ThreadSafetyMode;

import results.SettableResult;

import binder.BinderProxy;

import codec.ParcelCodec;

import logging.CoroutineHelpers;

import wearable.ResponseRequest;

import barcode.LuminanceBinarizer;
import barcode.LuminanceData;
import barcode.NotFoundError;

import barcodegrid.BitGrid;
import barcodegrid.BlockBinarizer;

import geometry.Bounds;

import styles.Styleables;

import registry.RegistryKey;
import registry.RegistryToken;

/**
 * Implements several callback and state interfaces so one instance can be handed to each; the
 * PermissionState methods all forward to the PermissionState held in source.
 */
public final class DelegatingWrapper implements ResultCallback, PermissionState, TrackedOperation, Sink, StateSource, io.sentry.s1_2 {
	// mode selects the role of this instance; source and delegate hold the state for that role
	public int mode;
	public Object source;
	public Object delegate;

	/**
	 * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged
	 * without a throws clause. The RuntimeException return type lets callers write "throw
	 * rethrow(x)" so the compiler treats that branch as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable var0) throws T {
		throw (T)var0;
	}

	@Override
	public void release(Throwable throwable) {
		try {
			switch (this.mode) {
				case 2:
					break;
				default:
					ImageHandle image = (ImageHandle)this.source;
					image.close();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}

	/**
	 * A null connection yields null; the getClass call only forces a NullPointerException if
	 * delegate is null. A non-null connection is handed to the Wrapper's helper, which returns the
	 * connection to use.
	 */
	public InputConnection wrapInputConnection(final InputConnection inputConnection, final EditorInfo editorInfo) {
		Wrapper wrapper = (Wrapper)this.delegate;
		Object result;
		if (inputConnection == null) {
			wrapper.getClass();
			result = null;
		} else {
			PairingFragmentFactory helper = (PairingFragmentFactory)wrapper.helper;
			result = helper.onCreateInputConnection(inputConnection, editorInfo);
		}

		return (InputConnection)result;
	}

	@Override
	public int size2() {
		return ((PermissionState)this.source).size2();
	}

	@Override
	public int position() {
		return ((PermissionState)this.source).position();
	}

	@Override
	public final void onResult(Object o) {
		switch (this.mode) {
			case 2:
				Void unused = (Void)o;
				this.detach();
				break;
			default:
				Void unused2 = (Void)o;
				this.detach();
		}

	}

	/**
	 * Only mode 2 acts: delegate is the CameraSession and source is the capture Callback to drop.
	 * Other modes return without effect.
	 */
	public final void detach() {
		switch (this.mode) {
			case 2:
				CameraSession this0 = (CameraSession)this.delegate;
				this0.captureCallbacks.remove((Callback)this.source);
				// The device is released only when the state index is 5 or 7, or 6 while
				// openRequests is non-zero; any other index returns after the callback is removed.
				// For example, index 6 with openRequests 0 returns at once.
				switch (StateHelper.indexOf(((CameraSession)this.delegate).state)) {
					case 5:
						break;
					case 6:
						if (((CameraSession)this.delegate).openRequests != 0) {
							break;
						}

						return;
					case 7:
						break;
					default:
						return;
				}

				if (((CameraSession)this.delegate).isClosable()) {
					CameraDevice cameraDevice = ((CameraSession)this.delegate).cameraDevice;
					// The device field is cleared after release, so a second detach finds null and
					// does not release the same device twice.
					if (cameraDevice != null) {
						CameraHelper.release(cameraDevice);
						((CameraSession)this.delegate).cameraDevice = null;
					}

					return;
				}
		}

	}

	@Override
	public void close() {
		((PermissionState)this.source).close();
	}

	public void dispatchEvent(final EntryError entryError) {
		// Status 0 posts a ResultDispatch carrying the result; any other status posts a
		// TaskRunnable carrying that status. Either way the owner is called later on the Handler's
		// thread, not on the caller's thread.
		if (entryError.status == 0) {
			Owner owner = (Owner)this.source;
			((Handler)this.delegate).post(new ResultDispatch(this, owner, entryError.result, 0));
		} else {
			Owner owner = (Owner)this.source;
			final int severity = entryError.status;
			((Handler)this.delegate).post(new TaskRunnable(this, owner, severity, 4));
		}
	}

	public final void unregister(RegistryKey key) {
		// Keeps two maps in step (LinkedHashMaps in mode 7): source maps key to token and delegate
		// maps token back to key. Both directions are removed. An unknown key gives a null token,
		// and then only the no-op removal from source runs.
		RegistryToken token = (RegistryToken)((Map)this.source).get(key);
		if (token != null) {
			RegistryKey removed = (RegistryKey)((Map)this.delegate).remove(token);
		}
		((Map)this.source).remove(key);
	}

	/**
	 * Order matters: writeDeferredName first emits any name set by name(), then beforeValue writes
	 * the separator, then the literal. Long.toString never yields a non-finite text, so no check
	 * is needed here, unlike numberValue.
	 */
	public final DelegatingWrapper longValue(long value) throws IOException {
		JsonWriter writer = (JsonWriter)this.source;
		writer.writeDeferredName();
		writer.beforeValue();
		writer.out.write(Long.toString(value));
		return this;
	}

	public final DelegatingWrapper boxedBooleanValue(Boolean value) throws IOException {
		JsonWriter writer = (JsonWriter)this.source;
		// A null Boolean becomes a JSON null rather than throwing.
		if (value == null) {
			writer.nullValue();
		} else {
			writer.writeDeferredName();
			writer.beforeValue();
			String text = value.booleanValue() ? "true" : "false";
			writer.out.write(text);
		}
		return this;
	}

	public final DelegatingWrapper numberValue(Number number) throws IOException {
		JsonWriter writer = (JsonWriter)this.source;
		if (number == null) {
			writer.nullValue();
		} else {
			writer.writeDeferredName();
			String text = number.toString();
			// The check is on the toString text, so Double and Float infinities and NaN are
			// rejected; for example 1.0/0 gives "Infinity" and throws IllegalArgumentException.
			// Other text is appended unquoted, exactly as toString produces it.
			if (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN")) {
				throw new IllegalArgumentException("Numeric values must be finite, but was " + number);
			}
			writer.beforeValue();
			writer.out.append(text);
		}
		return this;
	}

	public final DelegatingWrapper stringValue(String value) throws IOException {
		JsonWriter writer = (JsonWriter)this.source;
		if (value == null) {
			writer.nullValue();
		} else {
			writer.writeDeferredName();
			writer.beforeValue();
			// writer.string writes the value as a quoted, escaped JSON string, unlike the bare
			// literals of the number and boolean methods.
			writer.string(value);
		}
		return this;
	}

	public final DelegatingWrapper booleanValue(boolean value) throws IOException {
		JsonWriter writer = (JsonWriter)this.source;
		writer.writeDeferredName();
		writer.beforeValue();
		String text = value ? "true" : "false";
		writer.out.write(text);
		return this;
	}

	/**
	 * Passes this wrapper to the DispatchAdapter (built with maxDepth in the Writer constructor),
	 * so the adapter can write nested values back through these same chainable methods.
	 */
	public final void objectValue(ILogger logger, Object value) throws IOException {
		((DispatchAdapter)this.delegate).serialize(this, logger, value);
	}

	@Override
	public Object processBundle() {
		SessionRegistry this0 = (SessionRegistry)this.source;
		Bundle bundle = (Bundle)this.delegate;
		this0.getClass();
		final int sessionId = bundle.getInt("session_id");
		Boolean result;
		PairScanFragment chunk;
		// getInt returns 0 when "session_id" is missing, so a bundle without an id is rejected
		// here.
		if (sessionId == 0) {
			result = false;
		} else if (!this0.sessions.containsKey(sessionId)) {
			String packName = SessionRegistry.packNameFrom(bundle);
			final long packVersion = bundle.getLong(ParcelChecks.keyFor("pack_version", packName));
			final String packVersionTag = bundle.getString(ParcelChecks.keyFor("pack_version_tag", packName), "");
			final int status = bundle.getInt(ParcelChecks.keyFor("status", packName));
			final long totalBytesToDownload = bundle.getLong(ParcelChecks.keyFor("total_bytes_to_download", packName));
			ArrayList<String> sliceIds = bundle.getStringArrayList(ParcelChecks.keyFor("slice_ids", packName));
			ArrayList<PairScanFragment> slices = new ArrayList();

			// A missing slice_ids list is treated as empty, so the pack is stored with no slices;
			// a missing chunk_intents list likewise gives a slice with no chunks.
			for (String sliceId : sliceIds != null ? sliceIds : Collections.<String>emptyList()) {
				List<Intent> chunkIntents = (List)bundle.getParcelableArrayList(ParcelChecks.sliceKeyFor("chunk_intents", packName, sliceId));
				ArrayList<ChunkState> chunks = new ArrayList();

				for (Intent chunkIntent : chunkIntents != null ? chunkIntents : Collections.<Intent>emptyList()) {
					// One ChunkState per entry, available only when that intent entry is non-null.
					chunks.add(new ChunkState(chunkIntent != null));
				}

				final String uncompressedHashSha256 = bundle.getString(ParcelChecks.sliceKeyFor("uncompressed_hash_sha256", packName, sliceId));
				final long uncompressedSize = bundle.getLong(ParcelChecks.sliceKeyFor("uncompressed_size", packName, sliceId));
				final int patchFormat = bundle.getInt(ParcelChecks.sliceKeyFor("patch_format", packName, sliceId), 0);
				// A non-zero patch_format wins, and its compression format is passed as 0.
				// compression_format is only read when there is no patch format, and then the
				// patch format passed is 0.
				if (patchFormat != 0) {
					chunk = new PairScanFragment(sliceId, uncompressedHashSha256, uncompressedSize, chunks, 0, patchFormat);
				} else {
					final int compressionFormat = bundle.getInt(ParcelChecks.sliceKeyFor("compression_format", packName, sliceId), 0);
					chunk = new PairScanFragment(sliceId, uncompressedHashSha256, uncompressedSize, chunks, compressionFormat, 0);
				}

				slices.add(chunk);
			}

			PackState update = new PackState(packName, packVersion, status, totalBytesToDownload, slices, packVersionTag);
			SessionState info = new SessionState(sessionId, bundle.getInt("app_version_code"), update);
			this0.sessions.put(sessionId, info);
			result = true;
		} else {
			PackState update = this0.getSession(sessionId).packState;
			final int status = bundle.getInt(ParcelChecks.keyFor("status", update.name));
			// isStaleTransition compares the stored status with the incoming one. A stale update
			// is logged and not applied, and the stored status picks the PackService report: 4
			// reports the session and pack name, 5 the session, 6 the pack name list; any other
			// stored status is only logged.
			boolean newState = Validation.isStaleTransition(update.status, status);
			boolean complete = status == 5 || status == 6 || status == 4;
			if (newState) {
				SessionRegistry.LOGGER.info(new Object[] {sessionId, update.status}, "Found stale update for session %s with status %d.");
				int status2 = update.status;
				Provider contextService = this0.serviceProvider;
				if (status2 == 4) {
					((PackService)((LazyProvider)contextService).get()).reportSessionPack(sessionId, update.name);
				} else if (status2 == 5) {
					((PackService)((LazyProvider)contextService).get()).reportSession(sessionId);
				} else if (status2 == 6) {
					((PackService)((LazyProvider)contextService).get()).reportPacks(Arrays.asList(update.name));
				}
			} else {
				// A fresh status is stored first. A complete one (4, 5 or 6) schedules session
				// cleanup and removes the pack; otherwise chunk availability is refreshed from the
				// bundle.
				update.status = status;
				if (complete) {
					this0.execute(new SessionCleanupTask(this0, sessionId));
					this0.packCleaner.removePack(update.name);
				} else {
					for (PairScanFragment slice : (List<PairScanFragment>)update.slices) {
						List<Intent> chunkIntents = bundle.getParcelableArrayList(ParcelChecks.sliceKeyFor("chunk_intents", update.name, slice.sliceId));
						if (chunkIntents != null) {
							for (int i = 0; i < chunkIntents.size(); ++i) {
								// Entry i of chunk_intents maps to chunk i of the slice, and only
								// an intent with a data URI marks its chunk available. Chunks are
								// only ever set to true here, never reset.
								if (chunkIntents.get(i) != null && ((Intent)chunkIntents.get(i)).getData() != null) {
									((ChunkState)slice.chunks.get(i)).available = true;
								}
							}
						}
					}
				}
			}

			// A known session returns true whether or not the update was stale.
			result = true;
		}

		return result;
	}

	@Override
	public Surface getSurface() {
		return ((PermissionState)this.source).getSurface();
	}

	@Override
	public ImageHandle takePending() {
		// Returns null when source has no pending value. When source does have one, checkState is
		// reached with a false condition and the method ends by throwing, so a pending value is
		// never returned. The same holds in takePending3.
		if (((PermissionState)this.source).takePending() != null) {
			Guards.checkNotNull(this.delegate);
			StateChecks.checkState("Pending request should not be null", false);
			Guards.checkNotNull(this.delegate);
			throw null;
		}

		return null;
	}

	@Override
	public void sendResponse(Object o) {
		// The request is cast but none of its data is sent. The reply is a one-way transaction
		// (flag 1) with code 1, carrying an int 0 and a null byte array. The parcel is recycled in
		// finally even if transact throws, and a RemoteException is only logged.
		ResponseRequest request = (ResponseRequest)o;
		((TaggedBlobRecord)(Object)this.source).getClass();
		((TaggedBlobRecord)(Object)this.source).getClass();
		((TaggedBlobRecord)(Object)this.source).getClass();

		BinderProxy binder = (ResponseCallbackProxy)this.delegate;
		int stubVersion = WearableListenerStub.stubVersion;
		try {
			Parcel obtained = binder.obtainData();
			int codecVersion = ParcelCodec.version;
			byte[] bytes = null;

			obtained.writeInt(0);
			obtained.writeByteArray(bytes);
			try {
				binder.remote.transact(1, obtained, null, 1);
			} finally {
				obtained.recycle();
			}
		} catch (RemoteException e) {
			CoroutineHelpers.warnWithCause("WearableListenerStub", "Failed to send a response back", e);
		}

	}

	@Override
	public int getState() {
		return ((PermissionState)this.source).getState();
	}

	@Override
	public void prepare() {
		((PermissionState)this.source).prepare();
	}

	@Override
	public void addListener(final CompletionListener completionListener, final Executor executor) {
		((PermissionState)this.source).addListener(new ListenerAdapter(this, completionListener, 1), executor);
	}

	@Override
	public int getFlags() {
		return ((PermissionState)this.source).getFlags();
	}

	@Override
	public void sendNullResponse() {
		// After the warning, the same one-way code-1 transaction is sent as in sendResponse, and
		// failures are logged the same way.
		CoroutineHelpers.warn("WearableListenerStub", "Failed to notify listener, sending null response");

		BinderProxy binder = (ResponseCallbackProxy)this.delegate;
		int stubVersion = WearableListenerStub.stubVersion;
		try {
			Parcel obtained = binder.obtainData();
			int codecVersion = ParcelCodec.version;
			byte[] bytes = null;

			obtained.writeInt(0);
			obtained.writeByteArray(bytes);
			try {
				binder.remote.transact(1, obtained, null, 1);
			} finally {
				obtained.recycle();
			}
		} catch (RemoteException e) {
			CoroutineHelpers.warnWithCause("WearableListenerStub", "Failed to send a response back", e);
		}

	}

	@Override
	public ImageHandle takePending3() {
		if (((PermissionState)this.source).takePending3() != null) {
			Guards.checkNotNull(this.delegate);
			StateChecks.checkState("Pending request should not be null", false);
			Guards.checkNotNull(this.delegate);
			throw null;
		}

		return null;
	}

	/**
	 * Unlike the (Object, Object, int) constructor, the first argument here goes to delegate and
	 * the last to source; swapping them breaks every cast in the chosen mode.
	 */
	public DelegatingWrapper(Object o, int i, Object o2) {
		this.mode = i;
		this.delegate = o;
		this.source = o2;
	}

	/**
	 * Entries are kept in call order as "key=value" strings, and mode 13 toString joins them.
	 * Duplicate keys are kept, not replaced.
	 */
	public void addParam(final String key, final Object value) {
		((List)this.source).add(key + "=" + value);
	}

	/**
	 * The delegate must be non-null because toString reads its class's simple name.
	 */
	public DelegatingWrapper(Object delegate) {
		this.mode = 13;
		ParcelChecks.checkNotNull(delegate);
		this.delegate = delegate;
		this.source = new ArrayList();
	}

	public DelegatingWrapper beginObject() throws IOException {
		JsonWriter wrapper = (JsonWriter)this.source;
		wrapper.writeDeferredName();
		wrapper.beforeValue();
		// The scope stack doubles in size when full, for example from 32 to 64 entries, before the
		// push.
		if (wrapper.stackSize == wrapper.stack.length) {
			wrapper.stack = Arrays.copyOf(wrapper.stack, wrapper.stackSize * 2);
		}

		// Pushes scope 3, the same value endObject passes as the first scope to close, so each
		// beginObject must be matched by one endObject.
		wrapper.stack[(wrapper.stackSize)++] = 3;
		wrapper.out.write('{');
		return this;
	}

	public DelegatingWrapper endObject() throws IOException {
		((JsonWriter)this.source).close(3, 5, '}');
		return this;
	}

	/**
	 * The result is cached twice: in the binarizer's matrix and in delegate. Images at least 40
	 * pixels in both dimensions use local 8x8 block thresholds; smaller ones use one global
	 * threshold from a histogram.
	 */
	public BitGrid binarize() throws NotFoundError {
		if (((BitGrid)this.delegate) == null) {
			BlockBinarizer binarizer = (BlockBinarizer)((LuminanceBinarizer)this.source);
			BitGrid matrix = binarizer.matrix;
			if (matrix == null) {
				LuminanceData luminanceSource = binarizer.source;
				int width = luminanceSource.width;
				int height = luminanceSource.height;
				if (width >= 40 && height >= 40) {
					// Threshold each 8x8 block against the average of the surrounding 5x5 blocks
					byte[] luminances = luminanceSource.getMatrix();
					// Block counts round up; for example a width of 45 gives 5 full blocks plus 1,
					// so subWidth is 6.
					int subWidth = width >> 3;
					if ((width & 7) != 0) {
						++subWidth;
					}

					int subHeight = height >> 3;
					if ((height & 7) != 0) {
						++subHeight;
					}

					// A last block past the edge is pulled back to fit. With width 45, block 5
					// would start at 40, which is above 37, so it starts at 37 and overlaps block
					// 4.
					int maxYOffset = height - 8;
					int maxXOffset = width - 8;
					int[] dimensions = {subHeight, subWidth};
					int[][] blackPoints = (int[][])Array.newInstance(int.class, dimensions);

					for (int y = 0; y < subHeight; ++y) {
						int yoffset = y << 3;
						if (yoffset > maxYOffset) {
							yoffset = maxYOffset;
						}

						for (int x = 0; x < subWidth; ++x) {
							int xoffset = x << 3;
							if (xoffset > maxXOffset) {
								xoffset = maxXOffset;
							}

							int offset = (yoffset * width) + xoffset;
							int yy = 0;
							int sum = 0;
							int min = 255;
							int max = 0;

							while (yy < 8) {
								for (int xx = 0; xx < 8; ++xx) {
									int pixel = luminances[offset + xx] & 255;
									sum += pixel;
									if (pixel < min) {
										min = pixel;
									}

									if (pixel > max) {
										max = pixel;
									}
								}

								// Once a block's range exceeds 24, the remaining rows are only
								// summed, with no min/max tracking. The inner loop leaves yy at 8,
								// and the outer increment ends the loop, so all 64 pixels are
								// still summed.
								if (max - min > 24) {
									while (true) {
										++yy;
										offset += width;
										if (yy >= 8) {
											break;
										}

										for (int xx = 0; xx < 8; ++xx) {
											sum += luminances[offset + xx] & 255;
										}
									}
								}

								++yy;
								offset += width;
							}

							// Shifting right by 6 divides by 64, the pixel count of a block.
							int average = sum >> 6;
							// In a flat block the black point starts at min/2 and is raised to the
							// neighbour mix (left counted twice, plus above and upper-left,
							// divided by 4) when min is below it. For example, left 100, above 80,
							// upper-left 60 gives 85: min 70 takes 85, while min 90 keeps 45.
							if (max - min <= 24) {
								average = min / 2;
								if (y > 0 && x > 0) {
									int[] previousRow = blackPoints[y - 1];
									int above = previousRow[x];
									int[] currentRow = blackPoints[y];
									int left = x - 1;
									int neighbor = (currentRow[left] * 2 + above + previousRow[left]) / 4;
									if (min < neighbor) {
										average = neighbor;
									}
								}
							}

							blackPoints[y][x] = average;
						}
					}

					final BitGrid newMatrix = new BitGrid(width, height);

					for (int y = 0; y < subHeight; ++y) {
						int yoffset = y << 3;
						if (yoffset > maxYOffset) {
							yoffset = maxYOffset;
						}

						// The 5x5 window centre is clamped to 2..subHeight-3 so rows top-2..top+2
						// stay in range. Height of at least 40 ensures subHeight is 5 or more. For
						// subHeight 6, rows 0 and 1 use 2, rows 2 and 3 use themselves, and rows 4
						// and 5 use 3.
						int top = subHeight - 3;
						if (y < 2) {
							top = 2;
						} else if (y <= top) {
							top = y;
						}

						for (int x = 0; x < subWidth; ++x) {
							int xoffset = x << 3;
							if (xoffset > maxXOffset) {
								xoffset = maxXOffset;
							}

							int left = subWidth - 3;
							if (x < 2) {
								left = 2;
							} else if (x <= left) {
								left = x;
							}

							int sum = 0;

							for (int z = -2; z <= 2; ++z) {
								int[] current = blackPoints[top + z];
								sum = current[left - 2] + current[left - 1] + current[left] + current[left + 1] + current[left + 2] + sum;
							}

							// The threshold is the mean of the 25 surrounding black points; pixels
							// at or below it are set, meaning black.
							int average = sum / 25;
							int offset = (yoffset * width) + xoffset;
							int row = 0;

							while (row < 8) {
								for (int column = 0; column < 8; ++column) {
									if ((luminances[offset + column] & 255) <= average) {
										newMatrix.set(xoffset + column, yoffset + row);
									}
								}

								++row;
								offset += width;
							}
						}
					}

					binarizer.matrix = newMatrix;
				} else {
					// Small images use a single threshold taken from a luminance histogram
					final BitGrid newMatrix = new BitGrid(width, height);
					// The shared row buffer is only replaced when it is narrower than the image,
					// so it is reused across calls.
					if (binarizer.luminances.length < width) {
						binarizer.luminances = new byte[width];
					}

					int[] histogram = binarizer.buckets;

					// Each of the 32 buckets covers 8 luminance levels, since the pixel value is
					// shifted right by 3.
					for (int i = 0; i < 32; ++i) {
						histogram[i] = 0;
					}

					// Samples four rows, at 1/5 to 4/5 of the height, and the middle columns from
					// width/5 up to 4*width/5. For width 30 that is columns 6 to 23.
					for (int y = 1; y < 5; ++y) {
						byte[] row = luminanceSource.getRow(height * y / 5, binarizer.luminances);
						int right = (width << 2) / 5;

						for (int x = width / 5; x < right; ++x) {
							++histogram[(row[x] & 255) >> 3];
						}
					}

					int numBuckets = histogram.length;
					int firstPeakSize = 0;
					int maxBucketCount = 0;
					int firstPeak = 0;

					for (int x = 0; x < numBuckets; ++x) {
						int count = histogram[x];
						// Strict comparison means the first bucket with the largest count is taken
						// as the first peak.
						if (count > firstPeakSize) {
							firstPeak = x;
							firstPeakSize = count;
						}

						if (count > maxBucketCount) {
							maxBucketCount = count;
						}
					}

					int secondPeak = 0;
					int secondPeakScore = 0;

					for (int x = 0; x < numBuckets; ++x) {
						int distance = x - firstPeak;
						// Squaring the distance favours buckets far from the first peak. With the
						// first peak at 5, a bucket at 20 holding 10 pixels scores 10*15*15 =
						// 2250.
						int score = histogram[x] * distance * distance;
						if (score > secondPeakScore) {
							secondPeak = x;
							secondPeakScore = score;
						}
					}

					// After the swap firstPeak holds the higher, brighter bucket index, and the
					// valley search runs downward from it.
					if (firstPeak <= secondPeak) {
						int swap = firstPeak;
						firstPeak = secondPeak;
						secondPeak = swap;
					}

					// Peaks at most 32/16 = 2 buckets apart leave too little contrast, and
					// NotFoundError is thrown with nothing cached.
					if (firstPeak - secondPeak <= numBuckets / 16) {
						throw NotFoundError.INSTANCE;
					}

					int x = firstPeak - 1;
					int bestValleyScore = -1;
					int bestValley = x;

					for (; x > secondPeak; --x) {
						int fromSecond = x - secondPeak;
						// The score rises for low counts and for distance from both peaks, with
						// distance from the darker peak squared. The winning bucket times 8
						// becomes the threshold; for example bucket 12 gives 96, and pixels
						// strictly below it are set.
						int score = (maxBucketCount - histogram[x]) * ((firstPeak - x) * (fromSecond * fromSecond));
						if (score > bestValleyScore) {
							bestValley = x;
							bestValleyScore = score;
						}
					}

					int blackPoint = bestValley << 3;
					byte[] luminances = luminanceSource.getMatrix();

					for (int y = 0; y < height; ++y) {
						int offset = y * width;

						for (int column = 0; column < width; ++column) {
							if ((luminances[offset + column] & 255) < blackPoint) {
								newMatrix.set(column, y);
							}
						}
					}

					binarizer.matrix = newMatrix;
				}

				matrix = binarizer.matrix;
			}

			// Stored so later calls return the same matrix without recomputing; a NotFoundError
			// leaves delegate null, so the next call tries again.
			this.delegate = matrix;
		}

		return (BitGrid)this.delegate;
	}

	public byte[] getBytes() throws Exception {
		// The Callable from the mode 20 constructor runs only while source is null, and any
		// exception it throws reaches the caller. If it returns null it is called again next time,
		// and each such call returns a new empty array.
		if (((byte[])this.source) == null) {
			Object factory = this.delegate;
			if (factory != null) {
				this.source = (byte[])((Callable)factory).call();
			}
		}

		byte[] result = (byte[])this.source;
		if (result == null) {
			result = new byte[0];
		}

		return result;
	}

	public ArrayList getDependencies(final String workSpecId) {
		// The query is timed as a child span only when a Sentry span is active. The id binds as
		// SQL NULL when null. Cursor close, span finish and statement release all run in finally,
		// even when reading fails.
		final ISpan parentSpan = Sentry.getSpan();
		final ISpan span;
		if (parentSpan != null) {
			span = parentSpan.startChild("db.sql.room", "androidx.work.impl.model.DependencyDao");
		} else {
			span = null;
		}

		final QueryStatement statement = QueryStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
		if (workSpecId == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, workSpecId);
		}

		final Database database = (Database)this.source;
		database.checkQueryAllowed();
		final Cursor query = QueryRunner.query(database, statement);

		final ArrayList list;
		try {
			list = new ArrayList<>(query.getCount());
			while (query.moveToNext()) {
				Object value;
				if (query.isNull(0)) {
					value = null;
				} else {
					// Null column values are kept as null entries, so the list size equals the row
					// count.
					value = query.getString(0);
				}
				list.add(value);
			}
		} finally {
			query.close();
			if (span != null) {
				span.finish();
			}

			statement.release();
		}

		return list;
	}

	public final KeyListener getKeyListener(KeyListener listener) {
		// A NumberKeyListener is returned unchanged; any other listener goes to the Wrapper's
		// helper, which returns the listener to use.
		return !(listener instanceof NumberKeyListener) ? ((PairingFragmentFactory)((Wrapper)this.delegate).helper).getKeyListener(listener) : listener;
	}

	@Override
	public final String toString() {
		switch (this.mode) {
			case 13: {
				// For a delegate of class Foo with params a=1 and b=2 this yields "Foo{a=1, b=2}";
				// with no params it yields "Foo{}".
				StringBuilder builder = new StringBuilder(100);
				builder.append(this.delegate.getClass().getSimpleName());
				builder.append('{');
				int size = ((List)this.source).size();
				for (int i = 0; i < size; i++) {
					builder.append((String)((List)this.source).get(i));
					if (i < size - 1) {
						builder.append(", ");
					}
				}
				return builder.append('}').toString();
			}
			case 18: {
				// Mode 18 prints the binarized grid, or an empty string when binarization finds
				// too little contrast.
				String text = "";
				try {
					text = binarize().toString();
				} catch (NotFoundError ignored) {
				}
				return text;
			}
			default:
				return super.toString();
		}
	}

	public final Bounds getLayoutNodeBounds(LayoutNode node) {
		// Delegate is the reflected layoutDelegate field set up by the mode 21 constructor; it is
		// null when that lookup failed, and then this returns null. Any failure while reading is
		// logged at WARNING and also gives null.
		Object field = this.delegate;
		if (field != null) {
			try {
				OuterCoordinates coordinates = ((NodeLayoutState)((Field)field).get(node)).outerCoordinates();
				coordinates.getClass();
				return androidx.compose.ui.layout.a_2.c(coordinates);
			} catch (Exception e) {
				((ILogger)this.source).log(SentryLevel.WARNING, "Could not fetch position for LayoutNode", e);
				return null;
			}
		}
		return null;
	}

	public final boolean hasCompletedAllPrerequisites(String workSpecId) {
		final ISpan parentSpan = Sentry.getSpan();
		final ISpan span;
		if (parentSpan != null) {
			span = parentSpan.startChild("db.sql.room", "androidx.work.impl.model.DependencyDao");
		} else {
			span = null;
		}

		// The query yields 1 when no dependency of this work spec has a prerequisite whose state
		// is other than 2. An empty cursor leaves the result false.
		final QueryStatement statement = QueryStatement.acquire(1,
				"SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
		if (workSpecId == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, workSpecId);
		}

		final Database database = (Database)this.source;
		database.checkQueryAllowed();
		final Cursor query = QueryRunner.query(database, statement);

		boolean result;
		try {
			result = false;
			if (query.moveToFirst()) {
				result = query.getInt(0) != 0;
			}
		} finally {
			query.close();
			if (span != null) {
				span.finish();
			}

			statement.release();
		}

		return result;
	}

	public final void loadFromAttributes(AttributeSet set, int defStyleAttr) {
		TypedArray array = ((EditText)this.source).getContext().obtainStyledAttributes(set, Styleables.TEXT_VIEW, defStyleAttr, 0);
		boolean enabled;
		try {
			// Reads index 14 of the TEXT_VIEW styleable; when the attribute is absent, the default
			// is enabled. The array is recycled before the helper is updated.
			enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
		} finally {
			array.recycle();
		}
		((PairingFragmentFactory)((Wrapper)this.delegate).helper).setEnabled(enabled);
	}

	public final void setState(ParcelReader state) {
		((androidx.lifecycle.n0_2)this.source).k(state);
		// The state is always stored in source first. Only success and failure states complete the
		// SettableResult; any other state is stored but leaves the result pending.
		if (state instanceof SuccessState) {
			((SettableResult)this.delegate).set((SuccessState)state);
		} else if (state instanceof FailureState) {
			FailureState failure = (FailureState)state;
			((SettableResult)this.delegate).setException(failure.cause);
		}
	}

	public final DelegatingWrapper name(String name) {
		JsonWriter writer = (JsonWriter)this.source;
		if (name == null) {
			writer.getClass();
			throw new NullPointerException("name == null");
		}
		// A name already waiting to be written throws, so each name must be followed by a value
		// before the next name. The name is only written when the next value method calls
		// writeDeferredName.
		if (writer.deferredName != null) {
			throw new IllegalStateException();
		}
		if (writer.stackSize == 0) {
			throw new IllegalStateException("JsonWriter is closed.");
		}
		writer.deferredName = name;
		return this;
	}

	public final void removeListener() {
		ListenerRegistry registry = (ListenerRegistry)this.source;
		StateListener listener = (StateListener)this.delegate;
		// Holds registry.lock so the removal does not interleave with other code that synchronizes
		// on the same lock around the listener list.
		synchronized (registry.lock) {
			registry.listeners.remove(listener);
		}
	}

	public DelegatingWrapper(Context context, Dispatcher dispatcher, Piece scope) {
		this.mode = 22;
		Validation.requireArg("context", context);
		Validation.requireArg("dispatcher", dispatcher);
		Validation.requireArg("scope", scope);
		this.source = scope;
		// The context is not kept directly; it only feeds the ContextInitializer that the
		// LazyFactory runs to build delegate.
		this.delegate = LazyFactory.create(ThreadSafetyMode.PUBLICATION, new ContextInitializer(context, 1));
	}

	/**
	 * Here source is the first argument and delegate the second, the reverse of the (Object, int,
	 * Object) constructor.
	 */
	public DelegatingWrapper(Object o, Object o2, int i) {
		this.mode = i;
		this.source = o;
		this.delegate = o2;
	}

	public DelegatingWrapper(Writer writer, int maxDepth) {
		this.mode = 19;
		this.source = new JsonWriter(writer);
		// maxDepth reaches only the DispatchAdapter that objectValue uses.
		this.delegate = new DispatchAdapter(maxDepth);
	}

	public DelegatingWrapper(ILogger logger) {
		this.mode = 21;
		this.delegate = null;
		this.source = logger;
		// If the field lookup fails, delegate stays null and the failure is only logged, so
		// construction still succeeds.
		try {
			LayoutNodeConstants companion = LayoutNode.x0;
			AccessibleObject declaredField = LayoutNode.class.getDeclaredField("layoutDelegate");
			this.delegate = declaredField;
			declaredField.setAccessible(true);
		} catch (Exception e) {
			logger.log(SentryLevel.WARNING, "Could not find LayoutNode.layoutDelegate field");
		}
	}

	public DelegatingWrapper(Database database) {
		this.mode = 0;
		this.source = database;
		this.delegate = new InsertAdapter(this, database, 0);
	}

	public DelegatingWrapper(BlockBinarizer binarizer) {
		this.mode = 18;
		// Delegate starts null, so the first binarize call computes the matrix.
		this.source = binarizer;
	}

	public DelegatingWrapper(EditText text) {
		this.mode = 1;
		this.source = text;
		// The Wrapper around the same EditText is what wrapInputConnection, getKeyListener and
		// loadFromAttributes reach through delegate.
		this.delegate = new Wrapper(text);
	}

	public DelegatingWrapper(int mode) {
		this.mode = mode;
		switch (mode) {
			case 7:
				this.source = new LinkedHashMap<>();
				this.delegate = new LinkedHashMap<>();
				return;
			case 9:
				this.source = new androidx.lifecycle.n0_2();
				this.delegate = new SettableResult();
				// Mode 9 seeds both the stored state and the result with the initial state.
				setState(TrackedOperation.INITIAL_STATE);
				return;
			// Mode 10 leaves source and delegate null.
			case 10:
				return;
			case 11:
				this.source = "";
				this.delegate = new ArrayList<>();
				return;
			default:
				this.source = new androidx.lifecycle.n0_2();
				this.delegate = new HashMap<>();
				return;
		}
	}

	public DelegatingWrapper(Config config) {
		// Delegate stays null in this mode.
		this.mode = 5;
		this.source = config;
	}

	public DelegatingWrapper(Context context) {
		// Uses the default dispatcher together with a scope derived from that same dispatcher.
		this(context, PairingFragment.defaultDispatcher, ParcelChecks.scopeOf(PairingFragment.defaultDispatcher));
	}

	public DelegatingWrapper(Callable callable) {
		// Source stays null, so the first getBytes call invokes this callable.
		this.mode = 20;
		this.delegate = callable;
	}

	public DelegatingWrapper() {
		// Mode 15 leaves source and delegate null.
		this.mode = 15;
	}
}
