package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import android.content.res.Resources
import com.google.android.gms.internal.mlkit_common.o_2
import com.google.android.gms.internal.mlkit_vision_barcode.i0
import dateformat.DateFormatter
import app.location5.FeatureFlags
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
