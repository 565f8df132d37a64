/*
 * Builds OtpValidateViewModel from an OtpRepositoryImpl over a seeded backend and checks two
 * behaviours. The top-bar back button must emit BackNavigation, and fetchMaskedPhoneNumber must
 * mask the user's number. Each test makes its own api, state and repositories, while the backend
 * and the context are fields, so stop can close the backend. The view model gets the same passcode
 * repository four times, as holders and wrappers given 0 and 1.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.card.activation.ActivationStatuses
import app.navigation4.BackNavigation
import app.spending.holders.RepositoryHolder
import app.spending.holders.RepositoryWrapper
import com.altalix.analytics.RudderAnalyticsClient
import com.ui.dojo.theme.DojoTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.wiring.SpendingRepositoryBinder
import spending.wiring.SpendingRepositoryHost
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.spending.impl.data.repository.OtpRepositoryImpl
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf

/** J112: the passcode entry's top-bar back leaves it (BackNavigation to the card area's host). */
@RunWith(RobolectricTestRunner::class)
class OtpValidateScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val backend = BackendStandIn.start(0, Store.seeded())
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.close()

    @Test
    fun topBarBackLeavesTheScreen() {
        val api = spendingApiOf(backend.url() + "rest/")
        val state = SpendingRepositoryState()
        val repository = spendingRepositoryOf(api, context, state)
        // The host and the binder both wrap the repository made here, and the state object is
        // shared with it.
        val otp = OtpRepositoryImpl(api, state, Unit, SpendingRepositoryHost(repository), SpendingRepositoryBinder(repository))
        // Joined as the app's view model factory (SwitchingProvider) joins it.
        val viewModel = OtpValidateViewModel(
            RepositoryHolder(otp, 0), RepositoryWrapper(otp, 0), RepositoryHolder(otp, 1), RepositoryWrapper(otp, 1),
            OtpErrorMapper(), RudderAnalyticsClient(context, "key"),
        )
        val events = mutableListOf<Any>()
        compose.setContent { DojoTheme { OtpValidateScreen(viewModel, NetworkConnected) { events += it } } }

        // The back button is found by its test tag, so renaming the tag breaks this lookup.
        compose.onNodeWithTag("appbar_back_button").performClick()
        compose.waitForIdle()
        // Exactly one BackNavigation is expected, so the tap must not emit any other event as
        // well.
        assertEquals(listOf<Any>(BackNavigation), events)
    }

    /** J112: the passcode goes to the card user's phone number, shown with all but its last four digits masked. */
    @Test
    fun phoneNumberIsMaskedDigitForDigit() {
        val api = spendingApiOf(backend.url() + "rest/")
        val state = SpendingRepositoryState()
        // The account is put into the state directly, and getUserState is never called, so the
        // number the view model masks is the one set here.
        state.account = ActivationStatuses.ActivationInProgress("2024-01-01", "07700900123", emptyList())
        val repository = spendingRepositoryOf(api, context, state)
        val otp = OtpRepositoryImpl(api, state, Unit, SpendingRepositoryHost(repository), SpendingRepositoryBinder(repository))
        val viewModel = OtpValidateViewModel(
            RepositoryHolder(otp, 0), RepositoryWrapper(otp, 0), RepositoryHolder(otp, 1), RepositoryWrapper(otp, 1),
            OtpErrorMapper(), RudderAnalyticsClient(context, "key"),
        )

        // Nothing waits on this call, so the result is read below once it appears.
        viewModel.fetchMaskedPhoneNumber()

        // The eleven-digit number keeps its last four digits, 0123, and shows the other seven as
        // stars: 11 − 4 = 7. ifEmpty maps an empty string to null, so the wait skips the starting
        // empty value.
        assertEquals("*******0123", awaitOnMain { viewModel.state.value?.maskedPhoneNumber?.ifEmpty { null } })
    }
}
