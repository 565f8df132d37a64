package uk.co.lorrolio.telriro.launch

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.media.Image
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import androidx.camera.lifecycle.LifecycleCamera
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * The device's camera, which Robolectric's camera service lacks: [install] gives it one back camera with the
 * characteristics CameraX reads (its outputs for preview, analysis and stills), so the app's CameraX binding runs;
 * [show] plays that camera: it hands the analyser of the bound image analysis a YUV frame that holds a QR code of
 * a text (made with ZXing), on the analyser's executor, as CameraX does with each frame.
 */
object DeviceCamera {
    private const val WIDTH = 640
    private const val HEIGHT = 480

    fun install() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, WIDTH, HEIGHT))
        // Output sizes by the camera HAL's formats: YUV, the preview's implementation-defined one and BLOB (JPEG).
        val outputs = StreamConfigurationMapBuilder.newBuilder()
        for (size in listOf(Size(WIDTH, HEIGHT), Size(320, 240), Size(176, 144))) {
            outputs.addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(ImageFormat.PRIVATE, size).addOutputSize(0x21, size)
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, outputs.build())
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** Hands the bound image analysis's analyser a frame showing [text] as a QR code; false if none is bound. */
    fun show(text: String): Boolean {
        val repository = Class.forName("androidx.camera.lifecycle.LifecycleCameraRepository")
        val instance = repository.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        val cameras = repository.getDeclaredMethod("getLifecycleCameras").apply { isAccessible = true }.invoke(instance) as Collection<*>
        // The camera of the screen showing (a closed screen's camera is no longer active).
        val analysis = cameras.map { it as LifecycleCamera }.filter { it.isActive }.flatMap { it.useCases }
            .filterIsInstance<ImageAnalysis>().firstOrNull() ?: return false
        val analyzer = field(analysis, "mSubscribedAnalyzer") as ImageAnalysis.Analyzer? ?: return false
        val frame = Frame(qrLuminance(text))
        (field(analysis, "mSubscribedAnalyzerExecutor") as Executor).execute { analyzer.analyze(frame) }
        return true
    }

    private fun field(target: Any, name: String): Any? =
        ImageAnalysis::class.java.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /** A white frame's luminance with the QR code of [text] in its middle. */
    private fun qrLuminance(text: String): ByteArray {
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, HEIGHT - 80, HEIGHT - 80)
        val left = (WIDTH - code.width) / 2
        val top = (HEIGHT - code.height) / 2
        return ByteArray(WIDTH * HEIGHT) { i ->
            val x = i % WIDTH - left
            val y = i / WIDTH - top
            if (x in 0 until code.width && y in 0 until code.height && code[x, y]) 0 else -1
        }
    }

    /** One camera frame (YUV_420_888: the luminance, then grey chroma) as CameraX hands it to an analyser. */
    private class Frame(luminance: ByteArray) : ImageProxy {
        private val image = YuvImage(luminance)
        private var crop = Rect(0, 0, WIDTH, HEIGHT)
        override fun close() = image.close()
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, WIDTH, HEIGHT) }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = HEIGHT
        override fun getWidth() = WIDTH
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = image.planes.map { plane ->
            object : ImageProxy.PlaneProxy {
                override fun getRowStride() = plane.rowStride
                override fun getPixelStride() = plane.pixelStride
                override fun getBuffer() = plane.buffer
            }
        }.toTypedArray()
        override fun getImageInfo(): ImageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, 0, Matrix(), 0)
        override fun getImage(): Image = image
    }

    private class YuvImage(luminance: ByteArray) : Image() {
        private val planes = arrayOf<Plane>(plane(luminance, WIDTH), plane(ByteArray(WIDTH * HEIGHT / 4) { -128 }, WIDTH / 2),
            plane(ByteArray(WIDTH * HEIGHT / 4) { -128 }, WIDTH / 2))
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = WIDTH
        override fun getHeight() = HEIGHT
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = planes
        override fun close() = Unit

        private fun plane(bytes: ByteArray, stride: Int) = object : Plane() {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
    }
}
