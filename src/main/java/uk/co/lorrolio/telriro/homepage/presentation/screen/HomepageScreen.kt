/*
 * Draws the home screen's product list. A screen-level composable gathers state and handlers from
 * the view model and hands them to a content composable, which cross-fades between a
 * no-permissions message and a lazy list. The list places an optional location header and an
 * optional takings item ahead of one row per product, and each row reports itself as viewed
 * through visibility tracking keyed by its index. Navigation events from the view model are
 * collected while the lifecycle is at least started and passed to a navigation handler; an entry
 * point that takes nullable arguments fills in defaults for them. Two plain functions at the end
 * pack their arguments into one holder and invoke stored list and content lambdas with a given
 * composer.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavController
import host.ParentListener
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.J6_2
import com.google.android.gms.internal.mlkit_vision_barcode.S6_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.s0_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.LogoTopBar as DojoAppBar
import com.ui.dojo.components.AppBarIcon as DojoAppBarAction
import com.ui.dojo.components.DojoSpacer
import com.ui.dojo.components.highEmphasisAlpha
import com.ui.dojo.components.mediumEmphasisAlpha
import homepage.state.AllProductsState
import homepage.state.TotalTakingsState
import app.homepage.HomeTileItem
import app.homepage.ProductItem
import app.tracking2.HomeLocationSwitchTracking
import navigation.NavigationHandler
import presentation.ui.text.StringResource
import typography.emphasized
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import uk.co.lorrolio.telriro.presentation.showResultItem
import uk.co.lorrolio.telriro.presentation.trackItemVisibility

/**
 * Chooses between the no-permissions message and the product list based on state; with(state) lets
 * the body read products directly. Every handler is passed unchanged to productsList. The two
 * takings handlers default to no-ops, so callers that show no takings card can leave them out.
 */
@Composable
fun HomepageAllProductsContent(
    state: AllProductsState,
    listState: LazyListState,
    onProductViewed: (ProductItem) -> Unit,
    onLocationClick: () -> Unit,
    onNavigate: (ProductItem) -> Unit,
    onMenuClick: () -> Unit,
    onSearchClick: () -> Unit,
    onRetryClick: () -> Unit,
    onAddMoneyClick: () -> Unit,
    onProductsClick: () -> Unit,
    onTotalTakingsClick: () -> Unit = {},
    onTotalTakingsViewed: () -> Unit = {}
) = with(
    state
        ) {
    // The target is true only when a product list has loaded and holds no items. A null products,
    // or a null list inside it, gives false, so an unloaded state still draws the list with
    // whatever header items exist. Example: products = null gives false and shows productsList;
    // products.products = emptyList() gives true and shows noPermissionsError. Each change of this
    // boolean cross-fades between the two branches.
    AnimatedContent(
        targetState = products?.products?.isEmpty() ?: false,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "HomepageAllProductsContent"
    ) { isEmpty ->
        if (isEmpty) {
            // An empty loaded list replaces the whole list, including the location and takings
            // items, with a single no-permissions message.
            noPermissionsError()
        } else {
            productsList(
                listState = listState,
                state = state,
                onLocationClick = onLocationClick,
                onMenuClick = onMenuClick,
                onSearchClick = onSearchClick,
                onRetryClick = onRetryClick,
                onAddMoneyClick = onAddMoneyClick,
                onProductsClick = onProductsClick,
                onProductViewed = onProductViewed,
                onNavigate = onNavigate,
                onTotalTakingsClick = onTotalTakingsClick,
                onTotalTakingsViewed = onTotalTakingsViewed
            )
        }
    }
}

/**
 * Builds the lazy list in a fixed order: location header, then takings item, then products. Each
 * optional part is left out while its state field is null. The same listState drives the
 * LazyColumn and is handed to each row and to the takings item, so their visibility checks read
 * the list's actual scroll position.
 */
