/*
 * Checks that a navigation event of TransferReferenceListViewModel reaches its observers once. One
 * resumed owner observes the click, that owner is destroyed, and a new resumed owner subscribes to
 * the same LiveData. Both observers append to one list, so its size counts deliveries across the
 * two.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.altalix.analytics.RecordingTracker
import com.google.android.gms.measurement.internal.C_2
import dispatchers.DispatcherProvider
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import location.transfer.LocationTransferReferenceEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.transferreference.impl.list.data.TransferReferencesRemoteDataSource

/** J50 / J51: a reference opened for editing, then the list made again (rotation) and shown on back, does not open it a second time. */
@RunWith(RobolectricTestRunner::class)
class TransferReferenceListViewModelTest : StandInBase() {
    /**
     * The owner starts RESUMED, so LiveData treats its observer as active and delivers to it at
     * once.
     */
    private fun resumedOwner() = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun listMadeAgainDoesNotReopenTheReference() {
        select("cust-1")
        val viewModel = TransferReferenceListViewModel(
            h(TransferReferencesRemoteDataSource(apolloClient, C_2(26)), customers), DispatcherProvider(), RecordingTracker(),
        )
        val opened = mutableListOf<TransferReferenceListNavigation>()
        val firstList = resumedOwner()
        // This observer is added before the click, so the event reaches the first list while that
        // list is active.
        viewModel.navigation.observe(firstList) { opened += it }
        viewModel.onReferenceClick(LocationTransferReferenceEntity("loc-1", "1 High Street", "SHOP1"))
        (firstList.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED
        // LiveData hands its current value to a newly active observer, and the assertion requires
        // that this delivery adds nothing to opened.
        viewModel.navigation.observe(resumedOwner()) { opened += it }
        // The expected 1 is the single click; a second entry would mean the reference was opened
        // again.
        assertEquals(1, opened.size)
    }
}
