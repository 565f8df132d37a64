package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The heading of one day's spending transactions; a null [modifier] is a plain one. */
@Composable
fun DateHeader(modifier: Modifier?, date: String) {
    Text(
        text = date,
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.titleSmall,
    )
}
