/*
 * Draws one monthly invoice row inside a ConstraintLayout scope. The month title sits in the left
 * third, the caption below it, and the amount at the top right. Each composition marks the content
 * tracker, sets the composition source to Content if it is still unknown, and resets the scope
 * before building fresh references. After each composition that is applied, a remembered
 * MonthlyInvoicesListItemHelperAction snapshots the scope's constraints. It sets the start and end
 * sets on the first run and sends later snapshots through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.material3.Text
import com.ui.dojo.theme.textPrimary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import kotlinx.coroutines.channels.Channel

@Composable
fun MonthlyInvoicesListItemContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    startConstraintSet: MutableState<ConstraintSet?>,
    endConstraintSet: MutableState<ConstraintSet?>,
    title: String,
    total: String,
    caption: String
) {
    contentTracker.value = Unit
    // Only Unknown is changed, so any source already recorded is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the references and helpers from the previous composition, so createRefs below starts
    // from a clean scope.
    scope.reset()
    with(scope) {
        val (monthRef, captionRef, amountRef) = createRefs()
        // Places a vertical guideline at a third of the width. On a 300 px row it falls at 99 px,
        // where the title and caption end.
        val guideline = createGuidelineFromStart(0.33f)

        Text(
            text = title,
            style = d4_2.b().titleMedium,
            color = d4_2.a().textPrimary,
            modifier = Modifier
                .constrainAs(monthRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(guideline)
                    // The title and caption link to each other vertically, which holds them
                    // together as a vertical pair.
                    bottom.linkTo(captionRef.top)
                }
                .testTag("billing_list_item_month_text")
        )
        Text(
            text = total,
            modifier = Modifier
                .constrainAs(amountRef) {
                    // The amount shares the title's top edge and has no start link, so it sits
                    // against the right edge.
                    top.linkTo(monthRef.top)
                    end.linkTo(parent.end)
                }
                .testTag("billing_list_item_amount_text"),
            style = d4_2.b().titleMedium
        )
        Text(
            text = caption,
            color = d4_2.a().textPrimary,
            style = d4_2.b().labelLarge,
            maxLines = 2,
            modifier = Modifier
                .constrainAs(captionRef) {
                    top.linkTo(monthRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(guideline)
                }
                .testTag("billing_list_item_caption_text")
        )
    }
    SideEffect(
        remember(scope, channel) {
            MonthlyInvoicesListItemHelperAction(scope, startConstraintSet, endConstraintSet, channel)
        }
    )
}
