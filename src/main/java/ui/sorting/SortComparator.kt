package ui.sorting

import android.util.Rational
import androidx.camera.camera2.internal.Y_2
import androidx.collection.z_2
import androidx.compose.ui.semantics.p_2
import app.payment.TransactionHistoryItemEntry
import app.ui.labels.LabelMapper
import com.google.android.gms.internal.mlkit_vision_barcode.R5
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Comparator
import kotlin.reflect.jvm.internal.impl.types.w_2
import notification.NotificationCategory

/**
 * Generic [Comparator] implementation that can be used
 * in many cases where we need to sort or order objects
 */
class SortComparator2(
    val operand: Any?,
    val comparatorType: Int,
) : Comparator<Any?> {

    /**
     * comparatorType decides how operand and both elements are cast. A mismatched type throws
     * ClassCastException during sorting.
     */
    override fun compare(first: Any?, second: Any?): Int = when (comparatorType) {
        0 -> {
            // Ratios closer to the reference ratio come first
            val firstRatio = first as Rational
            val secondRatio = second as Rational
            val imgRatio = operand as Rational
            val firstValue = firstRatio.toFloat()
            val firstReference = imgRatio.toFloat()
            // Closeness is the smaller ratio divided by the larger, giving a value in (0, 1] where
            // 1 means equal. With reference 4:3 (1.333), 16:9 (1.778) gives 0.75 and 1:1 gives
            // 0.75, so both are equally close.
            val firstCompare = if (firstValue > firstReference) firstReference / firstValue else firstValue / firstReference
            val secondValue = secondRatio.toFloat()
            val secondReference = imgRatio.toFloat()
            val secondCompare = if (secondValue > secondReference) secondReference / secondValue else secondValue / secondReference
            // Second is compared to first so higher closeness sorts earlier.
            secondCompare.compareTo(firstCompare)
        }
        1 -> {
            // Sorting by the button's flag, then by the pressed state,
            // then by the position of the button in the group
            val firstButton = first as MaterialButton
            val secondButton = second as MaterialButton
            var firstCompare = firstButton.o.compareTo(secondButton.o)
            if (firstCompare == 0) {
                // Boolean ordering puts false before true, so unpressed buttons sort ahead of
                // pressed ones.
                firstCompare = firstButton.isPressed.compareTo(secondButton.isPressed)
                if (firstCompare == 0) {
                    val group = operand as MaterialButtonToggleGroup
                    // Position in the group is the last tie-break, so buttons otherwise equal keep
                    // their layout order.
                    firstCompare = group.indexOfChild(firstButton).compareTo(group.indexOfChild(secondButton))
                }
            }
            firstCompare
        }
        2 -> {
            // Order numbers by the values looked up for them
            val firstValue = (first as Number).toLong()
            val lookup = operand as z_2
            R5.a(lookup.b(firstValue), lookup.b((second as Number).toLong()))
        }
        3 -> {
            // Falls back to the node's number when the wrapped comparator sees no difference
            val baseCompare = (operand as androidx.camera.core.impl.utils.a).compare(first, second)
            // A zero from the wrapped comparator is replaced by comparing g, so only equal g
            // values still tie.
            if (baseCompare == 0) R5.a((first as p_2).g, (second as p_2).g) else baseCompare
        }
        4 -> {
            // Latest date and time first
            val secondEntry = second as TransactionHistoryItemEntry
            (operand as Y_2).d
            // Date and time are joined with nothing between them, so date must be dd/MM/yyyy and
            // time HH:mm. Any other text makes parse throw DateTimeParseException and aborts the
            // sort.
            val secondFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyyHH:mm")
            val secondDate = LocalDateTime.parse(secondEntry.date + secondEntry.time, secondFormatter)
            val firstEntry = first as TransactionHistoryItemEntry
            val firstFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyyHH:mm")
            val firstDate = LocalDateTime.parse(firstEntry.date + firstEntry.time, firstFormatter)
            // Second is passed before first, which gives the newest-first order.
            R5.a(secondDate, firstDate)
        }
        5 -> {
            // Delegates to the given comparison function
            val comparison = operand as (Any?, Any?) -> Int
            // Unchecked cast, so the function must accept whatever elements are being sorted.
            comparison(first, second)
        }
        6 -> {
            // Order types by the text the selector gives for them
            val firstType = first as w_2
            val selector = operand as (w_2) -> Any
            // Selector results are compared as text through toString, not by their own ordering.
            val firstText = selector(firstType).toString()
            val secondType = second as w_2
            R5.a(firstText, selector(secondType).toString())
        }
        else -> {
            // Order categories by their mapped labels
            val firstId = (first as NotificationCategory).id
            val mapper = operand as LabelMapper
            R5.a(LabelMapper.labelOf(mapper, firstId), LabelMapper.labelOf(mapper, (second as NotificationCategory).id))
        }
    }
}
