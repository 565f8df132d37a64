package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.theme.LocalDojoColors

/*
 * The text colours by role, as the funding and card machine screens read them: titles and
 * headlines in the palette's primary text colour, body text in its secondary text colour.
 */

@Composable
fun textPrimaryColor(): Color = m_2.f(LocalDojoColors.current)

@Composable
fun textSecondaryColor(): Color = m_2.j(LocalDojoColors.current)

@Composable
fun titleTextColor(): Color = textPrimaryColor()

@Composable
fun headlineTextColor(): Color = textPrimaryColor()

@Composable
fun bodyTextColor(): Color = textSecondaryColor()
