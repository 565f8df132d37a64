/*
 * Composes one transaction history row inside a constraint layout scope: the date, the time
 * beneath it, the amount and an optional icon. Each child's constraints are declared during
 * composition. After every composition, a side effect snapshots the scope's constraints through
 * TransactionHistoryStartEndAction. The first time, that snapshot seeds the shared start and end
 * states; afterwards, each new set is sent down the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel
import app.payment.TransactionHistoryItemEntry

/**
 * The history item laid out in a ConstraintLayout that animates its changes.
 * After composing, the new constraints are handed over by [TransactionHistoryStartEndAction].
 *
 * @param scope ConstraintLayout scope the item is laid out in
 * @param item the history entry to show
 */
@Composable
private fun TransactionHistoryItemContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    item: TransactionHistoryItemEntry
) {
    contentTracker.value = Unit
    // Only an Unknown source is upgraded to Content, so a source that is already set is left
    // untouched on later compositions.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    with(scope) {
        // Clearing the scope first makes each composition declare its constraints from scratch
        // rather than add to those of the previous pass.
        reset()
        // All four references are created even when there is no icon. This keeps the destructuring
        // fixed, and the icon reference simply goes unused.
        val (
            date,
            time,
            price,
            icon
        ) = createRefs()
        Text(
            text = item.date,
            modifier = Modifier.constrainAs(
                ref = date,
                constrainBlock = {
                    top.linkTo(parent.top)
                    absoluteLeft.linkTo(parent.absoluteLeft)
                }
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = item.time,
            modifier = Modifier.constrainAs(
                ref = time,
                constrainBlock = {
                    top.linkTo(date.bottom)
                    absoluteLeft.linkTo(date.absoluteLeft)
                }
            ),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = item.amount,
            modifier = Modifier.constrainAs(
                ref = price,
                constrainBlock = {
                    top.linkTo(parent.top)
                    if (item.icon != null) {
                        absoluteRight.linkTo(icon.absoluteLeft)
                    } else {
                        absoluteRight.linkTo(parent.absoluteRight)
                    }
                },
            ),
            color = item.amountColour.toColor(),
            style = MaterialTheme.typography.bodyMedium,
        )
        item.icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.constrainAs(
                    ref = icon,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        absoluteRight.linkTo(parent.absoluteRight)
                    }
                ),
                contentScale = ContentScale.Fit
            )
        }
        // The action is keyed on scope and channel only. New start or end state objects that come
        // with the same scope and channel keep the action that holds the earlier ones.
        val startEndAction = remember(scope, channel) {
            TransactionHistoryStartEndAction(scope, start, end, channel)
        }
        // This runs after each successful composition, so the snapshot sees the constraints just
        // declared above.
        SideEffect(startEndAction)
    }
}
