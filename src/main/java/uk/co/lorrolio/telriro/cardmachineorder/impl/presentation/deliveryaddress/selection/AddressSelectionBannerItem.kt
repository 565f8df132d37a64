package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import addressbanner.AddressSelectionBanner
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * List item with the banner shown when a search found no addresses
 */
fun addressSelectionBannerItem(callback: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    AddressSelectionBanner(callback)
}
