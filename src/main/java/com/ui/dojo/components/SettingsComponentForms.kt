package com.ui.dojo.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2

/**
 * A clickable icon that shows [tintColorSelected] while it is the selected one (the caller passes
 * Color.Unspecified when it is not) and [tintColor] otherwise, as the payment link settings
 * screen's device switch uses it.
 */
@Composable
fun ResourceIcon(
    resId: Int,
    modifier: Modifier = Modifier,
    tintColorSelected: Color,
    tintColor: Color,
    onClick: () -> Unit,
) = DojoComponents.ResourceIcon(
    resId = resId,
    modifier = modifier.clickable(onClick = onClick),
    tint = if (tintColorSelected.isSpecified) tintColorSelected else tintColor,
)

/** The drawable [resId] as a plain icon in [tint] (the settings screen's upload and error icons). */
@Composable
fun IconButton(resId: Int, modifier: Modifier = Modifier, tint: Color) =
    DojoComponents.ResourceIcon(resId = resId, modifier = modifier, tint = tint)

/**
 * The screen scaffold in the named form the payment link settings screen writes: [topBarParams]
 * over [content], a loading state and a [snackbar] message.
 */
@Composable
fun Scaffold(
    topBarParams: ComponentCallback?,
    isLoading: Boolean = false,
    snackbar: SnackbarData? = null,
    content: @Composable (PaddingValues) -> Unit,
) = x6_2.a(topBar = topBarParams, isLoading = isLoading, snackbar = snackbar, content = content)
