/*
 * Sends each server TransactionOutcome through toOutcome and OutcomeMapper, and checks that every
 * value gets its own row label type. It also checks that a reversed sale counts as reversible for
 * total takings.
 */
package app.model2

import app.transactions.TotalTakingsMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import payment.util.toOutcome
import uk.co.lorrolio.telriro.data.type.TransactionOutcome

class OutcomeMapperTest {

    private fun label(outcome: TransactionOutcome) = OutcomeMapper.mapOutcomes(outcome.toOutcome())

    // A transaction row's label follows the outcome the server sends, every one its own (J30).
    @Test
    fun eachServerOutcomeGetsItsOwnRowLabel() {
        assertEquals(DeclinedType, label(TransactionOutcome.Declined))
        assertEquals(ReversedType, label(TransactionOutcome.Reversed))
        assertEquals(AuthorisedType, label(TransactionOutcome.Authorised))
        assertEquals(InReviewType, label(TransactionOutcome.UnderReview))
        assertEquals(HeldType, label(TransactionOutcome.Held))
        // UNKNOWN__ is the value Apollo generates for an outcome missing from the client's schema,
        // and it maps to UnknownType.
        assertEquals(UnknownType, label(TransactionOutcome.UNKNOWN__))
    }

    @Test
    fun aReversedSaleIsStruckThrough() {
        // The reversed label together with a SaleType of "SALE" makes isReversible return true.
        assertTrue(TotalTakingsMapper.isReversible(label(TransactionOutcome.Reversed), SaleType("SALE")))
    }
}
