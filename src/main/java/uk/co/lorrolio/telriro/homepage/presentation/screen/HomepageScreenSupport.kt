package uk.co.lorrolio.telriro.homepage.presentation.screen

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.homepage.HomeTileItem
import app.homepage.ProductItem
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_common.A4_2
import com.ui.dojo.components.ComponentCallback
import homepage.state.AllProductsState
import homepage.state.BottomNavigation
import homepage.state.LocationSelectorState
import homepage.state.Navigation
import homepage.state.TotalTakingsState
import homepage.state.UriNavigation
import homepagestate.AccountNavigation
import host.ParentListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.extensions.navigateToDeepLink
import uk.co.lorrolio.telriro.homepage.presentation.extensions.BottomNavigationOption
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageEvent
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel

// The names the home screen reads from its view model and state.

/** The home screen's state. */
internal val HomepageViewModel.vmtvHomeAllProdViewState: StateFlow<AllProductsState>
    get() = sharedState

/**
 * The one-off navigations the handlers post, as a flow for the screen to collect: each is taken once (the flow's
 * observer would otherwise hand the last one again to the screen drawn anew when Home is shown again).
 */
internal val HomepageViewModel.navigationEvents: Flow<HomepageEvent>
    get() = singleEvents.asSingleFlow()

/** The location chosen in the location sheet: the homepage content is reloaded for it. */
internal fun HomepageViewModel.switchLocation(locationId: String) = onLocationChanged(locationId)

internal fun HomepageViewModel.onAccountClick() = AccountClickHandler(this).invoke()

/** The account icon of the app bar is the screen's menu. */
internal fun HomepageViewModel.onMenuClick() = onAccountClick()

internal fun HomepageViewModel.onProductViewed(product: ProductItem) = ProductViewedHandler(this).invoke(product)

internal fun HomepageViewModel.onNavigate(product: ProductItem) = ProductNavigationHandler(this).invoke(product)

/** Today's total takings open the Transactions tab. */
internal fun HomepageViewModel.onTotalTakingsClick() = TotalTakingsNavigationHandler(this).invoke()

internal fun HomepageViewModel.onTotalTakingsViewed() = TotalTakingsViewedHandler(this).invoke()

/** Searching happens on the Transactions tab. */
internal fun HomepageViewModel.onSearchClick() =
    singleEvents.postValue(BottomNavigation(BottomNavigationOption.Transactions))

/** All products are listed on the Tools tab. */
internal fun HomepageViewModel.onProductsClick() =
    singleEvents.postValue(BottomNavigation(BottomNavigationOption.Tools))

/** Money is added to the Dojo card (spending). */
internal fun HomepageViewModel.onAddMoneyClick() = singleEvents.postValue(UriNavigation(e5_2.b()))

/** Retries what failed: the location first (it reloads everything), else products, else takings. */
internal fun HomepageViewModel.onRetryClick() {
    val state = sharedState.value
    when {
        state.locationSelector?.error != null -> RetryLocationsHandler(this).invoke()
        state.products?.error != null -> RetryProductsHandler(this).invoke()
        state.totalTakings?.error != null -> RetryTotalTakingsHandler(this).invoke()
    }
}

/** The location the home screen shows. */
internal val AllProductsState.location: LocationSelectorState?
    get() = locationSelector

/** The location Home shows as its location sheet takes it, to preselect: its id (the sheet compares ids). */
internal val LocationSelectorState.name: String?
    get() = locationId

/** A tile heading is tagged by its tracking tag. */
internal val HomeTileItem.testTag: String
    get() = trackingTag

internal val HomeTileItem.title: LocalizedText
    get() = label

// The type scale's styles under the names the screen reads.
internal val Typography.j: TextStyle
    get() = bodyLarge

internal val Typography.k: TextStyle
    get() = bodyMedium

internal val Typography.h_2: TextStyle
    get() = titleMedium

/**
 * One entry of the products list: a tile heading or a product row (anything else draws nothing).
 */
@Composable
fun productItem(
    modifier: Modifier,
    product: Any,
    listState: LazyListState,
    index: Int,
    onProductViewed: (ProductItem) -> Unit,
    onNavigate: (ProductItem) -> Unit
) {
    when (product) {
        is HomeTileItem -> productName(modifier = modifier, product = product)
        is ProductItem -> productItem(
            modifier = modifier,
            product = product,
            listState = listState,
            index = index,
            onProductViewed = onProductViewed,
            onNavigate = onNavigate
        )
    }
}

/**
 * Today's total takings: the card body of ComposeContentLambda case 15: the title and the number of
 * transactions, the net sales at the end with the arrow to the transactions. A failure is shown in the card's place.
 */
@Composable
internal fun TotalTakingsContent(state: TotalTakingsState) {
    app.compose.ComposeContentLambda(state, 15).invoke(null, androidx.compose.runtime.currentComposer, 0)
}

/**
 * The home screen's scaffold: [appBar] on top, the offline banner while [networkState] is
 * disconnected. The logo bar has no back button, whatever [showBackButton] says.
 */
@Composable
internal fun x6_2.a(
    appBar: ComponentCallback,
    showBackButton: Boolean,
    networkState: CommonBase?,
    content: @Composable (PaddingValues) -> Unit,
) = a(topBar = appBar, commonBase = networkState, content = content)

/**
 * Carries out the home screen's navigations by their app links, when no parent fragment takes
 * them: a link as it is, a tab by its path, the account screen by its applink. Empty links are
 * dropped.
 */
internal object DeepLinkNavigationHandler : ParentListener {
    override fun navigate(navController: NavController, destination: Navigation) {
        val link = when (destination) {
            is UriNavigation -> destination.uri
            is BottomNavigation -> destination.bottomNavOption.path.takeIf { it.isNotEmpty() }?.let(Uri::parse)
            AccountNavigation -> A4_2.a()
            else -> null
        }
        if (link != null && link != Uri.EMPTY) {
            navController.navigateToDeepLink(link)
        }
    }
}

/** The total takings card in [cardBackgroundColor]; tapping it calls [onClick]. */
@Composable
internal fun TotalTakingCard(
    modifier: Modifier,
    cardBackgroundColor: androidx.compose.ui.graphics.Color,
    onClick: () -> Any?,
    totalTakingsState: TotalTakingsState,
) = totalTakingsCard(
    modifier = modifier,
    containerColor = cardBackgroundColor,
    onClick = { onClick() },
    state = totalTakingsState
)

/**
 * The head of Home's list: the name of the location Home shows, which, when the business has
 * several, opens the location sheet ([onLocationClick]); when the location could not be resolved,
 * the location error with its retry ([onRetry]).
 */
@Composable
internal fun LocationSelectorHeader(state: LocationSelectorState, onLocationClick: () -> Unit, onRetry: () -> Unit) {
    if (state.error != null) {
        errorWithRetry(Modifier, presentation.ui.text.StringResource(R.string.home_list_error_location_selector), onRetry)
        return
    }
    androidx.compose.foundation.layout.Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = state.isMultiLocation, onClick = onLocationClick)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
            .testTag("homepage_location_selector"),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        Text(text = state.locationName?.resolveMessageText().orEmpty(), style = MaterialTheme.typography.titleLarge)
        if (state.isMultiLocation) {
            androidx.compose.material3.Icon(
                painter = androidx.compose.ui.res.painterResource(R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp)
            )
        }
    }
}
