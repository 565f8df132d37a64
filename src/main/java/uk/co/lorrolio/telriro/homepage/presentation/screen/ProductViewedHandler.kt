package uk.co.lorrolio.telriro.homepage.presentation.screen

import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import app.homepage.ProductItem
import uk.co.lorrolio.telriro.homepage.domain.products.ProductViewTrack
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel

/**
 * Invoked when the [ProductItem] has been viewed.
 *
 * @param viewModel the view model that manages the state of the home page
 */
internal class ProductViewedHandler(
    private val viewModel: HomepageViewModel,
) {
    /**
     * Same shape as the click tracking in ProductNavigationHandler, but built from
     * viewTrackingAction into a ProductViewTrack, with the tile passed through C6_2.c in both.
     */
    operator fun invoke(productItem: ProductItem) {
        val tile = C6_2.c(productItem.tile)
        val productClickTrackingAction = productItem.viewTrackingAction

        viewModel.navigator.tracker.track(
            ProductViewTrack(
                trackingTagAction = productClickTrackingAction,
                tile = tile,
            ),
        )
    }
}
