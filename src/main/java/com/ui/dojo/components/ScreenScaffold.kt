package com.ui.dojo.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import uk.co.lorrolio.telriro.R

/** The plain screen scaffold: [topBar] over [content], which fills the space under the bar. */
@Composable
fun Scaffold(
    topBar: ComponentCallback? = null,
    content: @Composable () -> Unit,
) = x6_2.a(topBar = topBar) { content() }

/** The top bar's back button: the back arrow, calling [onClick]. */
fun backNavigationIcon(onClick: () -> Unit): AppBarIcon =
    AppBarIcon(resId = R.drawable.ic_back_arrow, isSecondary = false, onClick = onClick)

/** A vertical gap of [height] in a column. */
@Composable
fun DojoComponents.spacer(height: Dp) = DojoSpacer(height = height)

/** A row's body text, with the screen's side margin. */
@Composable
fun DojoComponents.text(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
}
