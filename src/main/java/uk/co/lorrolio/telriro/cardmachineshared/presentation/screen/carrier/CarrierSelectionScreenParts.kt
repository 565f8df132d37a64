package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.color.DojoColorPalette
import coil.compose.AsyncImage
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.core.common.CommonBase

/** What the carrier screen's save hands on: the carrier selected when save was tapped. */
class CarrierOptionsResult(val state: CarrierSelectionState, val viewModel: CarrierSelectionViewModel) {
    val selectedCarrier: UiCarrierOptionItemEntity?
        get() = state.carriers.firstOrNull { it.isSelected }
}

/** The carrier screen's top bar: [title] with [backButton] on the left. */
fun SecondaryNavTopBarParams(title: String, backButton: AppBarIcon): SecondaryNavTopBar =
    SecondaryNavTopBar(title = title, navigationIcon = backButton)

/** The carrier screen's save button: [text], calling [onClick]. */
fun ComponentCallback(text: String, onClick: () -> Unit): BottomButton = BottomButton(text = text, onClick = onClick)

/**
 * The carrier screen's scaffold: [topBar], the loading state, the [bottomButton], the offline
 * banner for [commonBase] and [error] shown once; [content] gets a modifier that keeps it clear of
 * the bars.
 */
@Composable
fun ScrollWithFade(
    topBar: SecondaryNavTopBar,
    isLoading: Boolean,
    bottomButton: BottomButton?,
    commonBase: CommonBase?,
    error: Throwable?,
    content: @Composable (Modifier) -> Unit,
) = x6_2.a(
    topBar = topBar,
    isLoading = isLoading,
    bottomButton = bottomButton,
    commonBase = commonBase,
    error = error,
) { padding: PaddingValues -> content(Modifier.padding(padding)) }

/** A carrier's logo from [url], 40dp square. */
@Composable
fun DojoAsyncImage(url: String?) {
    AsyncImage(model = url, contentDescription = null, modifier = Modifier.size(40.dp))
}

/** The background of the "recommended" pill on a carrier row. */
fun DojoColorPalette.recommendedLabelBackground(): Color = secondaryContainer
