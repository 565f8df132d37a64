/*
 * Holds a button's label, enabled flag and click callback as one comparable value.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

internal data class BottomButton(
    val text: String,
    val isEnabled: Boolean,
    val onBottomButton: () -> Unit,
)
