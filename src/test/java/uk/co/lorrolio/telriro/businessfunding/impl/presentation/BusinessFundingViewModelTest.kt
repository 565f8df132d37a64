/*
 * Robolectric tests that build BusinessFundingViewModel over a real BusinessFundingRepositoryImpl,
 * which talks through Apollo to a local backend serving a seeded Store. Each test either calls the
 * view model directly or drives its Compose screens. The tests then check three things: the Store
 * rows the backend changed, the routes or events the view model emitted, and what the
 * RecordingTracker recorded. SELECTED_CUSTOMER_ID must be written to the preferences before the
 * view model is built, so that it loads cust-1. One FundingSession is shared by the repository and
 * the FundingRepositoryHolder the view model gets. JUnit makes a fresh instance, and so a fresh
 * backend and client, for every test method.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.datetime.LocalDateTimes
import app.format.DisplayFormatter
import app.lending.state.FlexibleOffersProvided
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.BusinessFundingRepositoryImpl
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingRepositoryHolder
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.StatementInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.fetchOffers
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkValidatorImpl
import uk.co.lorrolio.telriro.data.mapper.UpdateResultMapper
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J101 (and J103's accept): opening funding with offers waiting shows the offers; the one picked is accepted at the backend. */
@RunWith(RobolectricTestRunner::class)
class BusinessFundingViewModelTest {
    /**
     * The data the backend serves; tests read it back with store.find, for example the
     * fundingStates row whose customerId is cust-1, to see what the GraphQL calls changed.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    /**
     * The path is concatenated straight onto backend.url() with no separator added, so the
     * endpoint is that URL as it stands followed by local/graphql.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The view model finds its customer through these preferences, so each test writes
     * SELECTED_CUSTOMER_ID here before building it.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    /**
     * The same customers repository serves the funding repository, the CustomerLoader and the
     * DeeplinkValidatorImpl, so all of them see the one selected customer.
     */
    private val customers = customersRepoOf(apolloClient, preferences)
    /**
     * Shared with FundingRepositoryHolder in viewModel(), so the repository and the view model
     * work on the same session state.
     */
    private val session = FundingSession()
    /**
     * Every interactor that viewModel() builds wraps this one repository. The formatter's
     * constructor arguments are passed as they stand.
     */
    private val repository = BusinessFundingRepositoryImpl(
        apolloClient, DisplayFormatter(y_2(23), b_2(false), LocalDateTimes, UpdateResultMapper), customers, session, DispatcherProvider(), context,
    )

    /**
     * Supplies setContent and the node finders for the screen tests; tests that only call the view
     * model never use it.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * Closes the client before the backend it talks to, after every test, so no connection or
     * server outlives its test instance.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun offersAreShownAndThePickedOneAccepted() {
        // This must be written before viewModel() is called, because the view model starts loading
        // as it is constructed and reads the customer then.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        val viewModel = viewModel(RudderAnalyticsClient(context, "key"))

        // assertSame checks identity, so the awaited event must be the very FlexibleOffersRoute
        // instance and not merely an equal one.
        assertSame(FlexibleOffersRoute, awaitOnMain { viewModel.events.value })
        // The seeded flexible offer amount is 10000.0. The delta of 0.0 demands an exact match.
        assertEquals(10000.0, (viewModel.state.value!!.entity as FlexibleOffersProvided).amount, 0.0)

        // A second OfferInteractor over the same repository fetches offers for 5000.0, and the
        // first of them is the one handed to the view model.
        val picked = runBlocking { OfferInteractor(repository).fetchOffers(5000.0).first()!!.offers.first() }
        viewModel.onOfferSelected(picked)

        // A live reference to the store row. It is read again after the view model acts, so later
        // changes made by the backend show through it.
        val funding = store.find("fundingStates", "customerId", "cust-1")
        // The lambda yields null until the row has a selectedOfferId and the event has moved off
        // FlexibleOffersRoute, so the wait covers both the backend write and the view model's
        // answer.
        awaitOnMain { funding["selectedOfferId"]?.takeIf { viewModel.events.value !== FlexibleOffersRoute } }
        assertEquals(picked.id, funding["selectedOfferId"])
    }

    /**
     * As ViewModelFactories.createBusinessFundingViewModel joins it, reporting to [tracker]: every interactor over the one
     * repository (the account verification's, over the open banking repository, makes no call here).
     */
    private fun viewModel(tracker: com.altalix.analytics.AnalyticsTracker, verification: FundingInteractor = FundingInteractor(null)): BusinessFundingViewModel {
        // Only two interactor instances exist. The constructor below takes them in its own
        // parameter order, so the repeated offers and statements arguments must stay in that order
        // if the constructor changes.
        val offers = OfferInteractor(repository)
        val statements = StatementInteractor(repository)
        // verification is passed twice. It defaults to FundingInteractor(null), which is enough
        // for every test except the bottom-continue one, where it wraps a real open banking
        // repository.
        return BusinessFundingViewModel(
            offers, offers, statements, offers, offers, statements, verification, verification, offers, statements, offers,
            DeeplinkValidatorImpl(CustomerLoader(customers), customers, DispatcherProvider()),
            tracker, context.resources, FundingRepositoryHolder(session), SavedStateHandle(),
        )
    }

