/*
 * Email tap emits OpenEmail with the given address through the view model's singleEvent.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OpenEmail

public fun NextStepsViewModel.onEmailClick(emailAddress: String) {
    singleEvent.value = OpenEmail(emailAddress)
}
