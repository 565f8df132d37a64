package links

/** The support contact source the PCI home reads the customer service number from, under the name the DI root hands it by. */
typealias UrlOpener = app.security.PhoneNumberLogoutHandler
