/*
 * Provides one Function3 object that can render many different composable content blocks. It picks
 * a block by the integer case index fixed at construction and reads that block's data from the
 * single captured value. A caller invokes it with a receiver, a Composer and the changed flags.
 * invoke wraps Content in a one-parameter composable lambda and forwards those three arguments to
 * it. Content casts the receiver and the captured value to the types its chosen branch expects,
 * emits the UI and returns Unit, except for the branch that produces a Modifier.
 */
package app.compose

import actions.ActionLambda
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Badge
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.braze.contentcard.ContentCard as DorvoNexEntry
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.B6_2
import com.google.android.gms.internal.mlkit_vision_barcode.X5_2
import com.google.android.gms.internal.mlkit_vision_barcode.Y5_2
import com.google.android.gms.internal.mlkit_vision_barcode.a5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.f6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.j7_2
import com.google.android.gms.internal.mlkit_vision_barcode.p7_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.Divider2 as DojoDivider
import com.ui.dojo.components.DojoSpacer
import com.ui.dojo.components.DojoComponents.HorizontalSpacer
import com.ui.dojo.components.SelectorContent
import com.ui.dojo.components.VerticalSpacer
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefreshIndicatorTransform
import com.ui.dojo.theme.LocalDojoColors
import app.returns.model.ReturnDropOff
import app.returns.model.ReturnDropOff as ReturnDropOffOption
import homepage.state.TotalTakingsState
import model.HeaderItem
import model.InfoItem
import kotlin.collections.o_2
import app.lending.state.BusinessFundingOffersEntity
import presentation.ui.text.LocalizedText
import app.pci.home.PciDate
import app.pci.model.PciStatus2
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.RmsFlow
import app.returncard.ReturnDorvoNexItem
import app.form.field.Section
import app.spending.SpendingUiDateItem
import typography.adjustTextStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginContentState
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginPendingState
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginProgressState
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginScreenActions
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginScreenState
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListHeader
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.EmptyInvoicesText
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.ContentCard as DorvoNexRow
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnReasonHeader
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDropOffNotice
import uk.co.lorrolio.telriro.explainer.impl.compose.ExplainerItem
import uk.co.lorrolio.telriro.explainer.impl.compose.ExplainerTextItem
import uk.co.lorrolio.telriro.explainer.impl.compose.PillLabel
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerSection
import uk.co.lorrolio.telriro.locationselector.presentation.screen.LocationSelectorCallbacks
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciDateItem
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciStatusItem
import uk.co.lorrolio.telriro.presentation.ErrorMessage
import uk.co.lorrolio.telriro.presentation.resolveText
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesFlow
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.DateHeader

/**
 * Both fields are immutable. Nothing checks that the type of captured suits caseIndex, so a
 * mismatched pair only fails at a cast during composition. Any index outside 0 to 19 reaches the
 * final branch, which expects an RmsFlow.
 */
class ComposeContentLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 must be a Composer and p2 a Number. Otherwise the casts throw ClassCastException before
     * anything is composed. The result is whatever Content returns.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Wrapping Content in a composable lambda lets it be called through the plain
        // three-argument shape used on the next lines.
        val content: @Composable (Any?) -> Any? = { receiver -> Content(receiver) }
        // A composable lambda of one parameter runs as (parameter, Composer, changed flags).
        @Suppress("UNCHECKED_CAST")
        return (content as Function3<Any?, Composer, Int, Any?>).invoke(p0, p1 as Composer, (p2 as Number).toInt())
    }

    @Composable
    private fun Content(receiver: Any?): Any? {
        // Each branch casts captured, and in some branches the receiver, to one fixed type. A
        // wrong type throws ClassCastException during composition.
        when (caseIndex) {
            0 -> {
                // The RowScope receiver is what makes align available, so the inner Row is centred
                // vertically within the enclosing Row.
                with(receiver as RowScope) {
                    Row(modifier = Modifier.align(Alignment.CenterVertically)) {
                        HorizontalSpacer(10)
                        val size = (captured as QueuesFlow).items.size
                        // The badge only appears for a non-empty list. With 3 items it shows 3,
                        // and with 0 items only the 10 spacer is emitted.
                        if (size > 0) {
                            Badge(containerColor = m_2.k(LocalDojoColors.current)) {
                                Text(text = size.toString())
                            }
                        }
                    }
                }
            }
            1 -> {
                val pt = captured as SelectorContent
                // The count is wrapped in brackets, so a count of 5 renders as (5), drawn at 60
                // percent alpha of the chosen colour.
                Text(
                    text = "(" + pt.count + ")",
                    modifier = Modifier.padding(end = 4.dp),
                    color = m_2.i(LocalDojoColors.current).copy(alpha = 0.6f),
                )
            }
            2 -> {
                // This is the only branch that returns something other than Unit. It returns the
                // receiver Modifier extended with the pull-refresh indicator transform for the
                // captured state, so the caller can keep chaining it.
                return (receiver as Modifier).pullRefreshIndicatorTransform(captured as PullRefreshState)
            }
            3 -> {
                // The receiver may be null, and then nothing is drawn. The progress and pending
                // states share one branch, and only the content state receives the captured
                // LoginScreenActions.
                when (receiver as LoginScreenState?) {
                    LoginProgressState, LoginPendingState -> X5_2.a()
                    LoginContentState -> Y5_2.a(captured as LoginScreenActions)
                    null -> Unit
                }
            }
            4 -> {
                val scope = receiver as LazyItemScope
                val message = (captured as InfoItem).text
                // The test tag gives UI tests a fixed handle on the empty-invoices box. The
                // modifier chain starts from a call on the lazy item scope receiver.
                EmptyInvoicesText(message, scope.d().testTag("billing_empty_invoices_box"))
            }
            5 -> {
                val it = captured as HeaderItem
                InvoiceListHeader(it)
            }
            6 -> {
                // The Column keeps the divider above the funding offers content.
                Column {
                    DojoDivider(Modifier.padding(horizontal = 16.dp))
                    f6_2.b(captured as BusinessFundingOffersEntity)
                }
            }
            7 -> {
                DorvoNexRow(captured as DorvoNexEntry)
            }
            8 -> {
                // The same 16 dp feeds both the top spacer and the label's horizontal padding, so
                // changing it moves both.
                val spacing = 16.dp
                DojoSpacer(height = spacing)
                val returnDorvoNexItem = captured as ReturnDorvoNexItem
                val title = returnDorvoNexItem.title
                val subtitle = returnDorvoNexItem.subtitle
                ReturnReasonHeader(returnDorvoNexItem.icon, title, subtitle)
                // The label is placed after the header, with 24 dp vertical padding separating it
                // from the content around it.
                Text(
                    text = g5_2.h(R.string.card_machines_return_or_replace_reason_reason_for_return_label),
                    modifier = Modifier.padding(horizontal = spacing, vertical = 24.dp),
                    color = LocalContentColor.current,
                    style = MaterialTheme.typography.j,
                )
            }
            9 -> {
                VerticalSpacer(16)
                @Suppress("UNCHECKED_CAST")
                val returnDropOffs = captured as List<ReturnDropOff>
                // The notice shows when at least one entry matches the type check and returns true
                // from isValid. An empty list, or one with only invalid entries, leaves just the
                // 16 spacer.
                if (returnDropOffs.any { it is ReturnDropOffOption && it.isValid() }) {
                    ReturnDropOffNotice()
                }
            }
            10 -> {
                B6_2.e(captured as ExplainerItem)
            }
            11 -> {
                B6_2.f(captured as PillLabel)
            }
            12 -> {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    val explainerItem = captured as ExplainerTextItem
                    // With trailing content, the text and that content share a Row. Without it,
                    // only the text is emitted. In both cases the spacer below uses the item's own
                    // spacing value.
                    explainerItem.trailingContent?.let { content ->
                        Row {
                            o_2.f(explainerItem.text)
                            content()
                        }
                    } ?: o_2.f(explainerItem.text)
                    VerticalSpacer(explainerItem.spacing)
                }
            }
            13 -> {
                // The localized text is resolved first, and the result is passed to ErrorMessage.
                ErrorMessage(resolveText(captured as LocalizedText))
            }
            14 -> {
                PickerSection(captured as Section)
            }
            15 -> {
                val spacing = 16.dp
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = spacing, vertical = 24.dp)) {
                    val takings = (captured as TotalTakingsState).takings
                    Column {
                        // Takings with 0 transactions use the no-transactions string. With 7
                        // transactions, 7 is passed as both the quantity and the format argument
                        // of the plurals resource. Null takings skip the no-transactions string
                        // and take the plurals path with 0.
                        val transactionsText = if (takings != null && takings.transactionCount == 0) {
                            g5_2.h(R.string.home_list_no_transactions)
                        } else {
                            g5_2.f(
                                R.plurals.home_list_total_takings_transactions,
                                takings?.transactionCount ?: 0,
                                takings?.transactionCount ?: 0,
                            )
                        }
                        // The heading and the transaction line are stacked in the inner Column,
                        // with a 4 dp gap between them.
                        Text(
                            text = g5_2.h(R.string.home_list_todays_total_takings),
                            color = m_2.m(d4_2.a()),
                            style = adjustTextStyle(d4_2.b().subtitle),
                        )
                        DojoSpacer(height = 4.dp)
                        Text(
                            text = transactionsText,
                            color = m_2.m(d4_2.a()),
                            style = d4_2.b().caption,
                        )
                    }
                    // A null amount becomes an empty string, while a null currency is passed on as
                    // null. weight(1f) gives this text all remaining width, which pushes the arrow
                    // to the far edge, and TextAlign.Right keeps the amount against it.
                    Text(
                        text = a5_2.d(
                            takings?.currency,
                            takings?.amount ?: "",
                            SpanStyle(
                                color = m_2.m(d4_2.a()),
                                fontSize = d4_2.b().body.fontSize,
                                fontWeight = FontWeight.g,
                            ),
                        ),
                        modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                        color = m_2.m(d4_2.a()),
                        textAlign = TextAlign.Right,
                        style = d4_2.b().headline,
                    )
                    // The 16 dp gap separates the amount from the arrow icon, matching the row's
                    // horizontal padding.
                    DojoSpacer(width = spacing)
                    val iconColor = m_2.m(d4_2.a())
                    // The arrow has no content description and is tinted with the same colour
                    // expression used for the texts.
                    Image(
                        painter = androidx.compose.ui.res.painterResource(R.drawable.ic_arrow_forward_24dp),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        colorFilter = ColorFilter.tint(iconColor),
                    )
                }
            }
            16 -> {
                val callbacks = captured as LocationSelectorCallbacks
                @Suppress("UNCHECKED_CAST")
                val onButtonClick = remember(callbacks) { ActionLambda(callbacks, 20) } as () -> Unit
                // The empty-message and button string ids are passed together with the remembered
                // lambda.
                j7_2.a(
                    R.string.locations_switch_bottom_sheet_empty_message,
                    R.string.locations_switch_bottom_sheet_empty_button,
                    onButtonClick,
                )
            }
            17 -> {
                val scope = receiver as LazyItemScope
                // Like branch 18, this branch passes a modifier obtained from the lazy item scope
                // receiver together with the captured item.
                PciDateItem(scope.a(Modifier), captured as PciDate)
            }
            18 -> {
                val scope = receiver as LazyItemScope
                PciStatusItem(scope.a(Modifier), captured as PciStatus2)
            }
            19 -> {
                // The first argument is always null here, and only the captured item's date is
                // supplied.
                DateHeader(null, (captured as SpendingUiDateItem).date)
            }
            else -> {
                // Every unmatched index ends here, so a captured value that is not an RmsFlow
                // fails at this cast.
                p7_2.b(captured as RmsFlow)
            }
        }
        // Every branch except 2 falls through to this line, so invoke returns Unit for them.
        return Unit
    }
}
