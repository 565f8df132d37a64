package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import android.content.res.Resources
import com.google.android.gms.internal.mlkit_common.o_2
import com.google.android.gms.internal.mlkit_vision_barcode.i0
import dateformat.DateFormatter
import app.location5.FeatureFlags
import handler.EventHandler
import ui.labels.LocalizedLabels
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import uk.co.lorrolio.telriro.R

class ReturnDateLabelFormatter(
    featureFlags: FeatureFlags,
    private val networkConstraints: o_2,
    private val dateFormatter: LocalizedLabels,
    internal val resources: Resources,
    formatter: DateFormatter
) {

    /**
     * The form the DI builds it in (switching provider 111): the mapper's location and contact
     * collaborators are made here from [resources]; the date formatter and the role-name handler
     * it is also handed are not read.
     */
    constructor(
        dateFormatter: DateFormatter,
        networkConstraints: o_2,
        labels: EventHandler,
        resources: Resources,
        localeFormatter: DateFormatter,
    ) : this(FeatureFlags(), networkConstraints, LocalizedLabels(resources), resources, localeFormatter)

    /** The location mapper the return methods take their return address from. */
    internal val addressMapper: FeatureFlags = featureFlags

    /** The labels the return methods turn the default contact into a contact row with. */
    internal val contactMapper: LocalizedLabels
        get() = dateFormatter

    /**
     * Tomorrow shows a fixed string resource; any other date is written as full weekday, unpadded
     * day, full month name and year.
     */
    fun formatCollectionDate(from: LocalDate): String {
        return when (from) {
            // LocalDate.now() is read on each call, using the device's default time zone.
            LocalDate.now().plusDays(1) -> resources.getString(R.string.card_machines_card_machine_collection_details_collection_date_body)
            else -> from.format(DateTimeFormatter.ofPattern("EEEE, d MMMM uuuu").withLocale(i0.b()))
        }
    }
}
