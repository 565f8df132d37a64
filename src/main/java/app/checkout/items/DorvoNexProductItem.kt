package app.checkout.items

import app.productdetail.model.CardScheme

/**
 * The generated equals and hashCode still cover all ten constructor fields.
 */
data class DorvoNexProductItem(
    val id: String,
    val description: String,
    val longDescription: String?,
    val serviceFeePaymentFrequency: String?,
    val quantity: Int,
    val showCounter: Boolean,
    val showViewMoreDetails: Boolean,
    val hardwareCare: HardwareCare?,
    val paymentOption: CardScheme,
    val icon: Int,
    /** Whether the item is in the order (a quantity above 0). */
    val isSelected: Boolean = false,
) {
    /** The model's name, as the order is tracked by. */
    val name: String
        get() = description

    /**
     * This toString lists each field by hand, so a newly added property will not show in logs
     * unless added here too.
     */
    override fun toString(): String {
        return "UiDorvoNexProductItem(id=$id, description=$description, longDescription=$longDescription, " +
            "serviceFeePaymentFrequency=$serviceFeePaymentFrequency, quantity=$quantity, showCounter=$showCounter, " +
            "showViewMoreDetails=$showViewMoreDetails, hardwareCare=$hardwareCare, paymentOption=$paymentOption, " +
            "icon=$icon)"
    }
}
