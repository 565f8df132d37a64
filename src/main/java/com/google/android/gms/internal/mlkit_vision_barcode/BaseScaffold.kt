package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** The Dojo base scaffold under the names the queues result screen uses: a loading state over [scaffoldContent]. */
@Composable
fun BaseScaffold(isLoading: Boolean, scaffoldContent: @Composable (PaddingValues) -> Unit) =
    com.ui.dojo.components.BaseScaffold(isLoading = isLoading, content = scaffoldContent)
