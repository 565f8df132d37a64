package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import model.ContactEntity as Contact

/**
 * Handle successful loading of contacts
 *
 * @param p0 list of contacts
 */
internal class HandleContactSuccessFunction(
        private val obj: DorvoNexOrderViewModel
) : Function1<List<@JvmSuppressWildcards Contact>, Unit>{
    /**
     * Keeps the mapped contacts on the view model, then publishes them while clearing loading and
     * any earlier error.
     */
    override fun invoke(p0: List<Contact>) { obj.contacts=obj.contactsMapper.map(p0); obj.setState(obj.state.copy(isLoading = false, errorMessage = "", contacts = obj.contacts))

    }
}
