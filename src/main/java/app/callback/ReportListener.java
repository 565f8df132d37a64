package app.callback;

import com.google.firebase.crashlytics.internal.common.p_2;

/**
 * Single abstract method, so implementations can be written as lambdas.
 */
public interface ReportListener {
    void onReport(p_2 report);
}
