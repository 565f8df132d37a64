package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex

/** A card machine, under the name the card machine search pieces of this package use. */
typealias DorvoNexEntity = app.dorvonex.data.DorvoNexEntity
