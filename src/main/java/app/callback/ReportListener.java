/*
 * Callback contract that receives one Crashlytics report together with the session id it belongs
 * to.
 */
package app.callback;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

public interface ReportListener {
    void onReport(CrashlyticsReportWithSessionId report);
}
