package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.cantfind

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.analytics.TrackingLabel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment

/** A vertical gap of [height], as the can't-find-address screen spaces its paragraphs. */
@Composable
internal fun DojoComponents.Spacer(height: Dp) = Spacer(verticalSpace = height)

/** Tracks [label] under the card machine ordering category and opens [url] in a custom tab. */
internal fun BaseDorvoNexOrderFragment.openCustomTab(label: TrackingLabel, url: String) =
    BaseDorvoNexOrderFragment.openCustomTab(this, label, url)
