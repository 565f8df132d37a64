/*
 * Phone tap emits OpenDialer carrying the number through the view model's singleEvent.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OpenDialer

public fun NextStepsViewModel.onPhoneNumberClick(phoneNumber: String) {
    singleEvent.value = OpenDialer(phoneNumber)
}