    /**
     * Shared by every test that uses loadedViewModel. Assertions read tracker.events for actions
     * and tracker.screens for screen names, and print tracker.tracked as the failure message.
     */
    private val tracker = com.altalix.analytics.RecordingTracker()

    /** The view model for cust-1, reporting to [tracker], once it has loaded. */
    private fun loadedViewModel(): BusinessFundingViewModel {
        // The customer is set before construction for the same reason as in the first test.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        val viewModel = viewModel(tracker)
        // The view model only counts as ready once its state is non-null and isLoading is false;
        // the screens below read that state as soon as they are set.
        awaitOnMain { viewModel.state.value?.takeIf { !it.isLoading } }
        return viewModel
    }

    // the host's handler takes any route
    @Suppress("UNCHECKED_CAST")
    private val handOn = { _: Any? -> } as (FundingRoute) -> Unit

    /** J107: the offers page's cancel reaches analytics (clickedCancel) as it asks for the confirmation. */
    @Test
    fun cancelClickIsTracked() {
        // The tracker assertion works because the click lands on the same view model that holds
        // the tracker.
        val viewModel = loadedViewModel()
        compose.setContent { com.ui.dojo.theme.DojoTheme { uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingOffersScreen(viewModel, handOn) } }
        // performScrollTo brings the cancel button into view inside its scrolling container first,
        // because a click on a node off screen would not land.
        compose.onNodeWithText("Funding offers cancel").performScrollTo().performClick()
        assertTrue(tracker.tracked.toString(), tracker.events.any { it.action == "clickedCancel" })
    }

    /** J101: the bespoke offer's edit icon reaches analytics (clickedEditOffer) as it goes back to the offers. */
    @Test
    fun bespokeEditIsTracked() {
        val viewModel = loadedViewModel()
        val offer = runBlocking { OfferInteractor(repository).fetchOffers(5000.0).first()!!.offers.first() }
        // Writes selectedOffer straight into the state, because the bespoke screen reads the
        // chosen offer from there and no selection has been made through the flow.
        viewModel.state.value = viewModel.state.value!!.copy(selectedOffer = offer)
        compose.setContent { com.ui.dojo.theme.DojoTheme { uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingBespokeScreen(viewModel, handOn) } }
        // The edit icon is found by its content description "Edit", not by any text.
        compose.onNodeWithContentDescription("Edit").performClick()
        assertTrue(tracker.tracked.toString(), tracker.events.any { it.action == "clickedEditOffer" })
    }

