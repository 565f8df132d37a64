package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import app.carriers.HolidaysQuery
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute

class HolidayRepoImpl(
    private val apolloClient: ApolloClient,
    private val holidayCache: z_2
) {
    /**
     * Holidays use the customer id the caller gives, not the selected customer's market as
     * carriers do.
     */
    suspend fun getHolidays(customerId: String) =
        apolloClient
            .query(HolidaysQuery(customerId))
            .safeExecute()
            .map { it.transform() }
}
