package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.color.DojoColorPalette
import com.ui.dojo.theme.LocalDojoColors

/** The colour palette the Dojo theme provides. */
@Composable
@ReadOnlyComposable
fun dojoColors(): DojoColorPalette = LocalDojoColors.current

/** The type scale of the theme. */
@Composable
@ReadOnlyComposable
fun dojoTypography(): Typography = MaterialTheme.typography
