package uk.co.lorrolio.telriro.transactions.impl.data.repository

import android.content.Context
import app.payment.BankingWindowEntity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.data.common.datastore.DataStoreProviderImpl

/** J33: the business day starts at midnight until another banking window is chosen; midnight stays the default. */
@RunWith(RobolectricTestRunner::class)
class BankingWindowStorageTest {
    private val storage = BankingWindowStorage(DataStoreProviderImpl(ApplicationProvider.getApplicationContext<Context>()))

    @Test
    fun chosenWindowIsSelected() = runBlocking {
        fun List<BankingWindowEntity>.selected() = single { it.isSelected }.id
        assertEquals("00-00", storage.observe().first().selected())

        storage.setSelectedBankingWindow("17-17")
        val windows = storage.observe().first()
        assertEquals("17-17", windows.selected())
        assertEquals("00-00", windows.single { it.isDefault }.id)
    }

    /** J33: a choice whose storing is cancelled (the sheet gone meanwhile) ends its caller there, as a cancellation does. */
    @Test
    fun cancelledChoiceEndsItsCaller() = runBlocking {
        var carriedOn = false
        val choosing = launch(start = CoroutineStart.UNDISPATCHED) {
            storage.setSelectedBankingWindow("17-17")
            carriedOn = true
        }
        choosing.cancel()
        choosing.join()
        storage.setSelectedBankingWindow("00-00")
        assertFalse(carriedOn)
    }
}
