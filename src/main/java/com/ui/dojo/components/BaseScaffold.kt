package com.ui.dojo.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2

/**
 * The design system's screen scaffold: the [topBar], the loading indicator while [isLoading], the
 * [error] as a message, and the [content] below the bar with the scaffold's inner padding.
 */
@Composable
fun BaseScaffold(
    modifier: Modifier = Modifier,
    topBar: ComponentCallback? = null,
    isLoading: Boolean = false,
    error: Throwable? = null,
    content: @Composable (PaddingValues) -> Unit,
) = x6_2.a(modifier = modifier, topBar = topBar, isLoading = isLoading, error = error, content = content)
