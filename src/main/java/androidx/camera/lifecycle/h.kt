/*
 * Scans camera frames for codes. An ML Kit barcode client, whose formats are fixed once from the
 * requested code types, reads each frame. The raw values of any codes found go to the callback. A
 * frame is closed right away if it carries no image, or else once the scan completes, on success
 * or failure.
 */
package androidx.camera.lifecycle

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.altalix.scanner.CodeType
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * The scanner's frame analyser: reads the codes of [codeTypes] in each camera frame with ML Kit and
 * hands their raw values to [onCodesRead] when a frame holds any. Each frame is closed once read.
 */
class h(
    private val onCodesRead: (List<String>) -> Unit,
    codeTypes: List<CodeType>
) : ImageAnalysis.Analyzer {

    /**
     * ORs each type's formats into one mask; for example, QR_CODE plus BARCODE gives the QR flag
     * and the nine linear formats.
     */
    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(codeTypes.fold(0) { formats, type -> formats or type.formats() })
            .build()
    )

    @OptIn(markerClass = [ExperimentalGetImage::class])
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        if (mediaImage == null) {
            image.close()
            return
        }
        // Passes the frame's rotation so codes in a turned frame can still be read; closing waits
        // for completion, so a failed scan still frees the frame.
        scanner.process(InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees))
            .addOnSuccessListener { barcodes ->
                val values = barcodes.mapNotNull { it.rawValue }
                // Codes without a raw value are dropped, and a frame left with none calls nothing.
                if (values.isNotEmpty()) onCodesRead(values)
            }
            .addOnCompleteListener { image.close() }
    }

    private fun CodeType.formats(): Int = when (this) {
        CodeType.QR_CODE -> Barcode.FORMAT_QR_CODE
        CodeType.BARCODE -> Barcode.FORMAT_CODE_128 or Barcode.FORMAT_CODE_39 or Barcode.FORMAT_CODE_93 or
            Barcode.FORMAT_CODABAR or Barcode.FORMAT_EAN_13 or Barcode.FORMAT_EAN_8 or Barcode.FORMAT_ITF or
            Barcode.FORMAT_UPC_A or Barcode.FORMAT_UPC_E
    }
}
