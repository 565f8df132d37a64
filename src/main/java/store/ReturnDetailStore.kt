package store

import android.content.res.Resources
import dateformat.DateFormatter
import resolver.UiTextResolver

/**
 * The resources the return screens read their labels from (the return method names sent with the
 * analytics events), with the date formatter and text resolver the return placed screen hands its
 * detail rows.
 */
class ReturnDetailStore(
    val resources: Resources,
    val dateFormatter: DateFormatter,
    val textResolver: UiTextResolver = UiTextResolver(),
)
