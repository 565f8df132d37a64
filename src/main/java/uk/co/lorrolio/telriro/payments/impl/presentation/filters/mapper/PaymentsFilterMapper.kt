/*
 * Turns a set of chosen filter values into a PaymentsFilter and fills every unselected filter with
 * an all-inclusive default. map first fetches the selectable remote payment locations, the stored
 * filter count and the repository's pendingQuery. It then reads the location, date range, status
 * and source values. It adds one to the count when the chosen location equals pendingQuery.
 * parseDate reads the dd/MM/yyyy form used by the filter inputs.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper

import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import app.datetime.LocalDateTimes
import daterange.DateRange
import app.payments.model.LocationFilterEntity
import logging.Logger
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import paymentlink.PaymentSources
import paymentlink.PaymentStatuses
import app.presets.AllDatesRange
import app.presets.DateRangeCollaborator
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import paymentlink.PaymentFilterLambdas as LocationLambdas
import uk.co.lorrolio.telriro.filter.api.domain.FilterValue
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.ActionDispatcher
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentsFilter

class PaymentsFilterMapper constructor(
    val dateRangeCollaborator: DateRangeCollaborator,
    val interactor: FilterCountInteractor,
    val locationsInteractor: GetSelectableLocationsInteractor,
    val paymentsRepo: PaymentsRepoImpl,
    val dateProvider: LocalDateTimes,
) {
    suspend fun map(filterValues: Set<FilterValue>): PaymentsFilter {
        // A failed or null lookup becomes an empty list, which leaves no location filter.
        val locations = locationsInteractor.getRemotePaymentLocations().getOrNull() ?: emptyList()
        val filterCount = interactor.count("PaymentsFilter")
        val pendingQueryFilter = paymentsRepo.pendingQuery
        // A location filter exists only when there are two or more locations; with one or none the
        // result is null.
        val locationFilter = if (locations.size > 1) {
            val locationFilterValue = h5_2.f(filterValues, "payment_location", LocationLambdas(18))
            // Without a stored selection, fall back to the repository's location
            val selectedLocationId = (locationFilterValue?.firstOrNull() as String?) ?: pendingQueryFilter
            // If the id matches no location, the filter is null even though there are several
            // locations.
            val paymentLocation = locations.find { location ->
                location.id == selectedLocationId
            }
            paymentLocation?.let {
                // isMultiLocation is always true here because this branch requires more than one
                // location.
                LocationFilterEntity(
                    locationId = paymentLocation.id,
                    locationName = paymentLocation.displayName(),
                    isMultiLocation = locations.size > 1,
                )
            }
        } else {
            null
        }
        // With no location filter the left side is null, so this is true only when pendingQuery is
        // null as well.
        val isPendingLocationSelected = locationFilter?.locationId == pendingQueryFilter

        val dateRangeFilterValue = h5_2.d(filterValues, "date_range", ActionDispatcher(this, 6))
        // When no date range is selected, all dates are used.
        val dateFilterValue = (dateRangeFilterValue?.firstOrNull() as DateRange?)?.let {
            it to false
        } ?: (DateRange(AllDatesRange, dateRangeCollaborator) to true)

        val statusFilterValue = h5_2.f(filterValues, "status", LocationLambdas(16))
        // When no status is selected, every status is used, and the same fallback applies to
        // sources below.
        val selectedStatuses = statusFilterValue?.let {
            it.toList() to false
        } ?: (PaymentStatuses.all to true)

        val sourceFilterValue = h5_2.f(filterValues, "source", LocationLambdas(17))
        val selectedSources = sourceFilterValue?.let {
            it.toList() to false
        } ?: (PaymentSources.all to true)

        return PaymentsFilter(
            dateRange = dateFilterValue.first,
            paymentStatuses = selectedStatuses.first,
            paymentSources = selectedSources.first,
            locationFilter = locationFilter,
            filterValuesCount = if (locations.size > 1 && isPendingLocationSelected) {
                filterCount + 1
            } else {
                filterCount
            },
            restrictedFilterValuesCount = filterCount,
        )
    }

    fun parseDate(date: String): LocalDate {
        return try {
            LocalDate.parse(date, DateTimeFormat.forPattern("dd/MM/yyyy"))
        } catch (exception: Exception) {
            // Any parse failure is logged and today's date from dateProvider is returned, so
            // callers never see an exception.
            Logger.error(exception)
            dateProvider.now().toLocalDate()
        }
    }
}