@Composable
fun productsList(
    listState: LazyListState,
    state: AllProductsState,
    onLocationClick: () -> Unit,
    onMenuClick: () -> Unit,
    onSearchClick: () -> Unit,
    onRetryClick: () -> Unit,
    onAddMoneyClick: () -> Unit,
    onProductsClick: () -> Unit,
    onProductViewed: (ProductItem) -> Unit,
    onNavigate: (ProductItem) -> Unit,
    onTotalTakingsClick: () -> Unit = {},
    onTotalTakingsViewed: () -> Unit = {}
) = LazyColumn(state = listState) {
    // The location Home shows heads the list (with several locations a tap opens the location sheet), or its error.
    state.locationSelector?.let { location ->
        item(key = "location_selector") { LocationSelectorHeader(location, onLocationClick, onRetryClick) }
    }
    // Today's total takings follow it once loaded (a tap opens the Transactions tab); takings not had show their error with its retry.
    state.totalTakings?.let { takings ->
        item(key = "total_takings") {
            // An error on the takings state takes precedence over its data: the item becomes a
            // retry box that calls the same onRetryClick handler the location header receives.
            if (takings.error != null) errorWithRetry(Modifier, StringResource(R.string.home_list_error_total_takings), onRetryClick)
            else TakingsSectionItem(takings, onTotalTakingsClick, listState, onTotalTakingsViewed)(this)
        }
    }
    // Keys are built from position only, so they stay unique even when two products are equal, and
    // "Product0", "Product1" and so on persist across reloads. A product that moves to a new index
    // is treated as a different item. The key is the same string that productItem passes to
    // trackItemVisibility.
    state.products?.products?.let { products ->
        itemsIndexed(products, key = { index, _ -> "Product$index" }) { index, product ->
            productItem(
                modifier = Modifier,
                product = product,
                listState = listState,
                index = index,
                onProductViewed = onProductViewed,
                onNavigate = onNavigate
            )
        }
    }
}

/**
 * Shows one result item containing only the no-permissions text; no handler is passed to it.
 */
@Composable
fun noPermissionsError() = showResultItem(
    stringResource(R.string.home_no_permissions_error)
)

/**
 * A rounded, tinted box at least 76dp high, holding a centred message with a retry label below it.
 * The padding placed before background leaves a margin outside the tint, and the 16dp padding
 * placed after it spaces the text inside the tint.
 */
@Composable
fun errorWithRetry(
    modifier: Modifier,
    errorMessage: StringResource,
    onRetry: () -> Unit
) = Box(
    modifier = modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp)
        .defaultMinSize(minHeight = 76.dp)
        .background(color = m_2.p(d4_2.a()), shape = RoundedCornerShape(8.dp))
        .padding(16.dp),
    contentAlignment = Alignment.Center
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = errorMessage.resolveMessageText(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = LocalContentColor.current.copy(alpha = mediumEmphasisAlpha()),
            textAlign = TextAlign.Center,
            style = d4_2.b().k
        )
        DojoSpacer(height = 16.dp)
        // Only this label is clickable, not the whole box. Its 48dp minimum width keeps a short
        // label wide enough to tap, and long labels wrap to at most three lines.
        Text(
            text = stringResource(R.string.home_list_error_retry_action),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .defaultMinSize(minWidth = 48.dp)
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onRetry),
            color = m_2.j(d4_2.a()),
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = d4_2.b().j
        )
    }
}

/**
 * The stateful screen. It owns the list scroll state and the sheet visibility flag, routes view
 * model navigation events to navigationHandler, and passes method references of vm to the content
 * as handlers. The default arguments resolve the view model through Hilt and take the lifecycle
 * owner from the composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomepageAllProductsScreen(
    vm: HomepageViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    networkStateLiveData: NetworkStateLiveData,
    navigationHandler: NavigationHandler,
    navControllerProvider: () -> NavController
) {
    // Remembered here, above AnimatedContent, so the same scroll state is reused when the content
    // switches branches or the list recomposes.
    val listState = rememberLazyListState()

    // Keyed on lifecycleOwner, so this collection restarts only if the owner changes.
    // flowWithLifecycle collects only while the lifecycle is at least STARTED.
    // navControllerProvider is called once per event, so each navigation uses whatever controller
    // it returns at that moment.
    LaunchedEffect(lifecycleOwner) {
        vm.navigationEvents
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect { destination ->
                navigationHandler.navigate(navControllerProvider(), destination)
            }
    }
    // The content is fetched again on each resume (FeatureFlagLogEffect).
    LaunchedEffect(lifecycleOwner) {
        // repeatOnLifecycle starts the block each time the owner reaches RESUMED and cancels it
        // when the owner drops below that state, so the work inside runs once per resume and stops
        // at a pause.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { FeatureFlagLogEffect(vm)(this) }
    }

    // networkState is null until the LiveData first emits; it is passed to x6_2.a as it is.
    val networkState by networkStateLiveData.observeAsState()
    // Every new AllProductsState emitted by the view model recomposes the content below.
    val allProductsState by vm.vmtvHomeAllProdViewState.collectAsState()
    // This flag lives in the composable, not in the view model. The location header's tap sets it
    // to true, and both callbacks passed to S6_2.c set it to false.
    var showLocationSelector by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()

    val swtichTitle = stringResource(R.string.home_switch_location_dialogue_title)

    // Location selector shown as a bottom sheet
    S6_2.c(
        showLocationSelector,
        swtichTitle,
        sheetState,
        allProductsState.location?.name,
        HomeLocationSwitchTracking(),
        { showLocationSelector = false }
    ) { location ->
        vm.switchLocation(location)
        // The flag is cleared unconditionally once switchLocation returns; the outcome of the
        // switch reaches the screen only through allProductsState.
        showLocationSelector = false
    }

    s0_2.a(navControllerProvider)
    // The one-time pay-by-QR explainer sheet, over Home until it is dismissed.
    J6_2.b(navControllerProvider, hiltViewModel())

    // Resolved here because stringResource can only be called during composition; the resulting
    // plain string is passed into the action.
    val accountButtonTitle =
        stringResource(R.string.global_navigation_account_menu_item)

    val appBarActions = listOf(
        DojoAppBarAction(
            R.drawable.ic_account_circle,
            true,
            vm::onAccountClick,
            "appBarAccount",
            accountButtonTitle
        )
    )

    x6_2.a(
        appBar = DojoAppBar(R.drawable.logo_dojo_horizontal, appBarActions),
        showBackButton = false,
        networkState = networkState
    ) {
        // Handlers are bound as method references on vm, except the location tap. That one only
        // flips the local sheet flag and never reaches the view model.
        HomepageAllProductsContent(
            state = allProductsState,
            listState = listState,
            onProductViewed = vm::onProductViewed,
            onLocationClick = { showLocationSelector = true },
            onNavigate = vm::onNavigate,
            onMenuClick = vm::onMenuClick,
            onSearchClick = vm::onSearchClick,
            onRetryClick = vm::onRetryClick,
            onAddMoneyClick = vm::onAddMoneyClick,
            onProductsClick = vm::onProductsClick,
            onTotalTakingsClick = vm::onTotalTakingsClick,
            onTotalTakingsViewed = vm::onTotalTakingsViewed
        )
    }
}

/**
 * One product row: a bordered, tinted card inset 16dp at the start only, containing an icon, a
 * title and a description. A tap anywhere on the row calls onNavigate with this product. The test
 * tag comes from the product itself, not from the row's index.
 */
