package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

/**
 * R8-merged app composables (upper-case J6_2; j6_2 would be another class). Role a is the pay-by-QR
 * explainer sheet's body (ExplainerSheetContent hands it the sheet's action; ComposableLambda kind 23
 * restarts it): the pay-by-QR product's title and description as the home list shows them, and one
 * call to action that runs that action. Role b (the sheet host, DamageListComposableRenderer) belongs
 * to its caller's owner and may be added here.
 */
object J6_2 {

    @Composable
    @JvmStatic
    fun a(onClick: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("pay_by_qr_explainer")) {
            Text(text = stringResource(R.string.home_list_pay_by_qr), style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = stringResource(R.string.home_list_pay_by_qr_description), style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(16.dp))
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.pay_by_qr_entry_point_next))
            }
        }
    }
}
