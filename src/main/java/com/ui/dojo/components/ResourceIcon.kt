package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.LocalContentColor

/** The drawable [resource] as an icon in [tint] (Color.Unspecified keeps its own colours). */
@Composable
fun ResourceIcon(resource: Int, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    DojoComponents.ResourceIcon(resId = resource, modifier = modifier, tint = tint)