@Composable
fun productItem(
    modifier: Modifier,
    product: ProductItem,
    listState: LazyListState,
    index: Int,
    onProductViewed: (ProductItem) -> Unit,
    onNavigate: (ProductItem) -> Unit
) {
    // Border and background use the same 8dp rounded shape so the outline and fill line up. The
    // start padding comes first, so both are drawn inside the inset.
    Row(
        modifier = modifier
            .padding(start = 16.dp)
            .border(
                width = 1.dp,
                color = m_2.f(d4_2.a()).copy(alpha = 0.11f),
                shape = RoundedCornerShape(8.dp)
            )
            .background(color = m_2.b(d4_2.a()), shape = RoundedCornerShape(8.dp))
            .clickable { onNavigate(product) }
            .fillMaxWidth()
            .testTag(product.testTag)
    ) {
        // The icon has no content description, so accessibility services describe the row only
        // through its text.
        Icon(
            painter = painterResource(product.icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp)
                .size(24.dp),
            tint = m_2.j(d4_2.a())
        )
        // The 12dp start padding separates the text from the 24dp icon, and the 16dp top and
        // bottom padding set the row's height around the two lines of text.
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // The title uses the high-emphasis alpha and the description the medium one, both
            // applied to the same current content colour.
            Text(
                text = product.title.resolveMessageText(),
                color = LocalContentColor.current.copy(alpha = highEmphasisAlpha()),
                style = d4_2.b().h_2
            )
            DojoSpacer(height = 4.dp)
            Text(
                text = product.description.resolveMessageText(),
                color = LocalContentColor.current.copy(alpha = mediumEmphasisAlpha()),
                style = d4_2.b().k
            )
        }
    }
    // Reports the product as viewed once enough of it is visible in the list
    trackItemVisibility("Product$index", listState, 0.05f) {
        // The key passed above is the same string productsList uses as this row's LazyColumn key,
        // and 0.05f is the visible share passed as the threshold. Whether this fires more than
        // once for a product depends on trackItemVisibility.
        onProductViewed(product)
    }
}

/**
 * Draws a single title line for a HomeTileItem. It has 24dp of padding above and 8dp below, and
 * carries the item's own test tag.
 */
@Composable
fun productName(
    modifier: Modifier,
    product: HomeTileItem
) = Text(
    modifier = modifier
        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp)
        .testTag(product.testTag),
    text = product.title.resolveMessageText(),
    color = LocalContentColor.current.copy(alpha = highEmphasisAlpha()),
    style = MaterialTheme.typography.bodyLarge.emphasized()
)

@Composable
@JvmName("totalTakingsCard")
fun totalTakingsCard(
    modifier: Modifier,
    containerColor: Color,
    onClick: () -> Unit,
    state: TotalTakingsState
) = Card(
    onClick = { onClick() },
    modifier = modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
        .testTag("homepage_total_takings_card"),
    shape = RoundedCornerShape(8.dp),
    colors = CardDefaults.cardColors(containerColor = containerColor),
    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
) {
    TotalTakingsContent(state = state)
}

