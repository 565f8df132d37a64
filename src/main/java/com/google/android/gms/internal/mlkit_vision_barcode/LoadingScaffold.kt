package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import com.ui.dojo.components.ComponentCallback

/** The app's screen scaffold ([x6_2.a]) with no network banner or error: [content] fills the body. */
@Composable
fun a(
    topBar: ComponentCallback,
    isLoading: Boolean,
    content: @Composable () -> Unit,
) = a(topBar, isLoading, null, null, content)
