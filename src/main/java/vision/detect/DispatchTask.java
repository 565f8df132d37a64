/*
 * Packs one of four jobs into a Callable chosen by kind, so the job can be handed to an executor.
 * The payload and context fields hold that job's inputs and are cast inside call. Kind 0, set by
 * the detector constructor, runs an ImageDetector's model manager over a CameraFrame inside a
 * named trace and returns the result list. Kinds 1 and 2 read through an r0_2 context, and any
 * other kind returns an app instance id or null.
 */
package vision.detect;

import detector.ImageDetector;

import image.CameraFrame;

import com.google.android.gms.internal.mlkit_vision_common.E4_2;
import com.google.android.gms.internal.mlkit_vision_common.F4_2;
import com.google.android.gms.internal.mlkit_vision_common.M4_2;
import com.google.android.gms.internal.mlkit_vision_common.N4_2;
import com.google.android.gms.measurement.internal.g;
import com.google.android.gms.measurement.internal.h;
import com.google.android.gms.measurement.internal.r0_2;
import com.google.android.gms.measurement.internal.u1_2;
import com.google.android.gms.measurement.internal.y0_2;
import com.google.android.gms.measurement.internal.y1_2;
import com.google.android.gms.measurement.internal.zzje$zza;
import com.google.mlkit.common.MlKitException;

import util.Checks;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class DispatchTask implements Callable {
    public final int kind;
    public final Object payload;
    public final Object context;

    public DispatchTask(ImageDetector payload, CameraFrame context) {
        this.kind = 0;
        this.payload = payload;
        this.context = context;
    }

    /**
     * The caller must pair kind with matching object types, because call casts context and payload
     * without checking and a mismatch throws ClassCastException.
     */
    public DispatchTask(Object context, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws MlKitException {
        switch (this.kind) {
            case 0: {
                // Runs the detector on the frame inside a trace section.
                CameraFrame cameraFrame = (CameraFrame) this.context;
                ImageDetector imageDetector = (ImageDetector) this.payload;
                HashMap traces = F4_2.f;
                N4_2.b();
                int traceMode = M4_2.a;
                N4_2.b();
                F4_2 trace;
                if (!Boolean.parseBoolean("")) {
                    trace = E4_2.g;
                } else {
                    HashMap traceMap = F4_2.f;
                    // The named trace is created on first use and cached in the shared F4_2.f map,
                    // so later runs reuse the same entry.
                    if (traceMap.get("detectorTaskWithResource#run") == null) {
                        traceMap.put("detectorTaskWithResource#run", new F4_2("detectorTaskWithResource#run"));
                    }
                    trace = (F4_2) traceMap.get("detectorTaskWithResource#run");
                }
                trace.a();
                List results;
                try {
                    results = imageDetector.modelManager.run(cameraFrame);
                } catch (Throwable error) {
                    try {
                        trace.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                // On success the trace is closed before the list is returned, which mirrors
                // try-with-resources.
                trace.close();
                return results;
            }
            case 1: {
                r0_2 service = (r0_2) this.context;
                // Kind 1 calls d0 on the service's d first, then wraps the result of d.b, applied
                // to the y1_2 payload's a field, in a new g.
                service.d.d0();
                return new g(service.d.b(((y1_2) this.payload).a));
            }
            case 2: {
                r0_2 service = (r0_2) this.context;
                service.d.d0();
                h store = service.d.c;
                // Kind 2 passes the store d.c through u1_2.t before calling Y1 with the payload
                // cast to a String.
                u1_2.t(store);
                return store.Y1((String) this.payload);
            }
            default: {
                // Returns the app instance id only when analytics storage consent is granted.
                y1_2 appData = (y1_2) this.payload;
                String appId = appData.a;
                Checks.checkNotNull(appId);
                u1_2 scion = (u1_2) this.context;
                y0_2 consent = scion.H(appId);
                zzje$zza analyticsStorage = zzje$zza.ANALYTICS_STORAGE;
                // Both consents must grant analytics storage: the one stored for the app id, and
                // the one y0_2.b builds from 100 and the payload's v; if either fails, the denial
                // is logged and the app instance id is not read.
                if (!consent.i(analyticsStorage) || !y0_2.b(100, appData.v).i(analyticsStorage)) {
                    scion.n().o.d("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                return scion.e(appData).g();
            }
        }
    }
}
