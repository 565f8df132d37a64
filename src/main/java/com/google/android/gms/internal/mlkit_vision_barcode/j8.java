package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;
import android.graphics.Rect;

import app.camera.CameraConfig;

/**
 * An R8-merged interface of the app: a wallet remote call (accept), a detected barcode's data
 * (bounds, raw value, value type, corner points) and the scanner's log event (zza).
 */
public interface j8 {
    void accept(Object parameter, Object task);

    Rect getBoundingBox();

    String getRawValue();

    int getValueType();

    Point[] getCornerPoints();

    CameraConfig zza();
}
