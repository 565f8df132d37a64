/*
 * Builds CreatePaymentLinkViewModel on StandInBase's apolloClient, customers and config, and waits
 * for loc-1's payment config. It enters an amount and description through the same action objects
 * the screen uses, then triggers link creation. The created result is read from errorHandler,
 * turned into arguments by shareArguments(), and handed to a NavHostController on navigation_home
 * whose navigators only record destinations. The test then reads the share entry's arguments by
 * the keys the share screen reads.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.datetime.LocalDateTimes
import app.featureflags.FeatureFlags
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import graphqlsupport.GraphqlDataSource
import java.math.BigDecimal
import local.RemotePaymentAppConfigDao
import locationsdb.LocationsDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.mapper.TransactionMapper
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.payments.impl.data.interactor.ParamsInteractor
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl
import uk.co.lorrolio.telriro.payments.impl.data.repository.RemotePaymentAppConfigRepoImpl
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.GetLocationPaymentConfigInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentRepoHolder
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.RemotePaymentAppConfigHolder

/**
 * J58 and J59: a payment link made on the create screen hands on to the share screen: the view model
 * publishes the created link, and the create screen's action opens the share screen with the link's
 * url, amount and currency under the keys the share screen reads.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePaymentLinkShareTest : StandInBase() {
    @Test
    fun createdLinkOpensTheShareScreen() {
        // Runs before the view model exists, so the config load it starts sees cust-1 selected.
        select("cust-1")
        val payments = PaymentsRepoImpl(
            apolloClient,
            TransactionMapper(DateFormatter(context.resources, LocalDateTimes), y_2(), config.manager, context.resources),
            ParamsInteractor(null, null, null, null),
            y_2(),
            FeatureFlags,
        )
        // The location id reaches the view model only through SavedStateHandle under
        // location_id_payment_link. The share arguments must carry the same key and value at the
        // end.
        val viewModel = CreatePaymentLinkViewModel(
            DispatcherProvider(),
            PaymentRepoHolder(payments),
            GetLocationPaymentConfigInteractor(
                LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2()), GraphqlDataSource(), LocationsDao()),
                RemotePaymentAppConfigHolder(RemotePaymentAppConfigRepoImpl(apolloClient, RemotePaymentAppConfigDao(60_000))),
            ),
            b_2(0),
            RudderAnalyticsClient(context, "key"),
            SavedStateHandle(mapOf("location_id_payment_link" to "loc-1")),
        )
        // Waits for the config load to put a currency in the state, so the actions below run on a
        // loaded state.
        awaitOnMain { viewModel.state.value?.currency }

        // The action is built around the view model and invoked with the value, as the screen's
        // amount field would. 12.50 is a decimal amount here.
        AmountChangedRef(viewModel)(BigDecimal("12.50"))
        DescriptionChangedRef(viewModel)("Two flat whites")
        // The string is the button's label, passed as the action's second argument.
        CreateLinkAction(viewModel, "Generate link")()
        // errorHandler carries the created link here; the test waits until it holds a value and
        // uses that as the result.
        val created = awaitOnMain { viewModel.errorHandler.value }

        val navController = NavHostController(context).apply {
            // Both navigator names the graph's destinations use are registered. Each only creates
            // plain destinations, so navigation is recorded on the back stack and no fragment is
            // shown.
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            // A graph must be set before any navigate call.
            setGraph(R.navigation.navigation_home)
            // Starting at the create screen makes it the current destination, which the action id
            // below is resolved against.
            navigate(R.id.createPaymentLinkFragment)
            navigate(R.id.action_createPaymentLinkFragment_to_sharePaymentLinkFragment, created.shareArguments())
        }
        // The entry on top of the back stack after the action is the share screen's.
        val share = navController.currentBackStackEntry!!
        assertEquals(R.id.sharePaymentLinkFragment, share.destination.id)
        val args = share.arguments!!
        assertEquals(created.paymentLinkUrl, args.getString("PAYMENT_LINK_URL"))
        // BigDecimal equals also compares scale, so the amount must come back as 12.50; 12.5 would
        // fail.
        assertEquals(BigDecimal("12.50"), args.getSerializable("PAYMENT_LINK_AMOUNT"))
        // GBP comes from loc-1's loaded config, not from anything the test entered.
        assertEquals(CurrencyType.GBP, args.getSerializable("PAYMENT_LINK_CURRENCY"))
        assertEquals("Two flat whites", args.getString("PAYMENT_LINK_DESCRIPTION"))
        assertEquals("loc-1", args.getString("location_id_payment_link"))
    }

    /** Screens are only recorded as opened: the test checks where the navigation leads. */
    private class OpenedScreens(private val name: String) : Navigator<NavDestination>() {
        /**
         * Only createDestination is overridden; navigation itself uses Navigator's default
         * behaviour.
         */
        override fun createDestination() = NavDestination(name)
    }
}
