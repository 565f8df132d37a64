package uk.co.lorrolio.telriro.transactions.impl.data.repository

/** The banking window storage over the data store, as the DI root names it (SwitchingProvider case 9). */
internal typealias BankingWindowRepository = BankingWindowStorage
