/*
 * Emits a one-time WebView effect carrying the privacy URL held in the current state.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import app.presets.OnceValue

internal fun DirectDebitStepViewModel.goCardlessPrivacyClick() {
    continueFlow.value = OnceValue(
        value = WebView(
            url = answersFlow.value.urlGoCardlessPrivacy
        )
    )
}
