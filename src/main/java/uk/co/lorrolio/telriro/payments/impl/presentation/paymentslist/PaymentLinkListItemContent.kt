/*
 * Builds one payment link row as constraint layout content. After each composition it publishes
 * the resulting constraint set through PaymentLinkListItemSetAction. It takes eight references
 * from the scope in a fixed order. Each element is pinned to one of those references and
 * constrained against others: date, time, amount, description, summary column, status icon, status
 * text, and an ellipsis icon when the link supports actions. The start, end and channel states
 * come from the caller and are shared with the set action, which keeps the first set and sends
 * later ones to the channel.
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
import androidx.compose.ui.node.n0_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.G_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.l_2
import com.google.android.gms.internal.mlkit_vision_barcode.O5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.TwoReferenceConstraints
import kotlinx.coroutines.channels.Channel as i_2
import app.money.Money
import uk.co.lorrolio.telriro.R
import app.payments.model.PaymentLinkEntity

/**
 * A composable function object. The tracker and the composition source are written during
 * composition, while start, end and channel are only handed to the set action.
 */
internal class PaymentLinkListItemContent(
    private val contentTracker: MutableState<kotlin.Unit>,
    private val compositionSource: n0_2<CompositionSource>,
    private val scope: l_2,
    private val channel: i_2<G_2>,
    private val start: MutableState<G_2?>,
    private val end: MutableState<G_2?>,
    private val entity: PaymentLinkEntity,
    private val isPaymentActionsSupported: (PaymentLinkEntity) -> Boolean
) : @Composable () -> kotlin.Unit {
    @Composable
    override fun invoke() {
        // Written on every composition so readers of the tracker can see that the content ran.
        // Whether writing an equal Unit counts as a change depends on the policy the state was
        // created with.
        contentTracker.value = kotlin.Unit
        // Content is recorded only while the source is still Unknown, so any source set earlier is
        // kept.
        if (compositionSource.a == CompositionSource.Unknown)
            compositionSource.a = CompositionSource.Content

        scope.g()
        val referenceScope = scope.f().b as l_2
        // All eight references are taken in the same order on every composition.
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
                    // This constraints object is kept until the time label's reference changes.
                    // The date and time labels are each constrained against the other's reference.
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
                    // The time label is constrained against the date's reference and against the
                    // reference that is also passed first to the description.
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
                    // The amount and the status text reference each other. Indices 0 to 4 passed
                    // to PaymentLinkListItemConstraints vary per element in this row.
                    PaymentLinkListItemConstraints(itemBottomEndRef, 1)
                }
            ).testTag("payment_list_item_amount_label"),
            style = d4_2.b().h_2,
        )
        // The description gets three references and the scope itself, rather than a modifier built
        // here.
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
                    // The summary column sits at the middle reference and is constrained against
                    // the same reference the time label uses.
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
        // The ellipsis is drawn only when the passed predicate accepts the link. Its constraints
        // object has no keys, so it is remembered once for this composition.
        if (isPaymentActionsSupported(entity)) {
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
        // Publishes the newly built constraint set once the composition has been applied.
        SideEffect(
            remember(scope, channel) {
                // Keyed only on scope and channel, so new start or end state objects passed in
                // later are not picked up until one of those keys changes. SideEffect runs the
                // action after every successful composition.
                PaymentLinkListItemSetAction(
                    scope,
                    start,
                    end,
                    channel
                )
            }
        )
    }

}
