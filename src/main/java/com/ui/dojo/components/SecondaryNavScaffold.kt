package com.ui.dojo.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2

/** A screen under the secondary top bar [topBar], with [bottomButton] below its [content]. */
@Composable
fun SecondaryNavScaffold(
    topBar: SecondaryNavTopBarParams,
    bottomButton: BottomButton? = null,
    content: @Composable () -> Unit,
) {
    x6_2.a(topBar = topBar, bottomButton = bottomButton) { padding ->
        Box(modifier = Modifier.padding(padding)) { content() }
    }
}
