/*
 * Drives SpendingSettingsScreen against a seeded backend. The freeze row is tapped twice, and
 * after each tap the test checks both the view model's toggle state and the card_state in the
 * backend's store. Then the lost or stolen row must emit CardSettingsEvent. A second test resumes
 * the screen's lifecycle observer twice and checks that a single account change in
 * SpendingRepositoryState reaches uiState once. The view model comes from a ViewModelStore that
 * the test owns, so stop can clear it before the LaunchDarkly client and the backend are closed.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.navigation4.CardSettingsEvent
import card.CardFrozenUseCase
import com.altalix.analytics.RudderAnalyticsClient
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.ui.dojo.theme.DojoTheme
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.wiring.SpendingRepositoryBinder
import spending.wiring.SpendingRepositoryWrapper
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.spending.impl.data.network.request.KbaRequest
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf

// J118: on the card settings screen the freeze toggle freezes the card at the card service; J119: the lost or stolen row leads to its page.
@RunWith(RobolectricTestRunner::class)
class SpendingSettingsScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val api = spendingApiOf(backend.url() + "rest/")
    private val state = SpendingRepositoryState()
    private val repository = spendingRepositoryOf(api, context, state)
    /**
     * A LaunchDarkly client with an anonymous context and automatic environment attributes turned
     * off. get() blocks until init's future completes, so the client exists before any test runs.
     */
    private val flags = LDClient.init(
        context as android.app.Application,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()

    /**
     * Because the test owns this store, clearing it clears the view model, which cancels its
     * viewModelScope.
     */
    private val viewModels = ViewModelStore()

    @After
    fun stop() {
        // The view model stops collecting the card (its settings read the flags) before the flags go.
        viewModels.clear()
        flags.close()
        backend.close()
    }

    /**
     * Reads the first card's card_state straight from the backend's store, not through the app, so
     * the assertions see what the card service holds.
     */
    private fun cardState() = ((store.`object`("spending")["cards"] as List<*>).first() as Map<*, *>)["card_state"]

    @Test
    fun freezeToggleFreezesTheCardAndLostCardOpensItsPage() {
        runBlocking {
            api.submitKba(KbaRequest("Rex", "What was the name of your first pet?", "Bristol", "In which town were you born?", "Mini", "What was your first car?"))
            // Runs before the view model is made, so the view model's first load sees a card that
            // is in use.
            repository.getUserState()
        }
        val viewModel = settingsViewModel()
        val events = mutableListOf<Any?>()
        compose.setContent { DojoTheme { SpendingSettingsScreen(viewModel, NetworkConnected) { events += it } } }
        // Waits until the settings rows exist before tapping, and waitForIdle lets the screen draw
        // them.
        awaitOnMain { viewModel.uiState.value?.settingItems?.takeIf { it.isNotEmpty() } }
        compose.waitForIdle()

        compose.onNodeWithText(context.getString(R.string.card_settings_menu_freeze_card_title)).performClick()
        // The toggle must be enabled and active at the same moment, not just active.
        awaitOnMain { viewModel.uiState.value?.takeIf { it.isFrozenCardToggleEnabled && it.isFrozenCardToggleActive } }
        assertEquals("SUSPENDED", cardState())
        // the toggle's next tap reads the row as the settings reload gives it (frozen), as a user's second tap would
        awaitOnMain { viewModel.uiState.value?.settingItems?.filterIsInstance<app.payment.model.AccountSpendingItem>()?.firstOrNull()?.takeIf { it.isOn } }
        compose.waitForIdle()
        // tapped again, the frozen card is unfrozen at the card service
        compose.onNodeWithText(context.getString(R.string.card_settings_menu_freeze_card_title)).performClick()
        awaitOnMain { viewModel.uiState.value?.takeIf { it.isFrozenCardToggleEnabled && !it.isFrozenCardToggleActive } }
        // The store's value must be back to ACTIVE, the state the card had before the first tap.
        assertEquals("ACTIVE", cardState())

        compose.onNodeWithText(context.getString(R.string.card_settings_menu_lost_stolen_card_title)).performClick()
        compose.waitForIdle()
        // The event may arrive after the composition goes idle, so the test waits for it. Exactly
        // one CardSettingsEvent is expected after that.
        awaitOnMain { events.takeIf { it.isNotEmpty() } }
        assertEquals(listOf<Any?>(CardSettingsEvent), events)
    }

    // J118: the settings screen resumed again (back from the background) shows a new bank account by one update, as after its first resume.
    @Test
    fun resumedAgainCollectsOnce() {
        val viewModel = settingsViewModel()
        // ProcessLifecycleOwner supplies the owner passed to the observer, and only the ON_RESUME
        // event is sent.
        val owner = androidx.lifecycle.ProcessLifecycleOwner.get()
        // Two resumes in a row, as when the screen comes back from the background. A new
        // LifecycleResumeObserver is built and called as a function each time.
        repeat(2) { LifecycleResumeObserver(viewModel)(owner, androidx.lifecycle.Lifecycle.Event.ON_RESUME) }
        val shown = mutableListOf<Any?>()
        // observeForever needs no lifecycle owner, and each value uiState emits adds its
        // bankAccount to shown.
        viewModel.uiState.observeForever { shown += it?.bankAccount }
        // Drops any values delivered on subscribing, so shown counts only the updates after the
        // account change.
        shown.clear()
        // Writes a new account into the shared state, which the view model watches.
        state.getAccountInformation().value = app.payment.model.BankAccountEntity("12345678", "10-20-30", "", "", "Rex", "Doe")
        // Runs the main looper's queued work, so the change reaches uiState before the count is
        // taken.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // One update is expected. If the second resume had started a second collection, the single
        // change would be delivered twice.
        assertEquals(1, shown.size)
    }

    // Joined as the app's view model factory (SwitchingProvider) joins it.
    private fun settingsViewModel() = ViewModelProvider.create(viewModels, viewModelFactory {
        // The initializer builds the view model only on the first request from this store, and
        // later requests get the same instance back.
        initializer {
            SpendingSettingsViewModel(
                SpendingRepositoryBinder(repository), SpendingRepositoryBinder(repository), SpendingRepositoryWrapper(state),
                CardFrozenUseCase(state), SpendingRepositoryBinder(repository), SpendingRepositoryBinder(repository),
                RudderAnalyticsClient(context, "key"), context.resources,
            )
        }
    })[SpendingSettingsViewModel::class]
}
