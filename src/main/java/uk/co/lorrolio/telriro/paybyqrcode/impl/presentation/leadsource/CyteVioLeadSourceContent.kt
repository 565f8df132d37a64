/*
 * Composable that passes the lead-source UI state plus bound view-model handlers for selection,
 * privacy policy and terms clicks to I6_2.a.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.I6_2

@Composable
fun CyteVioLeadSourceContent(
    uiState: LeadSourceUiState,
    viewModel: CyteVioLeadSourceViewModel
) {
    I6_2.a(
        uiState,
        viewModel::selectLeadSource,
        viewModel::onPrivacyPolicyClick,
        viewModel::onTermsAndConditionClick
    )
}
