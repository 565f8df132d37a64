package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ui.dojo.components.DojoComponents

/** App composables under this merged name. */
object J2_2 {

    /**
     * A row that acts as a button labelled [text], laid out within [modifier]: a tap passes [text]
     * to [onClick] while [enabled], a long press runs [onLongClick], and [endContent] (if any) sits
     * at its end.
     */
    @Composable
    @JvmStatic
    fun a(
        text: String,
        modifier: Modifier,
        enabled: Boolean,
        onLongClick: (() -> Unit)?,
        endContent: (@Composable () -> Unit)?,
        onClick: (String) -> Unit,
    ) {
        DojoComponents.ListItem(
            modifier = modifier,
            text = text,
            endContent = endContent,
            onClick = { if (enabled) onClick(text) },
            onLongClick = onLongClick,
        )
    }
}
