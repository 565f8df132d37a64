package uk.co.lorrolio.telriro.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R

/**
 * A screen with a back-arrow top bar (and an optional [title]) over a full-size box, so the
 * [content] can place itself with Box alignment; it gets the scaffold's inner padding.
 */
@Composable
fun BaseScaffold(
    onBackClicked: () -> Unit,
    title: String = "",
    content: @Composable BoxScope.(PaddingValues) -> Unit,
) {
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = title,
            navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, onClick = onBackClicked),
        ),
        onBack = onBackClicked,
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            content(padding)
        }
    }
}
