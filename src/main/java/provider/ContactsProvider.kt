package provider

/** The address lookup the DI root hands the contact selection screen; the screen only holds it. */
typealias ContactsProvider = Any
