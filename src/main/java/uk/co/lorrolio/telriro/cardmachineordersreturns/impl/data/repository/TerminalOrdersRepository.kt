package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository

/** The name the DI root casts the terminal orders repository to (scoped binding 59). */
typealias TerminalOrdersRepository = TerminalOrdersRepoImpl
