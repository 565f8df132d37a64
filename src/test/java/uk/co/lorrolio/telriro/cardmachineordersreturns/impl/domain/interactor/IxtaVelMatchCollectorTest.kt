/*
 * Feeds InteractorMappingFlow a successful search that holds only ord-2 and asks it for ord-1. The
 * miss must come out as an ErrorResult carrying Resources.NotFoundException rather than as a
 * thrown exception.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import android.content.res.Resources
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.order.model.DeliveryAddress
import app.order.model.DeliveryContact
import app.order.model.IxtaVel
import app.order.model.IxtaVelSearch
import app.order.model.IxtaVelState
import app.order.model.TrackPackageEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An order's detail looks its order up in the order search: an order the search does not hold is a failure, not a crash. */
@RunWith(RobolectricTestRunner::class)
class IxtaVelMatchCollectorTest {
    @Test
    fun orderMissingFromTheSearchIsNotFound() = runBlocking {
        // Only the id matters here; the other fields are empty or null, and the date is the epoch
        // in UTC.
        val other = IxtaVel(
            "ord-2", "Cafe", null, null, arrayListOf(), IxtaVelState(null, null, null, null, null, null, null),
            DateTime(0, DateTimeZone.UTC), TrackPackageEntity(null, null), DeliveryAddress(null, null), DeliveryContact(null, null), null,
        )
        // flowOf emits once, so first() is the mapping of that one search.
        val result = InteractorMappingFlow(flowOf(SuccessResult(IxtaVelSearch(1, listOf(other)))), "ord-1", 0).first()
        // The cast fails the test with a ClassCastException if a success comes back.
        assertTrue((result as ErrorResult).error is Resources.NotFoundException)
    }
}
