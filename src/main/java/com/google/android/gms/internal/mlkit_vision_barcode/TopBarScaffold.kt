package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import com.ui.dojo.components.ComponentCallback

/** The app's screen scaffold with [topBar] and nothing loading: [content] fills the body. */
@Composable
fun a(topBar: ComponentCallback, content: @Composable () -> Unit) = a(topBar, false, content)
