package provider

/** Where the contact selection screen reads the location whose contacts it lists: the return's location. */
typealias ContactsProvider = uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
