// Stand-in for a device camera (androidx.camera:camera-testing is not served): the image reader behind an ImageAnalysis, handing on the frames the camera posts as YUV_420_888 images.
package camera

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class FileReader(private val width: Int, private val height: Int, private val format: Int, private val maxImages: Int) : ImageReaderProxy {
    private val surface = Surface(SurfaceTexture(false)).also { synchronized(readers) { readers[it] = this } }
    @Volatile private var luminance: ByteArray? = null
    private val pending = AtomicBoolean()
    @Volatile private var listener: Pair<ImageReaderProxy.OnImageAvailableListener, Executor>? = null

    /** What the camera sees, scaled to this reader's size: its luminance is every frame's Y plane (no frames while it sees nothing). */
    fun show(picture: Bitmap?) {
        if (picture == null) { luminance = null; return }
        val pixels = IntArray(width * height).also { Bitmap.createScaledBitmap(picture, width, height, true).getPixels(it, 0, width, 0, 0, width, height) }
        luminance = ByteArray(width * height) { i -> pixels[i].let { (299 * (it shr 16 and 0xFF) + 587 * (it shr 8 and 0xFF) + 114 * (it and 0xFF)) / 1000 }.toByte() }
    }

    /** A frame from the camera: the listener is told an image is available. */
    fun frame() {
        val (l, executor) = listener ?: return
        if (luminance != null && !pending.getAndSet(true)) executor.execute { l.onImageAvailable(this) }
    }

    override fun acquireLatestImage(): ImageProxy? = if (pending.getAndSet(false)) luminance?.let { Frame(it, width, height) } else null
    /**
     * There is no queue: next and latest both take the one pending frame, whereas ImageReader's
     * acquireNextImage takes the oldest queued image.
     */
    override fun acquireNextImage() = acquireLatestImage()
    override fun close() { synchronized(readers) { readers.remove(surface) }; surface.release() }
    override fun getHeight() = height
    override fun getWidth() = width
    override fun getImageFormat() = format
    /**
     * This value is only reported: holding more than maxImages images never throws here, unlike
     * ImageReader, which throws IllegalStateException.
     */
    override fun getMaxImages() = maxImages
    override fun getSurface() = surface
    override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) { this.listener = listener to executor }
    override fun clearOnImageAvailableListener() { listener = null }

    /** A YUV_420_888 image: the luminance plane, then flat grey chroma planes. */
    private class Frame(y: ByteArray, private val w: Int, private val h: Int) : ImageProxy {
        private val time = System.nanoTime()
        private var crop = Rect(0, 0, w, h)
        private val planes = ByteArray((w / 2) * (h / 2)) { 128.toByte() }.let { arrayOf(plane(y, w), plane(it, w / 2), plane(it, w / 2)) }

        private fun plane(bytes: ByteArray, stride: Int): ImageProxy.PlaneProxy = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }

        /**
         * Closing does nothing here, whereas closing an Android image frees it for the reader to
         * reuse; frames here share the luminance array.
         */
        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, w, h) }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = planes
        override fun getImage(): android.media.Image? = null
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp(): Long = time
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
    }

    companion object {
        private val readers = WeakHashMap<Surface, FileReader>()
        fun of(surface: Surface): FileReader? = synchronized(readers) { readers[surface] }
    }
}
