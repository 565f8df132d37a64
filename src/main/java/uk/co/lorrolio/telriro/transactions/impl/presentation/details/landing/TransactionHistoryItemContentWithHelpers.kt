/*
 * Composes the same history row as the animated variant: date, time, amount and an optional icon,
 * with constraints declared inside the given scope during composition. It does not snapshot
 * constraints. Instead, it compares the scope's helpers hash before and after the declarations and
 * schedules onHelpersChanged to run after composition only when the hash changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.payment.TransactionHistoryItemEntry

/**
 * The history item laid out in a ConstraintLayout without animated changes.
 *
 * @param scope ConstraintLayout scope the item is laid out in
 * @param onHelpersChanged run as a side effect when the scope's helpers changed
 * @param item the history entry to show
 */
@Composable
private fun TransactionHistoryItemContentWithHelpers(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    item: TransactionHistoryItemEntry
) {
    contentTracker.value = Unit
    with(scope) {
        // This is read before reset and the declarations below, so it holds the previous pass's
        // value for the comparison at the end.
        val oldHelpers = helpersHashCode
        reset()
        // Four references are always created, including the icon, so the icon reference goes
        // unused when the entry has no icon.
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
        // Example: a baseline of 17 and a new hash of 23 schedules the callback to run once this
        // composition succeeds. Equal hashes schedule nothing.
        if (helpersHashCode != oldHelpers) {
            SideEffect(onHelpersChanged)
        }
    }
}
