/*
 * Back click on the validate screen posts BackNavigation to observers.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import app.navigation4.BackNavigation

fun OtpValidateViewModel.onValidateBackClick() {
    navigationEvent.value = BackNavigation
}
