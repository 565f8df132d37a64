/*
 * Carries a nullable flag saying whether pay-by-bank is enabled.
 */
package app.features

data class PayByBank(
    val enabled: Boolean?,
) {
}
