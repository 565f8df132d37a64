/*
 * Stores the string returned by dataStore.B for Link.GoCardlessPrivacyCentre as the state's
 * privacy URL, keeping every other field.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import uk.co.lorrolio.telriro.domain.repository.links.Link

internal suspend fun DirectDebitStepViewModel.loadGoCardlessPrivacyUrl() {
    with(answersFlow.value) {
        answerFlow.value = copy(urlGoCardlessPrivacy = dataStore.B(Link.GoCardlessPrivacyCentre))
    }
}