/**
 * The home screen as its fragment draws it: a missing view model or lifecycle owner is taken from
 * the composition, and with no parent fragment to carry out the navigations they go by app link.
 */
@Composable
internal fun homepageAllProductsScreen(
    vm: HomepageViewModel?,
    lifecycleOwner: LifecycleOwner?,
    networkStateLiveData: NetworkStateLiveData,
    parentListener: ParentListener?,
    navControllerProvider: () -> NavController
) = HomepageAllProductsScreen(
    vm = vm ?: hiltViewModel(),
    lifecycleOwner = lifecycleOwner ?: LocalLifecycleOwner.current,
    networkStateLiveData = networkStateLiveData,
    navigationHandler = parentListener ?: DeepLinkNavigationHandler,
    navControllerProvider = navControllerProvider
)

/** The arguments of the products list and content, as their compiled forms receive them. */
private class ProductsListArgs(
    val state: AllProductsState,
    val onLocationClick: () -> Unit,
    val onMenuClick: () -> Unit,
    val onSearchClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val onAddMoneyClick: () -> Unit,
    val onProductsClick: () -> Unit,
    val onProductViewed: (ProductItem) -> Unit,
    val onNavigate: (ProductItem) -> Unit,
    val listState: LazyListState,
)

/**
 * Stored once as a composable lambda so the overload below can invoke it with an explicit
 * composer. Its arguments go to productsList by position, and the takings handlers are not passed,
 * so they take their no-op defaults.
 */
private val productsListBody: @Composable (ProductsListArgs) -> Unit = { args ->
    productsList(
        args.listState, args.state, args.onLocationClick, args.onMenuClick, args.onSearchClick,
        args.onRetryClick, args.onAddMoneyClick, args.onProductsClick, args.onProductViewed, args.onNavigate
    )
}

/**
 * Works the same way for the content, but the arguments follow HomepageAllProductsContent's
 * parameter order: listState comes second and onProductViewed comes before onLocationClick. The
 * takings handlers again fall back to no-ops.
 */
private val allProductsContentBody: @Composable (ProductsListArgs) -> Unit = { args ->
    HomepageAllProductsContent(
        args.state, args.listState, args.onProductViewed, args.onLocationClick, args.onNavigate,
        args.onMenuClick, args.onSearchClick, args.onRetryClick, args.onAddMoneyClick, args.onProductsClick
    )
}

/**
 * The compiled form of [productsList] that its recomposition callback calls: the [changed] flags
 * first, the handlers in the list's order, then [listState] and the [composer].
 */
fun productsList(
    changed: Int,
    state: AllProductsState,
    onLocationClick: () -> Unit,
    onMenuClick: () -> Unit,
    onSearchClick: () -> Unit,
    onRetryClick: () -> Unit,
    onAddMoneyClick: () -> Unit,
    onProductsClick: () -> Unit,
    onProductViewed: (ProductItem) -> Unit,
    onNavigate: (ProductItem) -> Unit,
    listState: LazyListState,
    composer: Composer
) {
    // The parameters are packed into one ProductsListArgs because the stored lambda takes a single
    // argument. The received changed value is not forwarded; 0 is passed in its place.
    val args = ProductsListArgs(
        state, onLocationClick, onMenuClick, onSearchClick, onRetryClick, onAddMoneyClick,
        onProductsClick, onProductViewed, onNavigate, listState
    )
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (productsListBody as androidx.compose.runtime.internal.ComposableLambda).invoke(args, composer, 0)
}

/** The compiled form of [HomepageAllProductsContent], in the argument order of [productsList]'s. */
fun homepageAllProductsContent(
    changed: Int,
    state: AllProductsState,
    onLocationClick: () -> Unit,
    onMenuClick: () -> Unit,
    onSearchClick: () -> Unit,
    onRetryClick: () -> Unit,
    onAddMoneyClick: () -> Unit,
    onProductsClick: () -> Unit,
    onProductViewed: (ProductItem) -> Unit,
    onNavigate: (ProductItem) -> Unit,
    listState: LazyListState,
    composer: Composer
) {
    // Packs the arguments the same way as the productsList overload, but this call runs
    // HomepageAllProductsContent, so the empty-list check and the cross-fade apply here too.
    val args = ProductsListArgs(
        state, onLocationClick, onMenuClick, onSearchClick, onRetryClick, onAddMoneyClick,
        onProductsClick, onProductViewed, onNavigate, listState
    )
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (allProductsContentBody as androidx.compose.runtime.internal.ComposableLambda).invoke(args, composer, 0)
}
