package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.BaseScaffold
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

/*
 * The forms the return error screen calls its pieces in.
 */

/** A vertical gap of [vertical] dp. */
@Composable
internal fun Spacer(vertical: Float) = DojoComponents.Spacer(verticalSpace = vertical.dp)

/** A reference row: [text] over [subText], with the row's icon [contentSlot] (a compiled composable) at its start. */
@Composable
internal fun ListItem(text: String, contentSlot: ComposableLambda, subText: String) =
    DojoComponents.ListItem(text = text, subtitle = subText, startContent = { contentSlot.invoke(currentComposer, 0) })

/** The page under [topBar]. */
@Composable
internal fun ScaffoldWithTopBar(topBar: ComponentCallback?, content: @Composable () -> Unit) =
    BaseScaffold(topBar = topBar) { content() }

/** The error page's click actions by kind (0 back, 1 contact us, 2 back to card machines). */
internal fun ReturnErrorTrackingAction(kind: Int, viewModel: ReplacementViewModel): () -> Unit {
    val action = ReturnErrorTrackingAction(viewModel, kind)
    return { action.invoke() }
}
