package rangefilter

import android.content.res.Resources
import app.datetime.LocalDateTimes
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import ui.labels.LocalizedLabels

/**
 * The filter labels the DI root builds from the resources alone (the date range, time range and
 * source slots of the payments and transactions filter factories): the labels over a date
 * formatter on the shared date provider, as the app providers' localized labels are built.
 */
@Suppress("FunctionName")
fun RangeFilterBuilder(resources: Resources): LocalizedLabels =
    LocalizedLabels(resources, DateFormatter(resources, LocalDateTimes), b_2(false))
