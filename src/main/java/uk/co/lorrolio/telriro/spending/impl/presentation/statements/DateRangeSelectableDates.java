/*
 * Limits a Compose date picker to an inclusive range of days between an optional start and an
 * optional end. Each epoch-millisecond value becomes a Joda LocalDate in the default time zone and
 * is compared by day.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements;

import androidx.compose.material3.SelectableDates;

import org.joda.time.LocalDate;

public final class DateRangeSelectableDates implements SelectableDates {
    public final LocalDate endDate;
    public final LocalDate startDate;

    public DateRangeSelectableDates(LocalDate localDate, LocalDate localDate2) {
        this.startDate = localDate;
        this.endDate = localDate2;
    }

    @Override
    public final boolean isSelectableDate(long j) {
        LocalDate localDate = this.endDate;
        LocalDate localDate2 = this.startDate;
        if (localDate2 == null && localDate == null) {
            return true;
        }
        LocalDate localDate3 = new LocalDate(j);
        // A missing bound leaves that side of the range open
        boolean z = localDate != null && (!localDate3.isEqual(localDate) ? !localDate3.isBefore(localDate) : false);
        // With the start on day 10 and the end on day 20, days 10 and 20 are selectable, and days
        // 9 and 21 are not.
        boolean z2 = localDate2 == null || (!localDate3.isEqual(localDate2) ? localDate3.isAfter(localDate2) : true);
        if (z || !z2) {
            return false;
        }
        return true;
    }
}
