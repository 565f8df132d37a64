/*
 * Checks that AddMoneyViewModel turns the card profile, which the repository caches in
 * SpendingRepositoryState, into one BankAccountEntity. The view model is built before the profile
 * read, so it must pick up the account when the state changes, not only when it is made. The
 * expected entity shows the sort code written as three pairs of digits joined by hyphens.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney

import androidx.test.core.app.ApplicationProvider
import app.payment.model.BankAccountEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.wiring.SpendingRepositoryWrapper
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf

/** J116: the top-up screen shows the card account's details, with the sort code written in pairs, once the card's profile is read. */
@RunWith(RobolectricTestRunner::class)
class AddMoneyViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val state = SpendingRepositoryState()
    private val repository = spendingRepositoryOf(spendingApiOf(backend.url() + "rest/"), ApplicationProvider.getApplicationContext(), state)

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun topUpShowsTheAccountDetails() = runBlocking {
        val viewModel = AddMoneyViewModel(SpendingRepositoryWrapper(state))
        repository.getUserState()
        // awaitOnMain gives the first non-null bank account. The whole entity must equal it, so
        // any field mapped differently fails here.
        assertEquals(
            BankAccountEntity("12345678", "60-16-13", "GB29NWBK60161331926819", "NWBKGB2L", "Sam", "Taylor"),
            awaitOnMain { viewModel.state.value?.bankAccount },
        )
    }
}
