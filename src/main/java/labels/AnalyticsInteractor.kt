package labels

import android.content.res.Resources

/**
 * The labels the card activation screen builds from the app's resources (the activation widget's
 * URL).
 */
class AnalyticsInteractor(val resources: Resources)
