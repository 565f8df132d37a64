/*
 * Converts an x5_2 outcome into a TransactionType2 by testing its runtime type against six known
 * subtypes in order and returning the fixed value paired with the first match. Any other subtype
 * throws NoWhenBranchMatchedException.
 */
package app.model2

import app.payment.ApprovedOutcome
import app.payment.DeclinedOutcome
import app.payment.ItemClickAction
import app.payment.PickerViewModel
import app.payment.ReplacementViewModel
import app.payment.ToggleState
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2

object OutcomeMapper {

    /**
     * Java code can call this as a static method on OutcomeMapper.
     */
    @JvmStatic
    fun mapOutcomes(outcomesEntity: x5_2): TransactionType2 {
        return when (outcomesEntity) {
            is ApprovedOutcome -> ReturnDetailViewModel
            is DeclinedOutcome -> DeclinedType
            is ItemClickAction -> CreatePaymentLinkUiState
            is ToggleState -> CollectionDateItem
            is PickerViewModel -> ColorToken
            is ReplacementViewModel -> OtpSentState
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
