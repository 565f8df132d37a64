package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.callbacks.UiDorvoNexItem
import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ComponentCallback
import kotlinx.coroutines.flow.Flow
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigationEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.core.common.CommonBase

/** The card machine row's icon, under the name the selection list reads it by. */
internal val UiDorvoNexItem.iconRes: Int
    get() = icon

/** The line under the card machine's name: its terminal id. */
internal val UiDorvoNexItem.description: String
    get() = terminalId

/**
 * The replacement's one-off events as the card machine step collects them: each taken once, as the flow's other
 * steps' observers take them, so the step drawn again (back from the next step) is not handed the last one again,
 * nor is the next step handed the one that opened it.
 */
internal val ReplacementViewModel.navigationEvents: Flow<NavigationEvent>
    get() = eventLiveData.asSingleFlow()

/** The error to show once, under the name the card machine step reads and clears it by. */
@Suppress("UNCHECKED_CAST")
internal val ReplacementState.errorEvent: OnceValue<Throwable>?
    get() = error as OnceValue<Throwable>?

/** Back on the card machine step. */
internal fun ReplacementViewModel.onBackClicked() = onDorvoNexBackClick()

/** Next on the card machine step. */
internal fun ReplacementViewModel.onNextClicked() = DorvoNexNextAction(this).invoke()

/** A card machine row tapped. */
internal fun ReplacementViewModel.onDorvoNexClicked(item: UiDorvoNexItem) = DorvoNexItemClickAction(this).invoke(item)

/** The error snackbar dismissed. */
internal fun ReplacementViewModel.onErrorDismissed() = clearError()

/** The secondary text alpha (as [com.ui.dojo.components.secondaryTextColor] gives it) on [background]. */
internal fun Float.compositeOver(background: Color): Color = background.copy(alpha = this)

/**
 * The scaffold in the named form the card machine step writes. The scaffold shows [error] once as
 * a snackbar and offers no dismiss hook, so [onErrorDismissed] is not called from here.
 */
@Composable
internal fun x6_2.a(
    topBar: ComponentCallback?,
    isLoading: Boolean,
    bottomButton: BottomButton?,
    commonBase: CommonBase?,
    error: Throwable?,
    onErrorDismissed: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    a(topBar = topBar, isLoading = isLoading, bottomButton = bottomButton, commonBase = commonBase, error = error, content = content)
}

/**
 * The compiled form of [DorvoNexListContent], as the scaffold's content lambda calls it with its
 * [composer]; [changed] is unused (the list always recomposes with its caller).
 */
internal fun DorvoNexListContent(
    isLoading: Boolean,
    priveDex: List<UiDorvoNexItem>,
    onItemClicked: (UiDorvoNexItem) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (listContentBody as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(ListContentArgs(isLoading, priveDex, onItemClicked), composer, 0)
}

/** The arguments of [DorvoNexListContent], handed to [listContentBody] in one object. */
private class ListContentArgs(
    val isLoading: Boolean,
    val priveDex: List<UiDorvoNexItem>,
    val onItemClicked: (UiDorvoNexItem) -> Unit,
)

/** [DorvoNexListContent] as a composable lambda, so that the plain form can invoke it with a composer. */
private val listContentBody: @Composable (ListContentArgs) -> Unit = { args ->
    DorvoNexListContent(args.isLoading, args.priveDex, args.onItemClicked)
}
