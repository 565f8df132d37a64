/*
 * Drives CyteVioEposSelectionViewModel over the real repository, mapper and interactors, against a
 * backend seeded from Store. It keeps a CyteVioFormStateHolder the test can read afterwards. Once
 * the EPOS list has loaded, the test filters it and clicks the one match. It then presses Continue
 * and checks the navigation event and the EPOS stored in the form holder. The client and the
 * backend are closed after each test.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cache.EposSearchItem
import app.mapper.EposMapper
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import navigation.EposSelectedDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormRepositoryImpl
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormStateHolder
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.GetSupportedEposInteractor
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetEposInteractor

/** J68: on the pay-by-QR EPOS step, the search narrows the list; Continue keeps the picked EPOS in the sign-up form and moves on to the next step. */
@RunWith(RobolectricTestRunner::class)
class CyteVioEposSelectionViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun continueStoresThePickedEposAndMovesOn() {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // The test keeps this holder, so it can read the EPOS that SetEposInteractor wrote into
        // it.
        val form = CyteVioFormStateHolder()
        // Joined as the app's view model factory (SwitchingProvider) joins it.
        val viewModel = CyteVioEposSelectionViewModel(
            GetSupportedEposInteractor(CyteVioFormRepositoryImpl(apolloClient, customersRepoOf(apolloClient, preferences)), EposMapper()),
            SetEposInteractor(form),
        )
        // baseTracker is set before any click, because the click handlers run with it in place.
        viewModel.baseTracker = RudderAnalyticsClient(context, "key")
        // Waits until the list holds at least one entry, so the filter below runs on loaded data.
        awaitOnMain { viewModel.uiState.value.eposList.firstOrNull() }

        // The search shows what is typed and keeps the EPOS systems whose name holds it.
        viewModel.onFilter("squ")
        // The filter text and the matching search names are compared together as one list; a short
        // lower-case query matches one name.
        assertEquals(listOf("squ", listOf("Square")),
            viewModel.uiState.value.let { listOf(it.filterText, it.filteredEposList.map { epos -> (epos as EposSearchItem).searchName }) })
        // single() throws unless the filter left exactly one EPOS.
        val square = viewModel.uiState.value.filteredEposList.single()
        // The click comes before Continue, so Continue acts on the picked EPOS.
        viewModel.onEposClick(square)
        viewModel.onContinueClick()

        // Waits until navEvent holds content, which must be EposSelectedDestination.
        assertEquals(EposSelectedDestination, awaitOnMain { viewModel.uiState.value.navEvent?.content })
        // The form holder now holds the picked EPOS name, which shows Continue kept it for the
        // next step.
        assertEquals("Square", form.state.ePos)
    }
}
