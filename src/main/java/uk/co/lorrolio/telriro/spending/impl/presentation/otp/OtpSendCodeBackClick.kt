/*
 * Back click on the send-code screen posts BackNavigation to observers.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import app.navigation4.BackNavigation

fun OtpValidateViewModel.onSendCodeBackClick() {
    navigationEvent.value = BackNavigation
}
