/*
 * Holds the same date rules as CollectionDatePickerConfig for O7_2: the holidays, the initial
 * selection, tomorrow as the earliest date and three months from today as the latest. Both bounds
 * are fixed when the object is created, using the system default zone. Because equality and
 * hashing include them, instances built from identical arguments on different days differ.
 */
package app.datepicker

import com.google.android.gms.internal.mlkit_vision_barcode.O7_2

import java.time.LocalDate

class DropOffDatePickerConfig(
    private val initialSelectedDate: LocalDate,
    private val holidays: List<LocalDate>
) : O7_2() {

    /**
     * The bound is computed once here, so a config kept past midnight still allows the earlier
     * day.
     */
    private val minimumAllowedDate = LocalDate.now().plusDays(1)

    /**
     * This clamps to the month's last day when needed; for example, 31 May gives 31 August and 30
     * November gives February's last day.
     */
    private val maximumAllowedDate = LocalDate.now().plusMonths(3)

    override fun a(): List<LocalDate> {
        return holidays
    }

    override fun b(): LocalDate {
        return initialSelectedDate
    }

    /**
     * d supplies the minimum and c the maximum.
     */
    override fun d(): LocalDate {
        return minimumAllowedDate
    }

    override fun c(): LocalDate {
        return maximumAllowedDate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropOffDatePickerConfig) return false

        if (initialSelectedDate != other.initialSelectedDate) return false
        if (minimumAllowedDate != other.minimumAllowedDate) return false
        if (maximumAllowedDate != other.maximumAllowedDate) return false
        // List equality is order-sensitive, so the same holidays in another order are not equal.
        return holidays == other.holidays
    }

    /**
     * Fields are hashed in the same order and set that equals compares.
     */
    override fun hashCode(): Int {
        var result = initialSelectedDate.hashCode()
        result = 31 * result + minimumAllowedDate.hashCode()
        result = 31 * result + maximumAllowedDate.hashCode()
        result = 31 * result + holidays.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropOffDatePickerConfig(initialSelectedDate=$initialSelectedDate, " +
                "minimumAllowedDate=$minimumAllowedDate, maximumAllowedDate=$maximumAllowedDate, " +
                "holidays=$holidays)"
    }
}
