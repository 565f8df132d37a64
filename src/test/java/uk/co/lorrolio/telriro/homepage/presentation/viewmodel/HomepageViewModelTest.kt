/*
 * Builds a HomepageViewModel over the base class's app config, customers repository and Apollo
 * client, with tiles for Transactions and payment links. Each test instance starts its own flag
 * client, which is closed after the test. Before each test, cust-1 is selected and app config
 * refreshed. One test checks the first full state: the all-locations heading, the multi-location
 * flag, the takings and only the Transactions tile. The other switches to loc-1, waits for two
 * tiles, and opens each through ProductNavigationHandler, checking the single event each one
 * emits.
 */
package uk.co.lorrolio.telriro.homepage.presentation.viewmodel

import android.net.Uri
import app.featureflags.FeatureFlags
import app.homepage.ProductItem
import app.homepage.TotalTakingsEntity
import app.mapper.PaymentMapper
import app.model3.ValueHolder
import app.wrapper2.TaggedWrapper
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.mlkit.common.sdkinternal.b_2
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import dispatchers.DispatcherProvider
import homepage.state.BottomNavigation
import homepage.state.UriNavigation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.TrackerHolder
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.interactor.locations.GetRealLocationsInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor
import uk.co.lorrolio.telriro.homepage.data.products.HomepageAllProductsRepoImpl
import uk.co.lorrolio.telriro.homepage.data.products.HomepageTotalTakingsRepoImpl
import uk.co.lorrolio.telriro.homepage.data.products.PaymentLinkProduct
import uk.co.lorrolio.telriro.homepage.data.products.TransactionsProduct
import uk.co.lorrolio.telriro.homepage.domain.GetHomepageLocationInteractor
import uk.co.lorrolio.telriro.homepage.domain.products.GetTotalTakingsInteractor
import uk.co.lorrolio.telriro.homepage.domain.products.HomepageProductsDependencies
import uk.co.lorrolio.telriro.homepage.presentation.extensions.BottomNavigationOption
import uk.co.lorrolio.telriro.homepage.presentation.screen.ProductNavigationHandler

/**
 * J10: the Home tab shows every location of a business with several, today's takings and the product tiles;
 * J13: a tile opens its product: Transactions switches tab, payment links open creation at the homepage's location.
 */
@RunWith(RobolectricTestRunner::class)
class HomepageViewModelTest : StandInBase() {
    /**
     * get() blocks until the flag client has finished starting, with an anonymous context and
     * automatic environment attributes turned off.
     */
    private val flags = LDClient.init(
        context,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()
    /**
     * One location interactor instance is given to PaymentLinkProduct and to the view model, so
     * the location set on the view model is the one the payment link tile uses.
     */
    private val homepage = GetHomepageLocationInteractor(config.locations, PaymentMapper(2), ValueHolder())
    /**
     * The products repository gets the two products in this order, along with the base class's
     * locations.
     */
    private val viewModel = HomepageViewModel(
        HomepageProductsDependencies(
            HomepageAllProductsRepoImpl(listOf(TransactionsProduct(config.manager), PaymentLinkProduct(config.manager, homepage)), config.locations),
        ),
        GetTotalTakingsInteractor(HomepageTotalTakingsRepoImpl(apolloClient, b_2(false)), customers),
        homepage,
        HasMultipleLocationsInteractor(GetRealLocationsInteractor(customers)),
        TrackerHolder(RudderAnalyticsClient(context, "key")),
        config.manager,
        TaggedWrapper(0),
        FeatureFlags,
        E1_2(),
    )

    @Before
    fun signIn() = runBlocking {
        // Selecting cust-1 comes before the config refresh, so the config and every view model
        // call see that business.
        select("cust-1")
        RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
    }

    @After
    fun closeFlags() = flags.close()

    /**
     * Keeps only ProductItem entries; ifEmpty gives null while there are none, so callers wait for
     * at least one tile.
     */
    private fun tiles() = awaitOnMain { viewModel.sharedState.value.products?.products?.filterIsInstance<ProductItem>()?.ifEmpty { null } }

    @Test
    fun homeShowsAllLocationsTakingsAndTiles() {
        // fetchContent starts loading; the state is filled in later, which is why each read waits.
        viewModel.fetchContent()

        // Waits until both takings and products are present, since either may arrive first.
        val state = awaitOnMain { viewModel.sharedState.value.takeIf { it.totalTakings != null && it.products != null } }
        assertEquals(StringResource(R.string.home_overview_all_locations_heading), state.locationSelector?.locationName)
        assertEquals(true, state.locationSelector?.isMultiLocation)
        // The same seeded totals as the repository test: "£4.20" over 4 GBP transactions.
        assertEquals(TotalTakingsEntity("£4.20", 4, CurrencyType.GBP), state.totalTakings?.totalTakingsEntity)
        // With all locations showing, only the Transactions tile appears.
        assertEquals(listOf(StringResource(R.string.home_list_transactions)), tiles().map { it.title })
    }

    @Test
    fun tilesOpenTheirProducts() {
        viewModel.fetchContent()
        // Waits for the first products before changing location, so the change is applied to
        // loaded content.
        awaitOnMain { viewModel.sharedState.value.products }
        viewModel.onLocationChanged("loc-1")
        // Once loc-1 is chosen the tile list grows to two, and the test waits for exactly that
        // size.
        val tiles = awaitOnMain { tiles().takeIf { it.size == 2 } }
        val open = ProductNavigationHandler(viewModel)

        // Opening the Transactions tile emits a bottom navigation event rather than a link.
        open(tiles.single { it.title == StringResource(R.string.home_list_transactions) })
        assertEquals(BottomNavigation(BottomNavigationOption.Transactions), awaitOnMain { viewModel.singleEvents.value })
        // Opening the payment links tile replaces the last single event.
        open(tiles.single { it.title == StringResource(R.string.home_list_payment_links) })
        // The link carries loc-1, the location set above, along with the flag that opens payment
        // link creation.
        assertEquals(
            UriNavigation(Uri.parse("dojo://applink/payments?location_id_payment_link=loc-1&navigateToCreatePaymentLink=true")),
            awaitOnMain { viewModel.singleEvents.value as? UriNavigation },
        )
    }
}
