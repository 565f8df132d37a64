package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import cashback.BreakdownItem
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import app.compose.lambdas.composeCompiledValue
import cashback.UiCashbackState
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackItemContent
import uk.co.lorrolio.telriro.R

/**
 * App composables under this merged name. Role a is a row of the total-takings breakdown; other
 * roles (d, e, f, g) belong to their screens' owners and may be added here.
 */
object e7_2 {

    /**
     * One breakdown item: its name and count on the left, its amount on the right; a divider
     * follows every item but the last.
     */
    @Composable
    @JvmStatic
    @JvmName("breakdownRow")
    fun a(item: BreakdownItem, isLastItem: Boolean) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Column {
                    Text(text = item.fieldName, style = MaterialTheme.typography.bodyMedium)
                    Text(
                        text = pluralStringResource(R.plurals.transactions_totals_total_count, item.count, item.count),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Text(text = item.amount, style = MaterialTheme.typography.bodyMedium)
            }
            if (!isLastItem) {
                HorizontalDivider()
            }
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(item: BreakdownItem, isLastItem: Boolean, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (breakdownRow as androidx.compose.runtime.internal.ComposableLambda).invoke(item, isLastItem, composer, 0)
    }

    private val breakdownRow: @Composable (BreakdownItem, Boolean) -> Unit = { item, isLastItem -> a(item, isLastItem) }

    /**
     * The refund mark of a cash-back summary row, inside its constraint layout [scope]: the refund
     * icon at [refundRef], level with the row's title ([titleRef]) at the start, and a thin line at
     * [lineRef] from the icon down to the bottom of the row. The title then starts after the icon.
     */
    @Composable
    @JvmStatic
    @JvmName("refundMark")
    fun e(
        refundRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
        lineRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
        scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
        titleRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    ) {
        with(scope) {
            androidx.compose.material3.Icon(
                painter = androidx.compose.ui.res.painterResource(R.drawable.ic_reverse_24_px),
                contentDescription = null,
                modifier = Modifier.constrainAs(refundRef) {
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(titleRef.top)
                    bottom.linkTo(titleRef.bottom)
                },
            )
            androidx.compose.foundation.layout.Box(
                Modifier
                    .constrainAs(lineRef) {
                        start.linkTo(refundRef.start)
                        end.linkTo(refundRef.end)
                        top.linkTo(refundRef.bottom)
                        bottom.linkTo(parent.bottom)
                        height = androidx.constraintlayout.compose.Dimension.fillToConstraints
                        width = androidx.constraintlayout.compose.Dimension.value(1.dp)
                    }
                    .background(MaterialTheme.colorScheme.outlineVariant),
            )
        }
    }

    /** The form of [e] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun e(
        refundRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
        lineRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
        scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
        titleRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
        composer: Composer,
        changed: Int,
    ) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (refundMark as androidx.compose.runtime.internal.ComposableLambda).invoke(refundRef, lineRef, scope, titleRef, composer, 0)
    }

    private val refundMark: @Composable (
        androidx.constraintlayout.compose.ConstrainedLayoutReference,
        androidx.constraintlayout.compose.ConstrainedLayoutReference,
        androidx.constraintlayout.compose.ConstraintLayoutScope,
        androidx.constraintlayout.compose.ConstrainedLayoutReference,
    ) -> Unit = { refundRef, lineRef, scope, titleRef -> e(refundRef, lineRef, scope, titleRef) }

    /**
     * The total takings' breakdown as the cashback fragment's content: the top bar whose back runs
     * [onBack], loading and the not-yet-handled error of the state [state] holds, the network
     * state, then the total, sales and refunds rows. Nothing is drawn while the state is null.
     */
    @Composable
    @JvmStatic
    @JvmName("cashbackDetails")
    fun d(state: LiveData<UiCashbackState?>, networkState: NetworkStateLiveData, onBack: () -> Unit) {
        val shown = state.observeAsState().value ?: return
        val error = remember(shown) { shown.error?.getContentIfNotHandled() }
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = stringResource(R.string.transactions_overview_totals_total_takings_heading),
                navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, onClick = onBack),
            ),
            isLoading = shown.isLoading,
            commonBase = networkState.observeAsState().value,
            error = error,
            onBack = onBack,
        ) { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                items(3) { kind -> CashbackItemContent(shown, kind).invoke(this) }
            }
        }
    }

    /** The form of the cashback [d] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("d")
    @Suppress("UNCHECKED_CAST")
    fun d(state: LiveData<*>, networkState: NetworkStateLiveData, onBack: Function0<*>, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { d(state as LiveData<UiCashbackState?>, networkState, onBack as () -> Unit) }
}
