/*
 * Immutable CarrierBuilder state: build returns the agreement text, isReturnable reports
 * hasAgreed, and setReturnable returns a copy with hasAgreed replaced.
 */
package app.returns.model

import presentation.ui.text.LocalizedText

data class AgreedState(val agreeText: LocalizedText,
                       private val hasAgreed: Boolean) : CarrierBuilder() {
    override fun setReturnable(returnable: Boolean): AgreedState = copy(hasAgreed = returnable)
    override fun build(): LocalizedText = agreeText
    override fun isReturnable(): Boolean = hasAgreed
    override fun toString(): String = "Battery(agreeText=$agreeText, hasAgreed=$hasAgreed)"
}
