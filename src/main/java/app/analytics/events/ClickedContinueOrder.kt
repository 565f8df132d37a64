package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2

/** The "continue order" click of the exit dialog, under the name the replacement confirmation tracks it by. */
val ClickedContinueOrder: AnalyticsEvent2
    get() = ContinueOrderClick.instance
