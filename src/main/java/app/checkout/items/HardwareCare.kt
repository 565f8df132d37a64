/*
 * Holds a hardware care price as text, with its currency code and an enabled flag.
 */
package app.checkout.items

data class HardwareCare(
    val price: String,
    val currencyCode: String,
    val isEnabled: Boolean,
) {
    override fun toString(): String {
        return "UiHardwareCare(price=$price, currencyCode=$currencyCode, isEnabled=$isEnabled)"
    }
}
