package uk.co.lorrolio.telriro.filter.impl.domain.interactor

import org.junit.Assert.assertEquals
import org.junit.Test

/** A date typed into the date range filter: a day the month lacks is refused, not rolled into the next month. */
class DateValidatorTest {
    @Test
    fun impossibleDayIsRefused() {
        assertEquals(true, DateValidator.parseAndValidateDate("31/01/2024").first)
        assertEquals(false, DateValidator.parseAndValidateDate("32/01/2024").first)
    }
}
