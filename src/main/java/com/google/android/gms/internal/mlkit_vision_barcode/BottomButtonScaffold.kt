package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ComponentCallback

/**
 * The app's screen scaffold ([x6_2.a]) with [bottomBar] as its bottom button; [content] gets the
 * bottom inset it must leave free.
 */
@Composable
fun a(
    topBar: ComponentCallback,
    bottomBar: BottomButton,
    isLoading: Boolean,
    content: @Composable (Dp) -> Unit,
) {
    x6_2.a(topBar = topBar, isLoading = isLoading, bottomButton = bottomBar) { padding ->
        content(padding.calculateBottomPadding())
    }
}
