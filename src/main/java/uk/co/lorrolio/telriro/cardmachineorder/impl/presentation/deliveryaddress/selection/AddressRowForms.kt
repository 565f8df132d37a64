package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.location.LocationItemEntity

/** The location row ([uk.co.lorrolio.telriro.presentation.showLocationItem]) in the composer form the hand-expanded rows call. */
internal fun showLocationItem(location: LocationItemEntity, onClicked: () -> Unit, composer: Composer, changed: Int) {
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (locationRow as androidx.compose.runtime.internal.ComposableLambda).invoke(location, onClicked, composer, 0)
}

private val locationRow: @Composable (LocationItemEntity, () -> Unit) -> Unit =
    { location, onClicked -> uk.co.lorrolio.telriro.presentation.showLocationItem(location = location, onSelect = onClicked) }

/** The address row ([AddressOption]) in the composer form the hand-expanded rows call: the label under the title. */
internal fun AddressOption(title: String?, subtitle: String?, onClicked: () -> Unit, composer: Composer, changed: Int) {
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (addressRow as androidx.compose.runtime.internal.ComposableLambda).invoke(title, subtitle, onClicked, composer, 0)
}

private val addressRow: @Composable (String?, String?, () -> Unit) -> Unit =
    { title, subtitle, onClicked -> AddressOption(title = title, address = subtitle.orEmpty(), onClick = onClicked) }
