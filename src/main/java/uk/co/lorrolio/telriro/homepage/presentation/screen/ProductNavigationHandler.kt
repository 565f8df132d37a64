package uk.co.lorrolio.telriro.homepage.presentation.screen

import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import homepage.state.BottomNavigation
import homepage.state.UriNavigation
import app.homepage.ProductItem
import uk.co.lorrolio.telriro.homepage.domain.products.ProductClickTrack
import uk.co.lorrolio.telriro.homepage.presentation.extensions.BottomNavigationOption
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel

internal class ProductNavigationHandler(
    private val viewModel: HomepageViewModel,
) {
    /**
     * The click is tracked first, then the item is routed either to a tab or to its deep link.
     */
    operator fun invoke(productItem: ProductItem) {
        val tile = C6_2.c(productItem.tile)
        val productClickTrackingAction = productItem.clickTrackingAction

        viewModel.navigator.tracker.track(
            ProductClickTrack(
                trackingTagAction = productClickTrackingAction,
                tile = tile,
            ),
        )

        // Deep links that match a bottom navigation path switch tabs instead
        val deepLink = productItem.deeplink
        // The whole deep link string must equal an option's path exactly. For example, a link
        // equal to the Transactions path switches to that tab. With no match the result is None.
        val bottomNavOption =
            BottomNavigationOption.entries.firstOrNull { deepLink.toString() == it.path }
                ?: BottomNavigationOption.None
        // Unmatched links are posted as UriNavigation, and the navigation effect drops them only
        // if they are empty.
        if (bottomNavOption == BottomNavigationOption.None) {
            // Navigate to the actual deep link url
            viewModel.singleEvents.postValue(
                UriNavigation(
                    deepLink,
                ),
            )
        } else {
            // Navigate to the bottom nav link - this means updating the viewmodel of the
            // containing fragment which will perform the navigation
            viewModel.singleEvents.postValue(
                BottomNavigation(
                    bottomNavOption = bottomNavOption,
                ),
            )
        }
    }
}
