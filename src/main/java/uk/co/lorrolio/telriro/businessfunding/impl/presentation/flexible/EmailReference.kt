/*
 * Turns an email click into an open-email event on the view model's single-event holder, carrying
 * the address.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OpenEmail

internal class EmailReference(private val viewModel: FlexibleOffersViewModel) :
    (String) -> Unit {

    override fun invoke(email: String) {
        viewModel.singleEvent.value = OpenEmail(email)
    }
}
