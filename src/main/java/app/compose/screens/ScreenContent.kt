package app.compose.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.SoftwareKeyboardController as d0_2
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry as q_2
import androidx.navigation.fragment.findNavController
import app.dorvonex.model.BannerTextSource as DialogContent
import cardmachinedetails.DialogInfoContent
import app.textfield.checkbox
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.O5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.h6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i7_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.theme.LocalDojoColors
import app.dorvonex.data.LocationEntity as LocationItemEntity
import presentation.labels.UiDeliveryInfoBannerItemEntity as DeliveryInfoBannerContent
import app.model2.UiTransactionChargesGroup
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.StringCallbackAction as FlexibleCallbacks
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.OrderInfoRow
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab.OrderTabLazyListBuilder as OrdersTabCallbacks
import uk.co.lorrolio.telriro.core.common.ui.errorview.ShowErrorState
import uk.co.lorrolio.telriro.debugsettings.DebugSettingsFragment
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.DispatchLambda as FilterCallbacks
import uk.co.lorrolio.telriro.queues.impl.presentation.result.QueuesResultFragment
import uk.co.lorrolio.telriro.queues.impl.presentation.result.QueuesResultScreen
import uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.UnitActionWrapper as BankingWindowCallbacks

/** Composable content of several screens; [switchCase] selects which one is shown. */
class ScreenContent(private val captured: Any?, private val switchCase: Int, private val extra: Any?) {
    @Composable
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() {
        val composer = currentComposer
        // Each branch casts captured and extra to the types that case expects, so a mismatched
        // pair throws ClassCastException when that branch composes. Any value above 10 falls to
        // the centred-text branch.
        when (switchCase) {
            0 -> {
                (captured as ComposableLambda).invoke(extra as q_2, composer, 0)
            }

            1 -> {
                i6_2.i(
                    0,
                    extra as () -> Unit,
                    composer,
                    g5_2.h(
                        composer, when ((captured as DialogInfoContent).isUpdate) {
                            true -> R.string.card_machines_card_machine_details_supervisor_code_body_update
                            false -> R.string.card_machines_card_machine_details_supervisor_code_body
                        }
                    ),
                    when ((captured as DialogInfoContent).isUpdate) {
                        // This argument is always the inverse of isUpdate, the same flag that
                        // picks the body text above.
                        true -> false
                        false -> true
                    }
                )
            }

            2 -> {
                i6_2.h(
                    captured as DialogContent,
                    extra as (Any?) -> Unit, composer, 0
                )
            }

            3 -> {
                Column {
                    val content = captured as DeliveryInfoBannerContent
                    OrderInfoRow(content)
                    content.message?.let { Text(text = it, modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium) }
                    h6_2.a(
                        content.buttonItems,
                        extra as (Any?) -> Unit, composer, 0
                    )
                }
            }

            4 -> {
                val onEvent = captured as (Any?) -> Unit
                val text = extra as String
                // Keyed on both onEvent and text, so the same copy handler is kept across
                // recompositions until either one changes.
                val onCopyClick = remember(onEvent, text) { FlexibleCallbacks(10, text, onEvent) } as () -> Unit
                DojoComponents.Icon(
                    R.drawable.ic_file_copy_24px,
                    Modifier.clickable(onClick = onCopyClick), null, z0_2.d(
                        composer, false, LocalDojoColors.current, composer, 0.6f
                    ), composer, 0, 4
                )
            }

            5 -> {
                Column(
                    Modifier.padding(start = 16.dp, top = 10.dp, bottom = 10.dp)
                ) {
                    val contentColor = LocalContentColor.current
                    Text(
                        text = captured as String,
                        color = DojoComponents.primaryTextColor(composer, 0).compositeOver(contentColor),
                        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                    )
                    DojoComponents.VerticalSpace(
                        0.0f,
                        4.0f,
                        composer,
                        48,
                        1
                    )
                    Text(
                        text = extra as String,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            6 -> {
                val fragment = captured as DebugSettingsFragment
                val platform = extra as d0_2
                fragment.RenderContent()
            }

            7 -> {
                val fragment = captured as QueuesResultFragment
                val platform = extra as d0_2
                // Done leaves the whole queues flow; back returns to the landing screen.
                QueuesResultScreen(fragment.navArgs.value.success, { fragment.findNavController().popBackStack(R.id.queuesFragment, true) }, fragment::navigateBack)
            }

            8 -> {
                // The tag is fixed, so every location row's checkbox carries the same test tag.
                val modifier = Modifier.testTag("team_location_item_checkbox")
                val item = captured as LocationItemEntity
                val onEvent = extra as (Any?) -> Unit
                val onCheckedChange = remember(onEvent, item) { FilterCallbacks(onEvent, 14, item) }
                checkbox(
                    item.isSelected,
                    onCheckedChange,
                    modifier
                )
            }

            9 -> {
                val group = captured as UiTransactionChargesGroup
                Column(
                    Modifier.verticalScroll(rememberScrollState())
                ) {
                    DojoComponents.VerticalSpace(
                        0.0f,
                        8.0f,
                        composer,
                        48,
                        1
                    )
                    val contentColor = LocalContentColor.current
                    Text(
                        text = g5_2.h(
                            composer, when {
                                // Order matters here: a reversed group gets the reversed heading
                                // even when it also has charges.
                                group.isReversed -> R.string.transactions_transaction_details_reversed_heading
                                group.uiTransactionCharges.hasCharges -> R.string.transactions_transaction_details_charges_invoice_label
                                else -> R.string.transactions_transaction_details_next_working_day_label
                            }
                        ),
                        modifier = Modifier.padding(16.dp),
                        color = DojoComponents.secondaryTextColor(composer, 0).compositeOver(contentColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // showCharges gates only the total row and the breakdown; the heading and the
                    // learn-more link are drawn regardless.
                    if (group.showCharges) {
                        // Refunds show the refund fee when there is one, otherwise the total charge.
                        val str: String? =
                            when (group.uiTransactionCharges.refundFee != null && group.isRefund) {
                                true -> group.uiTransactionCharges.refundFee
                                false -> {
                                    group.uiTransactionCharges.totalCharge
                                }
                            }
                        // A null string draws no total-charges row, while the breakdown below
                        // still depends only on hasCharges.
                        when (str) {
                            null -> {
                            }

                            else -> {
                                DojoComponents.InfoRow(
                                    null,
                                    str, 0L,
                                    g5_2.h(
                                        composer,
                                        R.string.transactions_transaction_details_total_charges_label
                                    ), 0L, null, 0L, null, null, null, null, null, null, null, 0, 0, composer, 0, 0, 65525
                                )
                            }
                        }
                        when (group.uiTransactionCharges.hasCharges) {
                            true -> {
                                i7_2.d(
                                    group.uiTransactionCharges,
                                    composer, 0
                                )
                            }

                            false -> {
                            }
                        }
                    }
                    // Reversed groups get no learn-more link, and extra is cast only in this
                    // branch, so it is never read for them.
                    when (group.isReversed) {
                        true -> {
                        }

                        false -> {
                            val onLearnMore = extra as () -> Unit
                            val onLearnMoreClick = remember(onLearnMore) { BankingWindowCallbacks(onLearnMore, 1) } as () -> Unit
                            Text(
                                text = g5_2.h(
                                    composer,
                                    R.string.transactions_transaction_details_total_charges_learn_more
                                ),
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 8.dp, bottom = 16.dp)
                                    .clickable(onClick = onLearnMoreClick),
                                color = m_2.j(LocalDojoColors.current, composer),
                                fontSize = O5_2.b(16)
                            )
                        }
                    }
                    DojoComponents.VerticalSpace(
                        0.0f,
                        8.0f,
                        composer,
                        48,
                        1
                    )
                }
                // The error is shown once: it is taken from the event and cleared.
                val errorEvent = group.error
                val error: Throwable?
                if (errorEvent != null) {
                    // The content is read and cleared in the same composition, so the next
                    // recomposition finds null and ErrorView leaves the composition.
                    val content = errorEvent.content
                    errorEvent.content = null
                    // A non-null content that is not a Throwable throws ClassCastException here.
                    error = content as Throwable?
                } else {
                    error = null
                }
                if (error != null) {
                    // This remember sits inside the if, so the host state exists only while an
                    // error is being shown and is dropped with ErrorView.
                    val snackbarHostState = remember { SnackbarHostState() }
                    ShowErrorState(error, snackbarHostState, false)
                }
            }

            10 -> {
                val items = captured as List<*>
                val onEvent = extra as (Any?) -> Unit
                // Kept while equal items and the same onEvent are passed; anything else builds a
                // new list content. The cast requires OrdersTabCallbacks to be a LazyListScope.()
                // -> Unit.
                val content = remember(items, onEvent) { OrdersTabCallbacks(items, onEvent, 6) }
                LazyColumn(content = content as LazyListScope.() -> Unit)
            }

            else -> {
                val contentColor = LocalContentColor.current
                // A null captured shows an empty line instead of failing, but extra must be a
                // non-null TextStyle.
                Text(
                    text = captured as String? ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = DojoComponents.primaryTextColor(composer, 6).compositeOver(contentColor),
                    textAlign = TextAlign.Center,
                    style = extra as TextStyle
                )
            }
        }
    }
}
