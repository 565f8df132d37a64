package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

/*
 * The forms the order error screen calls its pieces in.
 */

/** The order error page's scaffold: [topBar] over [content]. */
@Composable
internal fun BaseScaffold(topBar: ComponentCallback?, content: @Composable (PaddingValues) -> Unit) =
    com.ui.dojo.components.BaseScaffold(topBar = topBar, content = content)

/** Content at high emphasis (the heading). */
internal val DojoComponents.highEmphasisAlpha: Float
    @Composable get() = DojoComponents.getHighEmphasisAlpha()

/** Content at medium emphasis (the body). */
internal val DojoComponents.mediumAlpha: Float
    @Composable get() = DojoComponents.getMediumAlpha()

/** A reference row: [title] over [subTitle], with the row's icon [content] (a compiled composable) at its start. */
@Composable
internal fun DojoComponents.ListItem(subTitle: String, title: String, content: ComposableLambda) =
    ListItem(text = title, subtitle = subTitle, startContent = { content.invoke(currentComposer, 0) })

/** The error page's click actions by kind (0 back, 1 contact us, 2 back to card machines). */
internal fun OrderErrorTrackingAction(kind: Int, viewModel: ReplacementViewModel): () -> Unit {
    val action = OrderErrorTrackingAction(viewModel, kind)
    return { action.invoke() }
}
