/*
 * Supplies fixed dates to the base class O7_2 through its overrides: the holidays list, the
 * initial selection, and the earliest and latest allowed dates. The bounds come from
 * LocalDate.now() once, at construction, as tomorrow and three months from today. They are never
 * refreshed. equals, hashCode and toString all include these computed bounds, so two instances
 * built from the same arguments on different days are not equal.
 */
package app.datepicker

import com.google.android.gms.internal.mlkit_vision_barcode.O7_2

import java.time.LocalDate

class CollectionDatePickerConfig(
    private val initialSelectedDate: LocalDate,
    private val holidays: List<LocalDate>
) : O7_2() {

    /**
     * LocalDate.now() uses the system default time zone.
     */
    private val minimumAllowedDate = LocalDate.now().plusDays(1)

    /**
     * plusMonths keeps the day of month when it exists; otherwise it uses the last day of the
     * target month, so 30 November gives 28 or 29 February.
     */
    private val maximumAllowedDate = LocalDate.now().plusMonths(3)

    override fun a(): List<LocalDate> {
        return holidays
    }

    override fun b(): LocalDate {
        return initialSelectedDate
    }

    /**
     * d returns the lower bound and c the upper one.
     */
    override fun d(): LocalDate {
        return minimumAllowedDate
    }

    override fun c(): LocalDate {
        return maximumAllowedDate
    }

    /**
     * Equality also checks the derived bounds, not just the constructor arguments.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionDatePickerConfig) return false

        if (initialSelectedDate != other.initialSelectedDate) return false
        if (minimumAllowedDate != other.minimumAllowedDate) return false
        if (maximumAllowedDate != other.maximumAllowedDate) return false
        if (holidays != other.holidays) return false

        return true
    }

    /**
     * This hashes the same four fields that equals compares, so the two must change together.
     */
    override fun hashCode(): Int {
        var result = initialSelectedDate.hashCode()
        result = 31 * result + minimumAllowedDate.hashCode()
        result = 31 * result + maximumAllowedDate.hashCode()
        result = 31 * result + holidays.hashCode()
        return result
    }

    override fun toString(): String {
        return "CollectionDatePickerConfig(initialSelectedDate=$initialSelectedDate, " +
                "minimumAllowedDate=$minimumAllowedDate, maximumAllowedDate=$maximumAllowedDate, " +
                "holidays=$holidays)"
    }
}
