/*
 * Each checkFrame call records the current time in a per-instance window of at most five entries
 * and compares the oldest entry with now. The shared static logger then emits the warning,
 * throttled by lastWarnTime.
 */
package vision.detect;

import com.google.mlkit.vision.common.InputImage;

import com.google.android.gms.common.internal.GmsLogger;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * Warns when bitmap frames (format -1) arrive at streaming rate: five frames within
 * five seconds, with at most one warning every five seconds.
 */
public final class FrameFormatChecker {
    public static final GmsLogger logger = new GmsLogger("StreamingFormatChecker", "");
    public final LinkedList frameTimes = new LinkedList();
    /**
     * The value -1 means no warning has been logged yet, so the first qualifying burst warns at
     * once.
     */
    public long lastWarnTime = -1;

    public final void checkFrame(InputImage cameraFrame) {
        if (cameraFrame.getFormat() != -1) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LinkedList linkedList = this.frameTimes;
        linkedList.add(Long.valueOf(elapsedRealtime));
        // Trimming after the add keeps only the five newest times once the window is full.
        if (linkedList.size() > 5) {
            linkedList.removeFirst();
        }
        if (linkedList.size() == 5) {
            Object peekFirst = linkedList.peekFirst();
            Preconditions.checkNotNull(peekFirst);
            // Frames at 0, 1000, 2000, 3000 and 4900 ms span 4900, which is under 5000, so they
            // warn; if the fifth frame came at 5000, nothing is logged.
            if (elapsedRealtime - ((Long) peekFirst).longValue() < 5000) {
                long j = this.lastWarnTime;
                // A further warning needs at least 5000 ms since the last one: after a warning at
                // 4900, a burst ending at 8000 is skipped and one ending at 9900 warns.
                if (j == -1 || elapsedRealtime - j >= TimeUnit.SECONDS.toMillis(5L)) {
                    this.lastWarnTime = elapsedRealtime;
                    GmsLogger listState = logger;
                    // lastWarnTime is updated even when level 5 cannot be logged, so the throttle
                    // still applies.
                    if (listState.canLog(5)) {
                        listState.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                    }
                }
            }
        }
    }
}
