// Stand-in for ML Kit's barcode scanning entry (com.google.mlkit:barcode-scanning): the served library's reader is
// native code for Android's ABIs only, which can't run on the JVM. This class, under the library's name, takes the
// place of its BarcodeScanning; the scanner it gives reads the image with ZXing (com.google.zxing:core) and answers
// with the library's own Barcode, carrying the raw value and format of each code of the formats asked for. Only
// the image kinds of InputImage are read (a camera frame's luminance plane, NV21/YV12 bytes, a bitmap).
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarcodeScanning {
    public static BarcodeScanner getClient() {
        return new ZxingScanner(Barcode.FORMAT_ALL_FORMATS);
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner(options.zza());
    }

    private static final class ZxingScanner implements BarcodeScanner {
        private final int formats;

        ZxingScanner(int formats) {
            this.formats = formats;
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            try {
                // At most one code is decoded per image, where ML Kit returns every code it finds.
                // The rotation degrees are not applied here, unlike ML Kit, which reads the image
                // upright.
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(luminance(image))));
                int format = format(result.getBarcodeFormat());
                // All formats are decoded before this filter is applied. If the one code found is
                // of a format not asked for, the result is empty, even when the image also holds a
                // code that was asked for.
                if (formats != Barcode.FORMAT_ALL_FORMATS && (formats & format) == 0) return Tasks.forResult(Collections.emptyList());
                List<Barcode> barcodes = new ArrayList<>();
                barcodes.add(new Barcode(new Read(result.getText(), result.getRawBytes(), format)));
                return Tasks.forResult(barcodes);
            } catch (NotFoundException e) {
                return Tasks.forResult(Collections.emptyList());
            }
        }

        /** The image's luminance: the Y plane of a camera frame or NV21/YV12 bytes, else the bitmap's pixels. */
        private static LuminanceSource luminance(InputImage image) {
            int width = image.getWidth();
            int height = image.getHeight();
            Image media = image.getMediaImage();
            if (media != null) {
                Image.Plane y = media.getPlanes()[0];
                ByteBuffer buffer = y.getBuffer();
                byte[] data = new byte[buffer.remaining()];
                buffer.get(data);
                return new PlanarYUVLuminanceSource(data, y.getRowStride(), data.length / y.getRowStride(), 0, 0, width, height, false);
            }
            if (image.getByteBuffer() != null) {
                ByteBuffer buffer = image.getByteBuffer().duplicate();
                byte[] data = new byte[buffer.remaining()];
                buffer.get(data);
                return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            }
            Bitmap bitmap = image.getBitmapInternal();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }

        private static int format(BarcodeFormat format) {
            switch (format) {
                case QR_CODE: return Barcode.FORMAT_QR_CODE;
                case CODE_128: return Barcode.FORMAT_CODE_128;
                case CODE_39: return Barcode.FORMAT_CODE_39;
                case CODE_93: return Barcode.FORMAT_CODE_93;
                case CODABAR: return Barcode.FORMAT_CODABAR;
                case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
                case EAN_13: return Barcode.FORMAT_EAN_13;
                case EAN_8: return Barcode.FORMAT_EAN_8;
                case ITF: return Barcode.FORMAT_ITF;
                case UPC_A: return Barcode.FORMAT_UPC_A;
                case UPC_E: return Barcode.FORMAT_UPC_E;
                case PDF_417: return Barcode.FORMAT_PDF417;
                case AZTEC: return Barcode.FORMAT_AZTEC;
                default: return Barcode.FORMAT_UNKNOWN;
            }
        }

        @Override
        public Task<List<Barcode>> process(MlImage image) {
            // An MlImage gives a failed task here, unlike ML Kit, which scans it.
            return Tasks.forException(new UnsupportedOperationException("MlImage"));
        }

        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            return process(InputImage.fromBitmap(bitmap, rotationDegrees));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            return process(InputImage.fromMediaImage(image, rotationDegrees));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
            return process(InputImage.fromMediaImage(image, rotationDegrees, matrix));
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            return process(InputImage.fromByteBuffer(buffer, width, height, rotationDegrees, format));
        }

        @Override
        public int getDetectorType() {
            return TYPE_BARCODE_SCANNING;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
        }
    }

    /** One code read: its text, bytes and format; the library's parsed value kinds are not made. */
    private static final class Read implements BarcodeSource {
        private final String text;
        private final byte[] bytes;
        private final int format;

        Read(String text, byte[] bytes, int format) {
            this.text = text;
            this.bytes = bytes;
            this.format = format;
        }

        @Override public int getFormat() { return format; }
        @Override public int getValueType() { return Barcode.TYPE_UNKNOWN; }
        /**
         * The bounding box and the corner points are null here, unlike ML Kit, which gives the
         * code's position in the image.
         */
        @Override public Rect getBoundingBox() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        /**
         * The display value here is the raw text, while ML Kit may format it for display.
         */
        @Override public String getDisplayValue() { return text; }
        @Override public String getRawValue() { return text; }
        @Override public byte[] getRawBytes() { return bytes; }
        @Override public Point[] getCornerPoints() { return null; }
    }
}
