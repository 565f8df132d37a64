/*
 * Extension functions on CyteVioLeadSourceViewModel that write its lead-source UI state via
 * mutableState: loading fills the option list, link handlers set a one-shot url, and selection
 * stores an option after interactor success.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource

import app.presets.OnceValue
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.cache.LeadSourceEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.repository.links.Link
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.options.LeadSourceOption

internal suspend fun CyteVioLeadSourceViewModel.loadLeadSourceOptions() {
    // One entity per LeadSourceOption entry in enum order; its id, the enum name, is what
    // selectLeadSourceJob sends to the interactor.
    val leadSourceOptions = LeadSourceOption.entries.map { option ->
        LeadSourceEntity(
            id = option.name,
            nameRes = when (option) {
                LeadSourceOption.PaymentConsultant -> R.string.pay_by_qr_almost_there_page_option_consultant
                LeadSourceOption.InAppPromotion -> R.string.pay_by_qr_almost_there_page_option_in_app
                LeadSourceOption.DojoApp -> R.string.pay_by_qr_almost_there_page_option_dojo_app
                LeadSourceOption.EmailCampaign -> R.string.pay_by_qr_almost_there_page_option_email
                LeadSourceOption.WordOfMouth -> R.string.pay_by_qr_almost_there_page_option_word
            }
        )
    }
    // Emits a fresh state, so selection and url go back to their defaults.
    mutableState.emit(LeadSourceUiState(list = leadSourceOptions))
}

internal suspend fun CyteVioLeadSourceViewModel.onPrivacyPolicyClickLink() {
    // Only url changes; the result of eventLogger.B for the link is wrapped in a new OnceValue.
    mutableState.value = state.uiState.value.copy(url = OnceValue(eventLogger.B(Link.PrivacyPolicy)))
}

internal suspend fun CyteVioLeadSourceViewModel.onTermsAndConditionClickLink() {
    mutableState.value = state.uiState.value.copy(url = OnceValue(eventLogger.B(Link.TermsAndConditions)))
}

internal suspend fun CyteVioLeadSourceViewModel.selectLeadSourceJob(option: LeadSourceEntity) {
    // Called outside the try, so exceptions from the interactor reach the caller.
    val result = interactor.invoke(option.id)
    // Failures while applying the result are swallowed
    try {
        // Any other result leaves the previous selection in place.
        if (result is SuccessResult) {
            mutableState.value = state.uiState.value.copy(selectedLeadSource = option)
        }
    } catch (t: Throwable) {
        ErrorResult(throwable = t, isCancellation = true)
    }
}
