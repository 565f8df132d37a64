/*
 * Turns a ReturnMode into the texts shown on return details: collection and drop-off each map to
 * their own string resource, and NONE maps to an empty PlainText, so the label methods never
 * return null. preferredLocationBody builds a formatted resource only for drop-off with a known
 * location. nameValueEntity joins two raw strings into two-line text. The object also implements
 * F_2 through zza.
 */
package presentation.formatting

import com.google.android.gms.internal.measurement.S2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.measurement.internal.F_2
import presentation.ui.text.LocalizedText
import presentation.ui.text.MultiLineText
import presentation.ui.text.PlainText
import presentation.ui.text.ResArgsText
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

/**
 * UI mapper for the Return module. Resolves user-facing text for return modes and return details.
 */
object ReturnUiMapper : F_2 {

    /**
     * The when has no else branch, so adding a ReturnMode value stops compilation here and in
     * dateLabel and methodTitle until a branch is added.
     */
    fun contactLabel(returnMode: ReturnMode): LocalizedText = when (returnMode) {
        ReturnMode.COLLECTION -> StringResource(R.string.card_machines_return_collection_contact_title)
        ReturnMode.DROP_OFF -> StringResource(R.string.card_machines_return_drop_off_contact_label)
        ReturnMode.NONE -> PlainText("")
    }

    fun preferredLocationBody(preferredLocation: String?, returnMode: ReturnMode): ResArgsText? {
        // COLLECTION and NONE give null even when a location is present, and DROP_OFF with a null
        // location also gives null.
        if (returnMode != ReturnMode.DROP_OFF || preferredLocation == null) return null
        return ResArgsText(
            R.string.card_machines_return_drop_off_courier_preferred_location_body,
            listOf(preferredLocation),
        )
    }

    fun dateLabel(returnMode: ReturnMode): LocalizedText = when (returnMode) {
        ReturnMode.COLLECTION -> StringResource(R.string.card_machines_return_detail_scheduled_collection_date_label)
        ReturnMode.DROP_OFF -> StringResource(R.string.card_machines_return_detail_expected_drop_off_date_label)
        ReturnMode.NONE -> PlainText("")
    }

    fun methodTitle(returnMode: ReturnMode): LocalizedText = when (returnMode) {
        ReturnMode.COLLECTION -> StringResource(R.string.card_machines_card_machine_collection_details_collection_method_title)
        ReturnMode.DROP_OFF -> StringResource(R.string.card_machines_return_drop_off_details_method_title)
        ReturnMode.NONE -> PlainText("")
    }

    /**
     * The name goes on the first line and the value on the second.
     */
    fun nameValueEntity(name: String, value: String): MultiLineText = MultiLineText(lines = listOf(PlainText(name), PlainText(value)))

    // Returns the configured long flag value as an Int.
    override fun zza(): Any {
        // The result is only cast and thrown away; if either cast fails, a ClassCastException is
        // thrown before the value is read.
        S2.b.get() as V2_2 as U2_2
        // toInt keeps only the low 32 bits, so for example 4294967297L becomes 1.
        return (U2_2.u.a() as Long).toInt()
    }
}
