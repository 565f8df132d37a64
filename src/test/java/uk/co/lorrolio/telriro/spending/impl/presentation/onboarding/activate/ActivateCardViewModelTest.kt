/*
 * Runs the activation passcode flow from end to end. It answers the security questions, reads the
 * profile, then requests and verifies a passcode through OtpRepositoryImpl, and finally drives
 * ActivateCardViewModel with the one-time token that verification left in SpendingRepositoryState.
 * The screen's state is a MutableLiveData that the test owns, so the test reads what the view
 * model writes without any UI. The first fetchToken must put the token into the widget data and
 * the callback URL into the success URL, and the second must end in an error.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.altalix.analytics.RudderAnalyticsClient
import kotlinx.coroutines.runBlocking
import labels.AnalyticsInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.wiring.SpendingRepositoryBinder
import spending.wiring.SpendingRepositoryHolder
import spending.wiring.SpendingRepositoryHost
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.spending.impl.data.network.request.KbaRequest
import uk.co.lorrolio.telriro.spending.impl.data.repository.OtpRepositoryImpl
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf

/** J113: the passcode texted for activation opens the card widget once; a second try has no token left. */
@RunWith(RobolectricTestRunner::class)
class ActivateCardViewModelTest {
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val api = spendingApiOf(backend.url() + "rest/")
    private val state = SpendingRepositoryState()
    private val repository = spendingRepositoryOf(api, context, state)

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun activationPasscodeOpensTheWidgetOnce() {
        // Every step that needs the backend runs in one blocking block, so the token is in the
        // state before the view model is built.
        runBlocking {
            api.submitKba(KbaRequest("Rex", "What was the name of your first pet?", "Bristol", "In which town were you born?", "Mini", "What was your first car?"))
            repository.getUserState()
            val otp = OtpRepositoryImpl(api, state, Unit, SpendingRepositoryHost(repository), SpendingRepositoryBinder(repository))
            otp.requestOtp().getOrThrow()
            // Reads the code the backend sent from its store. getOrThrow makes a failed request or
            // verification fail the test.
            otp.verifyOtp(store.`object`("spending")["lastOtp"] as String).getOrThrow()
        }
        // single() fails unless exactly one token was stored, so verification must add one token
        // and no more.
        val token = state.oneTimeTokens.single()
        // Starts with empty strings and a null, so the waits below see only what fetchToken
        // writes.
        val screen = MutableLiveData(ActivateCardState(false, "", "", null))
        val viewModel = ActivateCardViewModel(
            SpendingRepositoryHolder(state), SpendingRepositoryHost(repository), AnalyticsInteractor(context.resources),
            RudderAnalyticsClient(context, "key"), screen, SingleUpdateLiveData(),
        )

        viewModel.fetchToken()
        // Waits for non-empty widget data, not for any change, because the LiveData already holds
        // a value.
        val opened = awaitOnMain { screen.value?.takeIf { it.activateCardData.isNotEmpty() } }
        // The check uses contains, not equality, because the widget data holds the token inside
        // other text.
        assertTrue(opened.activateCardData.contains(token.token))
        assertEquals(token.callbackUrl, opened.successUrl)

        viewModel.fetchToken()
        // The test passes only once the second fetch has set an error, and no other assertion
        // follows.
        awaitOnMain { screen.value?.error }
    }
}
