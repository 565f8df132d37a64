/*
 * Builds the single-choice payment location filter from the remote payment locations. Each
 * location becomes a UI row with an amount that is formatted only when present. When more than one
 * row exists, the rows become filter options, and the one whose id equals the repository's pending
 * location id starts selected. No locations gives no filter.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.filters

import android.content.res.Resources
import com.google.mlkit.common.sdkinternal.b_2
import filter.config.PropertiesOption
import filter.config.RowDescConfig
import filter.config.SearchConfig
import filter.config.SimpleFilterConfig
import locationlist.LocationListHolder
import presentation.ui.text.StringResource
import app.location.UiLocationMedium
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl

internal class LocationFieldFactory(
    private val resources: Resources,
    private val locationsInteractor: GetSelectableLocationsInteractor,
    private val locationListHolder: LocationListHolder,
    private val paymentsRepository: PaymentsRepoImpl,
) {

    /**
     * Suspends while fetching locations; returns null when there are fewer than two.
     */
    suspend operator fun invoke(): SimpleFilterConfig? {
        // orEmpty turns a null result into an empty list, so a null result and an empty one both
        // end in no filter.
        val locations = locationsInteractor.getRemotePaymentLocations().getOrNull().orEmpty()
        val uiLocations = locations.map { location ->
            // The amount is only formatted when the location has one
            val formattedAmount = location.amount?.let { b_2.c(location.currency, it.toLong()) }
            UiLocationMedium(
                location.id,
                location.displayName,
                location.address?.firstLine,
                location.isEnabled,
                formattedAmount
            )
        }
        // A location filter is only offered when there is more than one location to choose from
        val locationField = when {
            // Example: two locations give a filter with two options; one or zero locations give
            // null.
            uiLocations.size > 1 -> {
                // Read once, so every option is compared with the same id; if it matches no
                // location, no option starts selected.
                val pendingQuery = paymentsRepository.pendingLocationId
                SimpleFilterConfig(
                    fieldId = "payment_location",
                    label = resources.getString(R.string.payments_filter_location),
                    selectionMode = ChoiceMode.SINGLE,
                    warningText = StringResource(R.string.payments_filter_locations_warning_body),
                    rowDescConfig = RowDescConfig(
                        showDescInSelectedChips = true,
                        maxLines = 2
                    ),
                    searchConfig = SearchConfig(
                        hint = resources.getString(R.string.payments_filter_location_search_hint),
                        testTag = "payment_filter_location_search_textfield"
                    ),
                    testTag = "filter_locations_checkbox_container",
                    values = uiLocations.map {
                        // Id and title come from the location id and display name, and the
                        // subtitle from the address first line, which may be null.
                        PropertiesOption(it.id, it.title, it.subtitle, isSelected = it.id == pendingQuery)
                    }
                )
            }
            else -> {
                // Callers get null here and must treat it as no location field.
                null
            }
        }
        return locationField
    }
}
