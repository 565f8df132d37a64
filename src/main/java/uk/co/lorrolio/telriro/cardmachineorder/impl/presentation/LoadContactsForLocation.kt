package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/**
 * Load contacts suitable for deliveries for the provided location
 *
 * @param locationId location ID to load contacts for
 */
suspend fun DorvoNexOrderViewModel.loadContactsForLocation(locationId: String): Unit {try {contactsRepository.getContacts(locationId).collect(DorvoNexOrderCollector(this, 0))}catch (e:Exception) {handleError(e)}
}
