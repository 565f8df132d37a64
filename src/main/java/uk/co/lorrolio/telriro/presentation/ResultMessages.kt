package uk.co.lorrolio.telriro.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A failed result: the error animation, then the title and the message below it, centred. */
@Composable
fun ErrorResult(title: String, message: String) {
    ResultMessage(title, message) { showErrorAnimation() }
}

/** A successful result: the success animation, then the title and the message below it, centred. */
@Composable
fun SuccessResult(title: String, message: String) {
    ResultMessage(title, message) { showSuccessAnimation() }
}

@Composable
private fun ResultMessage(title: String, message: String, animation: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        animation()
        Text(text = title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Text(text = message, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
