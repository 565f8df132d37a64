package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.model2.UiTransactionCharges
import uk.co.lorrolio.telriro.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import app.compose.screens.ScreenContent
import app.model2.UiTransactionChargesGroup

/** App composables merged under this name (others add their roles here). */
object i7_2 {

    /**
     * One row of the location selector: [title] over [subtitle], with a radio button for the
     * single-choice types and a checkbox for the multi-choice ones, checked when [isSelected].
     * The "all locations" row ([isAllItem]) shows no subtitle and is set off by a divider below.
     * Tapping the row or its control calls [onClick].
     */
    @Composable
    @JvmStatic
    fun a(
        title: String,
        subtitle: String?,
        isAllItem: Boolean,
        isSelected: Boolean,
        selectionType: SelectionType,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .testTag("location_selector_item"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.bodyLarge)
                if (subtitle != null && !isAllItem) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodyMedium,
                        color = LocalContentColor.current.copy(alpha = DojoComponents.getMediumAlpha()),
                    )
                }
            }
            when (selectionType) {
                SelectionType.SINGLE, SelectionType.SINGLE_WITH_ALL ->
                    RadioButton(selected = isSelected, onClick = onClick)
                SelectionType.MULTI, SelectionType.MULTI_WITH_ALL ->
                    Checkbox(checked = isSelected, onCheckedChange = { onClick() })
            }
        }
        if (isAllItem) {
            HorizontalDivider()
        }
    }

    /** Role d: a transaction's charges, one row per fee it has (label at the start, amount at the end). */
    @Composable
    @JvmStatic
    @JvmName("chargesBreakdown")
    fun d(charges: UiTransactionCharges) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            chargeRow(R.string.transactions_charges_breakdown_transaction_charge_label, charges.transactionCharge)
            chargeRow(R.string.transactions_charges_breakdown_interchange_fee_label, charges.interchangeFee)
            chargeRow(R.string.transactions_charges_breakdown_authorisation_fee_label, charges.authorisationFee)
            chargeRow(R.string.transactions_charges_breakdown_secure_fee_label, charges.secureFeeAmount)
            chargeRow(R.string.transactions_charges_breakdown_vat_label, charges.vatFeeAmount)
        }
    }

    /** The form of [d] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun d(charges: UiTransactionCharges, composer: Composer, changed: Int) {
        // The composable lambda is called through Compose's own lambda type: Kotlin's check of a function type's
        // arity refuses Compose's lambda class.
        (chargesBreakdown as androidx.compose.runtime.internal.ComposableLambda).invoke(charges, composer, 0)
    }

    /** One fee's row; a fee the transaction doesn't have (null) shows no row. */
    @Composable
    private fun chargeRow(label: Int, amount: String?) {
        if (amount == null) return
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(text = stringResource(label), modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            Text(text = amount, style = MaterialTheme.typography.bodyMedium)
        }
    }

    private val chargesBreakdown: @Composable (UiTransactionCharges) -> Unit = { charges -> d(charges) }

    /**
     * The transaction charges screen's content for [state] (ScreenContent case 9): the heading, the
     * charges and the learn-more link ([onLearnMore]).
     */
    @Composable
    @JvmStatic
    fun b(state: UiTransactionChargesGroup, onLearnMore: () -> Unit) = ScreenContent(state, 9, onLearnMore)()
}
