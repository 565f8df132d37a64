package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.action.DispatchLambda
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.z_2
import com.ui.dojo.theme.DojoTheme
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sources.SourceUseCase
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.ReplacementDamageListViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingStateViewModel
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf

/**
 * J78: a replacement starts: its loading step finds a carrier for the merchant's market at the
 * backend, and the fragment's handler of the flow's events (DispatchLambda kind 17) takes the flow
 * on to its first step, the damage list, among the graph's steps.
 */
@RunWith(RobolectricTestRunner::class)
class ReplacementFlowTest {
    @get:Rule
    val compose = createComposeRule()
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val customers = customersRepoOf(apolloClient, AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun loadingGoesOnToTheDamageList() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        // The view models as SwitchingProvider cases 108 and 107 make them; the steps share the flow's owner.
        val loading = ReplacementLoadingStateViewModel(SourceUseCase(CarrierRepoImpl(apolloClient, E_2(23), customers)))
        val damages = ReplacementDamageListViewModel(z_2(9), RudderAnalyticsClient(context, "key"), context.resources, SavedStateHandle())
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, viewModelFactory { initializer { damages } })[ReplacementDamageListViewModel::class.java]
        compose.setContent {
            DojoTheme {
                val navController = rememberNavController()
                val handler = remember { DispatchLambda(ReplacementFragment(), 17, navController) }
                NavHost(navController = navController, startDestination = "loading") {
                    composable("loading") { ReplacementLoadingScreen(loading, NetworkConnected, handler::invoke) }
                    replacementSteps(handler::invoke, owner)
                }
            }
        }

        val liquid = context.getString(R.string.card_machines_replacement_damage_list_liquid_or_water_item)
        compose.waitUntilExactlyOneExists(hasText(liquid), 10_000)
        compose.onNodeWithText(context.getString(R.string.card_machines_replacement_damage_list_cracked_screen_item)).assertExists()
    }
}
