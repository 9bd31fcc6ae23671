// Stand-in for a device camera (androidx.camera:camera-testing is not served): one back camera whose stream shows the pixels of an image file.
package camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.util.Range
import android.util.Size
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Use cases attached, whose surface a [FileReader] owns, are shown the picture of the image file that
 * [IMAGE] names, as it is now; every 100 ms each such reader gets a frame. Without the file nothing is filmed.
 */
class FileCamera : CameraInternal {
    private val attached = ConcurrentHashMap<UseCase, List<FileReader>>()
    private val clock by lazy {
        Executors.newSingleThreadScheduledExecutor { Thread(it, "camera-file").apply { isDaemon = true } }.also {
            it.scheduleWithFixedDelay({ look(); attached.values.forEach { readers -> readers.forEach(FileReader::frame) } }, 0, 100, TimeUnit.MILLISECONDS)
        }
    }
    /** The image file's time when it was last read (0: no file), and its picture. */
    private var seen = -1L
    private var picture: Bitmap? = null

    /** What is in front of the camera: the image file, read again when it changes; nothing while there is none. */
    @Synchronized
    private fun look(): Bitmap? {
        // A real camera films its sensor, but here the only frame source is the file that the
        // system property names; with no property or no such file, nothing is filmed.
        val file = System.getProperty(IMAGE)?.let(::File)?.takeIf { it.exists() }
        val time = file?.lastModified() ?: 0L
        if (time == seen) return picture
        // Decoded from the bytes: Robolectric's FileDescriptor interception fails for decodeFile on Java 17.
        val read = file?.readBytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // A file still being written is read again at the next frame.
        if (file != null && read == null) return picture
        seen = time
        picture = read
        attached.values.forEach { readers -> readers.forEach { it.show(read) } }
        return read
    }

    @Synchronized
    override fun attachUseCases(useCases: Collection<UseCase>) {
        val shown = look()
        for (useCase in useCases) {
            attached[useCase] = useCase.sessionConfig.surfaces.mapNotNull { FileReader.of(it.surface.get()) }.onEach { it.show(shown) }
        }
        // Reading the lazy value starts the 100 ms frame schedule at the first attach rather than
        // at open.
        clock
    }
    override fun detachUseCases(useCases: Collection<UseCase>) { useCases.forEach { attached.remove(it) } }
    /**
     * Opening and closing change nothing: the state below stays OPEN whatever is called, unlike a
     * real camera, which moves through its states.
     */
    override fun open() {}
    override fun close() {}
    override fun release() = Futures.immediateFuture<Void>(null)
    override fun getCameraState() = ConstantObservable.withValue(CameraInternal.State.OPEN)
    /**
     * Zoom, focus, torch and exposure requests go to the library's empty control, so they have no
     * effect.
     */
    override fun getCameraControlInternal(): CameraControlInternal = CameraControlInternal.DEFAULT_EMPTY_INSTANCE
    override fun getCameraInfoInternal(): CameraInfoInternal = info
    override fun onUseCaseActive(useCase: UseCase) {}
    override fun onUseCaseInactive(useCase: UseCase) {}
    override fun onUseCaseUpdated(useCase: UseCase) {}
    override fun onUseCaseReset(useCase: UseCase) {}

    private val info = object : CameraInfoInternal {
        override fun getCameraId() = ID
        override fun getLensFacing() = CameraSelector.LENS_FACING_BACK
        override fun getCameraSelector() = CameraSelector.DEFAULT_BACK_CAMERA
        override fun getSensorRotationDegrees() = 0
        override fun getSensorRotationDegrees(relativeRotation: Int) = 0
        override fun hasFlashUnit() = false
        override fun getTorchState(): LiveData<Int> = MutableLiveData(TorchState.OFF)
        // Zoom state holds no value here, while a real camera's info gives the current zoom.
        override fun getZoomState(): LiveData<ZoomState> = MutableLiveData()
        override fun getExposureState(): ExposureState = object : ExposureState {
            override fun getExposureCompensationIndex() = 0
            override fun getExposureCompensationRange() = Range(0, 0)
            override fun getExposureCompensationStep() = android.util.Rational.ZERO
            override fun isExposureCompensationSupported() = false
        }
        override fun getCameraState(): LiveData<CameraState> = MutableLiveData(CameraState.create(CameraState.Type.OPEN))
        override fun getImplementationType() = CameraInfo.IMPLEMENTATION_TYPE_FAKE
        // Unit stands where Camera2's info returns the device's CameraCharacteristics.
        override fun getCameraCharacteristics(): Any = Unit
        override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
        override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) {}
        override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) {}
        override fun getCameraQuirks() = Quirks(emptyList())
        override fun getEncoderProfilesProvider() = EncoderProfilesProvider.EMPTY
        override fun getTimebase() = Timebase.UPTIME
        override fun getSupportedOutputFormats() = setOf(ImageFormat.YUV_420_888, ImageFormat.PRIVATE)
        override fun getSupportedResolutions(format: Int) = listOf(SIZE)
        override fun getSupportedHighResolutions(format: Int) = emptyList<Size>()
        override fun getSupportedDynamicRanges() = setOf(DynamicRange.SDR)
        override fun isHighSpeedSupported() = false
        override fun getSupportedHighSpeedFrameRateRanges() = emptySet<Range<Int>>()
        override fun getSupportedHighSpeedFrameRateRangesFor(size: Size) = emptySet<Range<Int>>()
        override fun getSupportedHighSpeedResolutions() = emptyList<Size>()
        override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>) = emptyList<Size>()
        override fun getSensorRect() = Rect(0, 0, SIZE.width, SIZE.height)
        override fun isPreviewStabilizationSupported() = false
        override fun isVideoStabilizationSupported() = false
    }

    companion object {
        /** The system property naming the image file. */
        const val IMAGE = "camera.image"
        const val ID = "0"
        val SIZE = Size(640, 480)
    }
}
