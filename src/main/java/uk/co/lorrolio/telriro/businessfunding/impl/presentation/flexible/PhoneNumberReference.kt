/*
 * Turns a phone-number click into an open-dialer event on the view model's single-event holder,
 * carrying the number.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OpenDialer

internal class PhoneNumberReference(private val viewModel: FlexibleOffersViewModel) :
    (String) -> Unit {

    override fun invoke(phoneNumber: String) {
        viewModel.singleEvent.value = OpenDialer(phoneNumber)
    }
}
