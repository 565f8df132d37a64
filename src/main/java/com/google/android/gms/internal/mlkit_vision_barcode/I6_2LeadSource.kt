// Not named I6_2.kt: i6_2.kt beside it would have the same file class name (I6_2Kt), and the Compose compiler names
// each file's composable singletons after it, so the two files would share (and overwrite) one class.
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cache.LeadSourceEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.LeadSourceUiState

/** Merged app composables; role a is the pay-by-QR lead source step. */
object I6_2 {

    /**
     * "How did you hear about us": one radio row per option of [uiState] (the selected one
     * checked), [onSelect] with the tapped option; below, the privacy policy ([onPrivacyPolicy])
     * and terms and conditions ([onTerms]) links.
     */
    @Composable
    @JvmStatic
    fun a(
        uiState: LeadSourceUiState,
        onSelect: (LeadSourceEntity) -> Unit,
        onPrivacyPolicy: () -> Unit,
        onTerms: () -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(
                text = stringResource(R.string.pay_by_qr_almost_there_page_title),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(vertical = 16.dp),
            )
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                items(uiState.list, key = { it.id }) { option ->
                    val selected = option == uiState.selectedLeadSource
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(option) }
                            .padding(vertical = 4.dp)
                            .testTag("lead_source_${option.id}"),
                    ) {
                        RadioButton(selected = selected, onClick = { onSelect(option) })
                        Text(text = stringResource(option.name), style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
            TextButton(onClick = onPrivacyPolicy, modifier = Modifier.testTag("lead_source_privacy_policy")) {
                Text(text = stringResource(R.string.pay_by_qr_almost_there_page_privacy_policy))
            }
            TextButton(onClick = onTerms, modifier = Modifier.testTag("lead_source_terms")) {
                Text(text = stringResource(R.string.pay_by_qr_almost_there_page_terms_and_conditions))
            }
        }
    }
}
