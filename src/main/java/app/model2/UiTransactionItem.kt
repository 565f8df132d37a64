/*
 * Carries one transaction's ready-made text, colour and resource values plus its Joda DateTime as
 * a ListItem. Its value equality is written by hand instead of coming from a data class. equals,
 * hashCode and toString each cover all sixteen constructor properties, so two items built from the
 * same values compare equal and hash equal.
 */
package app.model2

import com.google.android.gms.internal.mlkit_vision_common.l4_2
import org.joda.time.DateTime

/**
 * This is not a data class, so copy and componentN are not generated. Any new property must be
 * added by hand to equals, hashCode and toString to keep the three in step.
 */
class UiTransactionItem(
    val time: String,
    val cardSchemeImg: Int,
    val cardSchemeTitle: String,
    val amount: String,
    val amountWithoutCurrency: String,
    val amountWithoutCurrencyWithSpace: String,
    val amountColour: Int,
    val transactionId: String,
    val type: l4_2?,
    val isRefund: Boolean,
    val locationId: String,
    val outcomes: TransactionType2?,
    val isStrikeThrough: Boolean?,
    val transactionTypeResource: Int?,
    val transactionTypeDescription: Int?,
    @JvmField
    val transactionDateTime: DateTime,
) : ListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only UiTransactionItem itself, and the field
        // reads below use a smart cast.
        if (other !is UiTransactionItem) return false

        if (time != other.time) return false
        if (cardSchemeImg != other.cardSchemeImg) return false
        if (cardSchemeTitle != other.cardSchemeTitle) return false
        if (amount != other.amount) return false
        if (amountWithoutCurrency != other.amountWithoutCurrency) return false
        if (amountWithoutCurrencyWithSpace != other.amountWithoutCurrencyWithSpace) return false
        if (amountColour != other.amountColour) return false
        if (transactionId != other.transactionId) return false
        // Uses the l4_2 instance's own equals; for data subclasses such as SaleType, equal means
        // the same subclass with the same stringValue.
        if (type != other.type) return false
        if (isRefund != other.isRefund) return false
        if (locationId != other.locationId) return false
        if (outcomes != other.outcomes) return false
        if (isStrikeThrough != other.isStrikeThrough) return false
        if (transactionTypeResource != other.transactionTypeResource) return false
        if (transactionTypeDescription != other.transactionTypeDescription) return false
        // Joda DateTime equality also compares the chronology, so the same instant held in two
        // different time zones counts as different.
        if (transactionDateTime != other.transactionDateTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold: each step multiplies the running value by 31 and adds the
        // next field's hash, and overflow wraps silently within Int.
        var result = time.hashCode()
        result = 31 * result + cardSchemeImg
        result = 31 * result + cardSchemeTitle.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + amountWithoutCurrency.hashCode()
        result = 31 * result + amountWithoutCurrencyWithSpace.hashCode()
        result = 31 * result + amountColour
        result = 31 * result + transactionId.hashCode()
        // A null in a nullable field adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + isRefund.hashCode()
        result = 31 * result + locationId.hashCode()
        result = 31 * result + (outcomes?.hashCode() ?: 0)
        result = 31 * result + (isStrikeThrough?.hashCode() ?: 0)
        result = 31 * result + (transactionTypeResource?.hashCode() ?: 0)
        result = 31 * result + (transactionTypeDescription?.hashCode() ?: 0)
        result = 31 * result + transactionDateTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiTransactionItem(time=$time, cardSchemeImg=$cardSchemeImg, cardSchemeTitle=$cardSchemeTitle, amount=$amount, amountWithoutCurrency=$amountWithoutCurrency, amountWithoutCurrencyWithSpace=$amountWithoutCurrencyWithSpace, amountColour=$amountColour, transactionId=$transactionId, type=$type, isRefund=$isRefund, locationId=$locationId, outcomes=$outcomes, isStrikeThrough=$isStrikeThrough, transactionTypeResource=$transactionTypeResource, transactionTypeDescription=$transactionTypeDescription, transactionDateTime=$transactionDateTime)"
    }
}
