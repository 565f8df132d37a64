/*
 * Builds a ReturnOrReplaceReasonViewModel for terminal tm-2 at location loc-2 through its
 * SavedStateHandle, with its collaborators built over the base class's GraphQL client and
 * customers. The first test calls saveSelection and then reads both values back from the two
 * holders the view model was given: the location through returnLocation and the terminal through
 * chosenMachine. The second test sends a reason click through ReturnOrReplaceReasonReasonClick and
 * reads the single event that a RecordingTracker kept.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import androidx.lifecycle.SavedStateHandle
import app.mapper.PaymentMapper
import cardmachinemapping.DorvoNexResponseMapper
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.RecordingTracker
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import com.google.firebase.crashlytics.internal.common.i_2
import di.Dependencies
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.ui.text.StringResource
import repositories.RepositoryUseCase
import sources.SourceUseCase
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.LogoutSignalRepository
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntityPlain
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexRepoHolder

/** J85: the reason screen keeps the machine and its location for the return or replacement that follows. */
@RunWith(RobolectricTestRunner::class)
class ReturnOrReplaceReasonViewModelTest : StandInBase() {
    // the app-wide stores (ApplicationComponent's returnedMachineRepository and dorvoNexCachedRepo)
    private val returnLocation = TextStateHolder()
    /**
     * Both holders are handed to the view model, returnLocation through RepositoryUseCase and
     * chosenMachine through the fifth argument, so whatever the view model writes can be read back
     * from these same instances.
     */
    private val chosenMachine = LogoutSignalRepository()

    // as SwitchingProvider's branch 114 builds the view model
    private fun viewModel(tracker: AnalyticsTracker = RudderAnalyticsClient(context, "key")) =
        ReturnOrReplaceReasonViewModel(
            D_2(19),
            DorvoNexRepoHolder(DorvoNexGatewayImpl(
                h(apolloClient, C_2(E_2(23)), B_2(23)),
                Dependencies(DorvoNexResponseMapper(), apolloClient, OkHttpClient.Builder(), config.manager),
                customers,
            )),
            i_2(PaymentMapper(8)),
            RepositoryUseCase(returnLocation),
            i_2().also { it.a_2 = chosenMachine },
            tracker,
            SavedStateHandle(mapOf(ReturnOrReplaceReasonViewModel.KEY_TERMINAL_ID to "tm-2", ReturnOrReplaceReasonViewModel.KEY_LOCATION_ID to "loc-2")),
        )

    /**
     * runBlocking lets the suspending first() calls wait for the values that were stored.
     */
    @Test
    fun chosenMachineAndLocationReachTheNextFlow() = runBlocking {
        // saveSelection takes both values from the SavedStateHandle keys, tm-2 and loc-2.
        viewModel().saveSelection()

        // as the replacement screen (SwitchingProvider's branch 109) reads them
        assertEquals("loc-2", SourceUseCase(returnLocation).getPriveDex().first())
        // A fresh SourceUseCase over the same holder reads the terminal id back, which shows that
        // the holder keeps the value, not the view model.
        assertEquals("tm-2", SourceUseCase(chosenMachine).logoutSignals.first())
    }

    /** N07: a reason chosen reaches analytics as the replacement's reason selection, its shown text the label. */
    @Test
    fun chosenReasonIsTracked() {
        // RecordingTracker keeps each event, so its category, action and label can be checked.
        val tracker = RecordingTracker()
        // The tracker is passed in place of the default analytics client.
        val viewModel = viewModel(tracker)
        // The label comes from the second argument, the shown text, not from the entity's
        // StringResource(0).
        ReturnOrReplaceReasonReasonClick(viewModel)(ReturnOrReplaceReasonEntityPlain(StringResource(0)), "Something else")
        // Exactly one event is expected, so any extra tracking on the click would fail this
        // comparison.
        assertEquals(listOf("priveDexReturnReplace/selectedReturnOrReplacementReason/Something else"), tracker.events.map { "${it.category}/${it.action}/${it.label}" })
    }
}
