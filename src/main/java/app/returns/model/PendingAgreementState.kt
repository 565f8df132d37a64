/*
 * Immutable CarrierBuilder state holding agreement text. setReturnable yields a copy with
 * hasAgreed set to its argument, which isReturnable then reports, and the original stays
 * unchanged.
 */
package app.returns.model

import presentation.ui.text.LocalizedText

data class PendingAgreementState(val agreeText: LocalizedText,
                                 private val hasAgreed: Boolean) : CarrierBuilder() {
    override fun setReturnable(returnable: Boolean): PendingAgreementState = copy(hasAgreed = returnable)
    override fun build(): LocalizedText = agreeText
    override fun isReturnable(): Boolean = hasAgreed
    override fun toString(): String = "PackagingInstructions(agreeText=$agreeText, hasAgreed=$hasAgreed)"
}
