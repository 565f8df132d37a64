package uk.co.lorrolio.telriro.dorvonex.impl.data

/** The card machine search repository under the name its interactors and the DI root use. */
typealias DorvoNexSearchRepo = DorvoNexSearchRepoImpl
