// Stand-in for a device camera (androidx.camera:camera-testing is not served): CameraX's configuration, one back camera filming the image file named by the system property "camera.image"; without it, Camera2's default.
package camera

import android.util.Size
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory

/** Named in the manifest as CameraX's default configuration provider. */
class FileCameraConfig : CameraXConfig.Provider {
    override fun getCameraXConfig(): CameraXConfig {
        if (System.getProperty(FileCamera.IMAGE) == null) return Camera2Config.defaultConfig()
        val camera = FileCamera()
        return CameraXConfig.Builder()
            .setCameraFactoryProvider { _, _, _, _, _, _ -> Factory(camera) }
            .setDeviceSurfaceManagerProvider { _, _, _ -> SurfaceManager }
            .setUseCaseConfigFactoryProvider { ConfigFactory }
            .build()
    }

    private class Factory(private val camera: FileCamera) : CameraFactory {
        /**
         * Any id gives this one camera; Camera2's factory rejects an id that is not in its list.
         */
        override fun getCamera(cameraId: String) = camera
        override fun getAvailableCameraIds() = setOf(FileCamera.ID)
        override fun getCameraCoordinator() = Coordinator
        override fun getCameraManager(): Any? = null
        override fun getCameraPresenceSource() = ConstantObservable.withValue(listOf(CameraIdentifier.create(FileCamera.ID)))
        override fun onCameraIdsUpdated(cameraIds: List<String>) {}
    }

    /** A single camera: never concurrent. */
    private object Coordinator : CameraCoordinator {
        override fun getConcurrentCameraSelectors() = emptyList<List<androidx.camera.core.CameraSelector>>()
        override fun getActiveConcurrentCameraInfos() = emptyList<androidx.camera.core.CameraInfo>()
        override fun setActiveConcurrentCameraInfos(cameraInfos: List<androidx.camera.core.CameraInfo>) {}
        override fun getPairedConcurrentCameraId(cameraId: String): String? = null
        override fun getCameraOperatingMode() = CameraCoordinator.CAMERA_OPERATING_MODE_SINGLE
        override fun setCameraOperatingMode(cameraOperatingMode: Int) {}
        override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun shutdown() {}
        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    /** Each stream gets the first size the use case accepts. */
    private object SurfaceManager : CameraDeviceSurfaceManager {
        /**
         * Every surface is classed as VGA whatever its size, whereas Camera2 sorts sizes into
         * classes by the device's real output sizes.
         */
        override fun transformSurfaceConfig(mode: Int, cameraId: String, format: Int, size: Size, streamUseCase: androidx.camera.core.impl.StreamUseCase) =
            SurfaceConfig.create(SurfaceConfig.getConfigType(format), SurfaceConfig.ConfigSize.VGA)
        /**
         * Sizes are not checked against supported stream combinations as Camera2 checks them: each
         * use case gets the first size it lists, or 640 by 480 when it lists none.
         */
        override fun getSuggestedStreamSpecs(mode: Int, cameraId: String, attached: List<androidx.camera.core.impl.AttachedSurfaceInfo>,
            sizes: Map<UseCaseConfig<*>, List<Size>>, a: Boolean, b: Boolean, c: Boolean, d: Boolean) =
            SurfaceStreamSpecQueryResult(sizes.mapValues { (_, s) -> StreamSpec.builder(s.firstOrNull() ?: FileCamera.SIZE).build() }, emptyMap(), 30)
        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    /** The defaults each use case merges in; ImageAnalysis reads its frames from the camera's reader. */
    private object ConfigFactory : UseCaseConfigFactory {
        /**
         * Session and capture defaults are empty and their unpackers do nothing, where Camera2's
         * factory fills in request templates.
         */
        override fun getConfig(type: UseCaseConfigFactory.CaptureType, captureMode: Int) = MutableOptionsBundle.create().apply {
            insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig())
            insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig())
            insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
            insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
            if (type == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
                insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    ImageReaderProxyProvider { w, h, format, maxImages, _ -> FileReader(w, h, format, maxImages) })
            }
        }
    }
}
