package container

import uk.co.lorrolio.telriro.transactions.impl.data.repository.BankingWindowStorage

/**
 * What the banking window sheet works on: it reads the windows through bankingWindowStorage and
 * saves the chosen one through repository, which is the same storage.
 */
internal class SearchContainer(
    val bankingWindowStorage: BankingWindowStorage,
) {
    val repository: BankingWindowStorage
        get() = bankingWindowStorage
}
