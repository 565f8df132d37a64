/*
 * Returns the same payment link row as a composable lambda for a constraint layout. Instead of
 * publishing a constraint set, it watches the scope's b value. The lambda writes the tracker,
 * takes eight references in a fixed order, and places the date, time, amount, description,
 * summary, status icon, status text and an optional ellipsis. It schedules onHelpersChanged only
 * when b differs from the value read at the start.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.l_2
import com.google.android.gms.internal.mlkit_vision_barcode.O5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.TwoReferenceConstraints
import app.money.Money
import uk.co.lorrolio.telriro.R
import app.payments.model.PaymentLinkEntity

/**
 * Each call builds a fresh lambda that captures its arguments. Unlike PaymentLinkListItemContent,
 * it leaves the composition source alone, and the tracker is written on every run of the lambda.
 */
internal fun paymentLinkListItemFooterContent(
    scope: l_2,
    contentTracker: MutableState<kotlin.Unit>,
    onHelpersChanged: () -> kotlin.Unit,
    entity: PaymentLinkEntity,
    isPaymentActionsSupported: (PaymentLinkEntity) -> Boolean
): @Composable () -> kotlin.Unit = {
    contentTracker.value = kotlin.Unit
    val chain = scope.b
    scope.g()
    val referenceScope = scope.f().b as l_2
    val itemTopRef: e_2 = referenceScope.e()
    val itemTopVerticalRef: e_2 = referenceScope.e()
    val itemBottomRef: e_2 = referenceScope.e()
    val itemBottomEndRef: e_2 = referenceScope.e()
    val itemTopEndRef: e_2 = referenceScope.e()
    val itemMiddleEndRef: e_2 = referenceScope.e()
    val itemMiddleEndHorizontalRef: e_2 = referenceScope.e()
    val itemMiddleRef: e_2 = referenceScope.e()
    Text(
        text = entity.date,
        modifier = l_2.b(
            Modifier,
            itemTopRef,
            remember(itemTopVerticalRef) {
                // The date and time labels are constrained against each other's reference. Each
                // constraints object is remembered until its key reference changes.
                PaymentLinkListItemConstraints(itemTopVerticalRef, 0)
            }
        ).testTag("payment_list_item_date_label"),
        style = d4_2.b().j,
    )
    Text(
        text = entity.time,
        modifier = l_2.b(
            Modifier,
            itemTopVerticalRef,
            remember(itemTopRef, itemMiddleEndHorizontalRef) {
                // The time label's constraints use both the date reference and the reference the
                // description and summary column are also tied to.
                TwoReferenceConstraints(itemTopRef, itemMiddleEndHorizontalRef, 1)
            }
        ).testTag("payment_list_item_time_label"),
        style = d4_2.b().h_2,
    )
    Text(
        text = entity.currency.symbol + Money.format(
            Money.fromMinorUnits(entity.amount.toLong())
        ),
        modifier = l_2.b(
            Modifier,
            itemBottomRef,
            remember(itemBottomEndRef) {
                // The amount and status text reference each other, using indices 1 and 4.
                PaymentLinkListItemConstraints(itemBottomEndRef, 1)
            }
        ).testTag("payment_list_item_amount_label"),
        style = d4_2.b().h_2,
    )
    PaymentLinkListItemDescription(
        entity,
        itemMiddleEndHorizontalRef,
        itemTopVerticalRef,
        itemMiddleRef,
        scope,
    )
    Column(
        modifier = l_2.b(
            Modifier,
            itemMiddleRef,
            remember(itemMiddleEndHorizontalRef) {
                PaymentLinkListItemConstraints(itemMiddleEndHorizontalRef, 2)
            }
        ),
    ) {
        PaymentLinkListItemSummary(entity)
    }
    Icon(
        painter = e5_2.a(paymentLinkStatusIcon(entity.status)),
        contentDescription = null,
        modifier = l_2.b(
            Modifier,
            itemTopEndRef,
            remember(itemBottomEndRef) {
                // The status icon, with index 3, is constrained against the status text's
                // reference.
                PaymentLinkListItemConstraints(itemBottomEndRef, 3)
            }
        ),
        tint = y_2.k,
    )
    Text(
        text = paymentLinkStatusText(
            entity.status,
            LocalContext.current
        ),
        modifier = l_2.b(
            Modifier,
            itemBottomEndRef,
            remember(itemBottomRef) {
                PaymentLinkListItemConstraints(itemBottomRef, 4)
            }
        ).testTag("payment_list_item_status_label"),
        color = y_2.b(
            DojoComponents.secondaryColor(),
            LocalContentColor.current
        ),
        fontSize = O5_2.d(14.0f, 4294967296L),
        style = d4_2.b().i,
    )
    if (isPaymentActionsSupported(entity)) {
        // Drawn only when the predicate accepts the link. Because b was read before scope.g() and
        // before every element, a change to b from any of these steps schedules onHelpersChanged
        // after composition. If b is unchanged, no effect is added.
        Icon(
            painter = e5_2.a(R.drawable.ic_iconellipses),
            contentDescription = null,
            modifier = l_2.b(
                Modifier,
                itemMiddleEndRef,
                remember { PaymentLinkListItemActionsConstraints }
            ),
            tint = y_2.k,
        )
    }
    // Requests a remeasure when the helpers changed during this composition.
    if (scope.b != chain)
        SideEffect(onHelpersChanged)
}