    /** J104: the verification choice, shown, is tracked as its start effect tracks it (verification). */
    @Test
    fun verificationChoiceIsTracked() {
        val viewModel = loadedViewModel()
        compose.setContent {
            com.ui.dojo.theme.DojoTheme { uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingVerificationChoiceScreen(viewModel) }
        }
        // Lets the screen's start effect run before the tracker is checked, since the effect fires
        // after the first composition.
        compose.waitForIdle()
        // Passes only if a screen named verification was tracked.
        assertTrue(tracker.tracked.toString(), tracker.screens.any { it.screenName == "verification" })
    }

    /** J104: the permission to share the account's information, shown, is tracked as its start effect tracks it (permission). */
    @Test
    fun sharePermissionIsTracked() {
        val viewModel = loadedViewModel()
        compose.setContent {
            com.ui.dojo.theme.DojoTheme {
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.OpenBankingPermissionScreen(
                    uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity.OPEN_BANKING, viewModel, handOn,
                )
            }
        }
        compose.waitForIdle()
        // Passes only if a screen named permission was tracked.
        assertTrue(tracker.tracked.toString(), tracker.screens.any { it.screenName == "permission" })
    }

    /** J104: a link in the permission to share's text opens the page it names (its label is not a web address). */
    @Test
    fun sharePermissionLinkOpensItsPage() {
        val viewModel = loadedViewModel()
        // Records every route the screen hands on; only the OpenUrl ones are asserted, so other
        // routes do not break the test.
        val routes = mutableListOf<FundingRoute>()
        compose.setContent {
            com.ui.dojo.theme.DojoTheme {
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.OpenBankingPermissionScreen(
                    uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity.OPEN_BANKING, viewModel,
                ) { routes += it }
            }
        }
        // The link's label comes from the string resource, and the link annotation is tagged with
        // that same label.
        val label = context.getString(uk.co.lorrolio.telriro.R.string.funding_share_permission_terms_of_service_link)
        // Gathers the Text semantics of every node whose text contains the label, flattens the
        // lists of annotated strings, and keeps the first one holding the label. first throws if
        // none does.
        val text = compose.onAllNodes(androidx.compose.ui.test.hasText(label, substring = true)).fetchSemanticsNodes()
            .flatMap { it.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() } }.first { label in it.text }
        // Takes every link annotation over the whole text and keeps the Clickable one whose tag
        // equals the label. A plain URL link would not match, because the label is not an address.
        val link = text.getLinkAnnotations(0, text.length).map { it.item }
            .filterIsInstance<androidx.compose.ui.text.LinkAnnotation.Clickable>().first { it.tag == label }
        // Invokes the link's listener directly on the UI thread, as a tap would. The !! fails the
        // test if the link carries no listener.
        compose.runOnIdle { link.linkInteractionListener!!.onClick(link) }
        compose.waitForIdle()
        // Exactly one OpenUrl must have been handed on, and it must carry the terms of service URL
        // from the resources.
        assertEquals(listOf(OpenUrl(context.getString(uk.co.lorrolio.telriro.R.string.youlend_terms_of_service_url))), routes.filterIsInstance<OpenUrl>())
    }

    /** J101: the offers' error page, shown, is tracked as its start effect tracks it (applicationSubmitted). */
    @Test
    fun errorPageIsTracked() {
        // The error screen is given MISSING_INFORMATION; the tracked screen name is checked below.
        val viewModel = loadedViewModel()
        compose.setContent {
            com.ui.dojo.theme.DojoTheme {
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingErrorScreen(
                    viewModel, uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingErrorTypeEntity.MISSING_INFORMATION, handOn,
                )
            }
        }
        compose.waitForIdle()
        assertTrue(tracker.tracked.toString(), tracker.screens.any { it.screenName == "applicationSubmitted" })
    }

    /**
     * J104: the permission to share without bank statements, given through the page's bottom continue, submits the
     * application on none (the screen's way of verifying), as the page's own continue does.
     */
    @Test
    fun sharePermissionBottomContinueSubmitsTheScreensVerification() {
        // The customer is set by hand here rather than through loadedViewModel, because this test
        // needs its own verification interactor.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // apply returns the row itself, so funding is the live row with canSkipAccountVerification
        // already set to true before the view model loads.
        val funding = store.find("fundingStates", "customerId", "cust-1").apply { put("canSkipAccountVerification", true) }
        // the account verification's repository as ApplicationComponent builds it
        val openBanking = uk.co.lorrolio.telriro.businessfunding.impl.data.repository.OpenBankingRepositoryImpl(
            apolloClient,
            uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl(
                uk.co.lorrolio.telriro.core.common.signedInCredentials(context, backend.url()),
                uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl(apolloClient, null),
            ),
            app.compat.bridge.TaggedWrapper(context, 16), app.ui.labels.LabelMapper(app.mapper.PaymentMapper(6), context.resources),
            com.google.android.gms.internal.mlkit_common.o_2(6), customers, context.resources,
        )
        // The only test whose verification interactor wraps a real OpenBankingRepositoryImpl,
        // built with a signed-in user over the same client and customers. Its arguments are passed
        // as they stand.
        val viewModel = viewModel(tracker, FundingInteractor(openBanking))
        // Waits for loading to end before composing, as loadedViewModel does.
        awaitOnMain { viewModel.state.value?.takeIf { !it.isLoading } }
        compose.setContent {
            com.ui.dojo.theme.DojoTheme {
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.OpenBankingPermissionScreen(
                    uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity.NO_STATEMENTS, viewModel, handOn,
                )
            }
        }
        // More than one node carries this text. onLast picks the last in node order, the bottom
        // one, which is the path this test covers.
        compose.onAllNodesWithText("Funding share permission continue").onLast().performClick()
        // the application's answer: its offers awaited, or its error page
        awaitOnMain { viewModel.events.value?.takeIf { it is GoToOffersLoading || it is GoToOffersErrorScreen } }
        // The backend must have moved the row's status to OffersProvided, which shows the
        // submission went through.
        assertEquals("OffersProvided", funding["status"])
    }

    /** J101: the delayed offers loading's e-mail link opens the mail app for the funding team's address. */
    @Test
    fun offersLoadingEmailLinkOpensTheMailApp() {
        // The view model is already loaded, but LoadingContent fetches the offers again when it is
        // shown.
        val viewModel = loadedViewModel()
        compose.setContent {
            com.ui.dojo.theme.DojoTheme {
                // LoadingContent gets empty padding and a remembered flag that starts at false.
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.LoadingContent(
                    viewModel, androidx.compose.foundation.layout.PaddingValues(), androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) },
                )
            }
        }
        // the offers fetched again as it shows
        compose.waitForIdle()
        // Waits for that second fetch to finish before looking for the link.
        awaitOnMain { viewModel.state.value?.takeIf { !it.isLoading } }
        // The funding contact address from the resources serves both as the visible text and as
        // the link's tag.
        val email = context.getString(uk.co.lorrolio.telriro.R.string.funding_contact_email)
        // Found the same way as the permission link: the first Text semantics value whose string
        // contains the address.
        val text = compose.onAllNodes(androidx.compose.ui.test.hasText(email, substring = true)).fetchSemanticsNodes()
            .flatMap { it.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() } }.first { email in it.text }
        val link = text.getLinkAnnotations(0, text.length).map { it.item }
            .filterIsInstance<androidx.compose.ui.text.LinkAnnotation.Clickable>().first { it.tag == email }
        // The listener is called on the UI thread; the resulting event is read straight
        // afterwards.
        compose.runOnIdle { link.linkInteractionListener!!.onClick(link) }
        // assertEquals compares with equals, so any OpenEmail holding the same address passes.
        assertEquals(OpenEmail(email), viewModel.events.value)
    }
}
