package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** A vertical gap of [height] dp. */
@Composable
fun SpacerBox(height: Float) = VerticalSpacer(height.dp)

/** The alpha of secondary text (references, descriptions): the medium emphasis. */
@Composable
fun secondaryTextAlpha(): Float = DojoComponents.getMediumAlpha()
