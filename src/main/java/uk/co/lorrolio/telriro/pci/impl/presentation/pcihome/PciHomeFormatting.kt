package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import app.analytics.events.ClickedPciViewedStatus
import com.altalix.analytics.AnalyticsTracker
import dateformat.DateFormatter
import org.joda.time.DateTime

/**
 * A PCI date as the home screen shows it: day, full month and year, and the time only when
 * [includeTime] is set.
 */
internal fun DateFormatter.formatDate(dateTime: DateTime, includeTime: Boolean): String =
    if (includeTime) {
        DateFormatter.formatDateTime(dateTime, abbreviateMonth = false)
    } else {
        DateFormatter.formatDate(dateTime, abbreviateMonth = false)
    }

/** Sends the viewed PCI status as the user's "pciStatus" property. */
internal fun AnalyticsTracker.setUserProperty(property: ClickedPciViewedStatus) = track(property)
