package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.BusinessFundingClickedAcceptAndContinue
import app.analytics.events.BusinessFundingClickedCancel
import app.analytics.events.BusinessFundingClickedCancelConfirm
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.compat.bridge.TaggedWrapper
import app.mapper.PaymentMapper
import app.preferences.AppPreferences
import app.security.PhoneNumberLogoutHandler
import app.ui.labels.LabelMapper
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.RecordingTracker
import com.apollographql.apollo3.ApolloClient
import events.BusinessFundingClickedUploadManually
import com.google.android.gms.internal.mlkit_common.o_2
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.OpenBankingRepositoryImpl
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.BusinessFundingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingOfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OpenBankingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BackNavigationEvent
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.InitiateOpenBankingRequest
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.data.repository.phonenumber.PhoneNumberRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister

/**
 * J104: the accounts' cancel dialog confirmed tracks the confirmation and cancels the application at the backend; a
 * bank listed on its own (a group of one) picked and allowed (tracked) starts that bank's authorisation at the backend;
 * the manual upload is tracked; the accounts' cancel is tracked.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessFundingOpenBankingViewModelTest {
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val tracker = RecordingTracker()

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    // The screens' start effects run on the main thread, as in the app (their loads write live data).
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @get:Rule
    val compose = createComposeRule(kotlinx.coroutines.Dispatchers.Main)

    /** The open banking view model for cust-1, reporting to [tracker]. */
    private fun viewModel(): BusinessFundingOpenBankingViewModel {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        val customers = customersRepoOf(apolloClient, preferences)
        // As ApplicationComponent.provideBusinessFundingGateway and SwitchingProvider's branch 14 build them.
        val repository = OpenBankingRepositoryImpl(
            apolloClient,
            UserInteractorImpl(signedInCredentials(context, backend.url()), GraphQLContactGatewayImpl(apolloClient, null)),
            TaggedWrapper(context, 16),
            LabelMapper(PaymentMapper(6), context.resources),
            o_2(6),
            customers,
            context.resources,
        )
        return OpenBankingViewModelFactory.createViewModel(
            OpenBankingInteractor(repository), BusinessFundingInteractor(repository), BusinessFundingInteractor(repository),
            OpenBankingInteractor(repository), FundingOfferInteractor(repository),
            PhoneNumberLogoutHandler(PhoneNumberRepositoryImpl(apolloClient), customers), tracker, context.resources,
            SavedStateHandle(mapOf("category" to "account")),
        )
    }

    /** The accounts' cancel is tracked as it asks for the confirmation. */
    @Test
    fun accountsCancelIsTracked() {
        val viewModel = viewModel()
        compose.setContent { com.ui.dojo.theme.DojoTheme { BusinessFundingSelectBankAccountScreen(viewModel) {} } }
        compose.onNodeWithText("Cancel").performClick()
        assertTrue(tracker.tracked.toString(), BusinessFundingClickedCancel(TrackingCategory.DOJO_ADVANCE_ACCOUNT) in tracker.events)
    }

    @Test
    fun confirmedCancelIsTrackedAndCancelsTheApplication() {
        val viewModel = viewModel()
        // the cancel dialog's confirm (BusinessFundingSelectBankAccountScreen)
        viewModel.onCancelConfirmed()

        assertSame(BackNavigationEvent, awaitOnMain { viewModel.navigationLiveData.value })
        assertEquals(listOf<AnalyticsEvent2>(BusinessFundingClickedCancelConfirm(TrackingCategory.DOJO_ADVANCE_ACCOUNT)), tracker.events)
        assertEquals("Eligible", store.find("fundingStates", "customerId", "cust-1")["status"])

        // a group of one bank (the seed's online banks) is listed as that bank; picked and allowed, the bank's
        // authorisation starts for it
        viewModel.registerJob(viewModel.viewModelScope.launch { viewModel.getOpenBankingBanks() })
        val online = awaitOnMain { viewModel.bankList }.single { it.bankName == "Online banks" }
        viewModel.onBankClicked(online)
        viewModel.onAllowAccessClicked(viewModel.stateLiveData.value!!)
        val request = awaitOnMain { viewModel.navigationLiveData.value as? InitiateOpenBankingRequest }
        assertTrue(request.authorisationUrl, request.authorisationUrl.contains("institution=bank-kite&"))
        assertEquals("bank-kite", store.find("accountVerifications", "customerId", "cust-1")["institutionId"])
        // the allow click is tracked first, as OpenBankingAction (kind 0) does
        assertEquals(BusinessFundingClickedAcceptAndContinue(TrackingCategory.DOJO_ADVANCE_ACCOUNT), tracker.events[1])

        // upload the statements by hand instead (the screen's link, the error's secondary action): the same event
        viewModel.onManualUploadClicked()
        viewModel.onSecondaryAction()
        assertEquals(List(2) { BusinessFundingClickedUploadManually(TrackingCategory.DOJO_ADVANCE_ACCOUNT) }, tracker.events.drop(2))
    }
}
