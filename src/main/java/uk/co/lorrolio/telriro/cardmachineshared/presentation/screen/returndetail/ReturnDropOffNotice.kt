package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

/** Shown under the return methods once drop-off is chosen: when the machine must be dropped off. */
@Composable
fun ReturnDropOffNotice() {
    Text(
        text = stringResource(R.string.card_machines_return_drop_off_date_description),
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}
