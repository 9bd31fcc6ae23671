package app.zenvirex.testing

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer

/**
 * A camera frame as CameraX's ImageAnalysis hands it to an analyzer (YUV_420_888; the analyzer reads
 * the luminance plane): [text] drawn as a QR code on white, or a blank frame when [text] is null.
 */
class QrFrame(text: String?, private val width: Int = 640, private val height: Int = 480) : ImageProxy {
    var closed = false
        private set
    private val luminance = ByteArray(width * height) { 0xFF.toByte() }

    init {
        if (text != null) {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
            val left = (width - matrix.width) / 2
            val top = (height - matrix.height) / 2
            for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
                if (matrix[x, y]) luminance[(top + y) * width + left + x] = 0
            }
        }
    }

    private val plane = object : ImageProxy.PlaneProxy {
        override fun getRowStride() = width
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
    }

    override fun close() { closed = true }
    override fun getCropRect() = Rect(0, 0, width, height)
    override fun setCropRect(rect: Rect?) {}
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getHeight() = height
    override fun getWidth() = width
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(plane)
    override fun getImage(): Image? = null
    override fun getImageInfo(): ImageInfo = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = System.nanoTime()
        override fun getRotationDegrees() = 0
        override fun populateExifData(builder: ExifData.Builder) {}
    }

    companion object {
        /** Writes [text] as a 640x480 QR image (PNG) to [file], as a browser shows it to the camera stand-in. */
        @JvmStatic
        fun writePng(text: String, file: java.io.File) {
            val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 640, 480)
            file.outputStream().use { out ->
                android.graphics.Bitmap.createBitmap(IntArray(640 * 480) { if (qr[it % 640, it / 640]) android.graphics.Color.BLACK else android.graphics.Color.WHITE }, 640, 480, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
            }
        }
    }
}
