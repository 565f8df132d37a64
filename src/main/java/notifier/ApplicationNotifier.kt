package notifier

import android.app.Application

/**
 * The application-wide notifier the application component provides, always over the application
 * context (never an Activity's). No caller uses a member of it yet.
 */
class ApplicationNotifier(val application: Application)
