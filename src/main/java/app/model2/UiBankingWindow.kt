/*
 * Pairs a start value and an end value, both held as strings.
 */
package app.model2

data class UiBankingWindow(
    val startValue: String,
    val endValue: String
) {
    override fun toString(): String {
        return "UiBankingWindow(startValue=$startValue, endValue=$endValue)"
    }
}
