package uk.co.lorrolio.telriro.cardmachineshared.data.repository

/** The contact selection cache, under the name the contact cache helpers use. */
typealias ContactCachedRepo = ContactCachedRepoImpl
