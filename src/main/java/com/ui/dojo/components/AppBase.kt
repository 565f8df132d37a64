package com.ui.dojo.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2

/**
 * A screen with a [topBar], an optional [bottomButton] and the loading overlay while
 * [showLoadingOverlay]; the [content] gets the scaffold's inner padding.
 */
@Composable
fun AppBase(
    topBar: ComponentCallback? = null,
    showLoadingOverlay: Boolean = false,
    bottomButton: BottomButton? = null,
    content: @Composable (PaddingValues) -> Unit,
) = x6_2.a(topBar = topBar, isLoading = showLoadingOverlay, bottomButton = bottomButton, content = content)
