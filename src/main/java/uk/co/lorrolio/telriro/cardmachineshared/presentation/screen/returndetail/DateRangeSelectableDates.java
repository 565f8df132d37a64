/*
 * Date-picker filter that allows only weekdays that fall between a and b, both inclusive, and are
 * not in list c.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

import androidx.compose.material3.SelectableDates;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

public final class DateRangeSelectableDates implements SelectableDates {
    public final LocalDate a;
    public final LocalDate b;
    public final List c;

    public DateRangeSelectableDates(LocalDate localDate, LocalDate localDate2, List list) {
        this.a = localDate;
        this.b = localDate2;
        this.c = list;
    }

    @Override
    public final boolean isSelectableDate(long millis) {
        LocalDate date = ReturnDetailScreenKt.millisToLocalDate(millis);
        LocalDate localDate = this.a;
        // isEqual-or-isAfter makes the lower bound inclusive: a picked date equal to a passes,
        // while the day before it fails.
        boolean onOrAfterStart = date.isEqual(localDate) || date.isAfter(localDate);
        LocalDate localDate2 = this.b;
        boolean onOrBeforeEnd = date.isEqual(localDate2) || date.isBefore(localDate2);
        DayOfWeek dayOfWeek = date.getDayOfWeek();
        boolean weekday = (dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY) ? false : true;
        List list = this.c;
        // A null c excludes no dates; a Saturday or Sunday fails even when it is inside the range
        // and absent from c.
        return onOrAfterStart && onOrBeforeEnd && weekday && (list != null ? !list.contains(date) : true);
    }
}
