package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

/** The returns search interactor under the name the orders and returns view model takes it by. */
typealias LocationIdsLoader = ObserveTerminalReturnsInteractor
