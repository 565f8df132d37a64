/*
 * Fetches a customer's holidays over Apollo GraphQL. The private transform turns each returned
 * date string into a HolidayEntity that holds a LocalDate.
 */
package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import app.carriers.Holiday
import app.carriers.HolidaysData
import app.carriers.HolidaysQuery
import app.returns.model.HolidayEntity
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import java.time.LocalDate

class HolidayRepoImpl(
    private val apolloClient: ApolloClient,
    private val holidayCache: z_2
) {
    /**
     * LocalDate.parse in transform throws DateTimeParseException for any date string that is not
     * in ISO yyyy-MM-dd form.
     */
    suspend fun getHolidays(customerId: String) =
        apolloClient
            .query(HolidaysQuery(customerId))
            .safeExecute()
            .map { it.transform() }
}

/**
 * Each holiday's date (an ISO yyyy-MM-dd string) becomes a HolidayEntity, in the order received.
 */
private fun HolidaysData.transform(): List<HolidayEntity> =
    holidays.map { HolidayEntity(LocalDate.parse((it as Holiday).date)) }
