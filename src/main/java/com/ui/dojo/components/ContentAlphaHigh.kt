package com.ui.dojo.components

import androidx.compose.runtime.Composable

/** [contentAlpha] (high emphasis) under the name the spending card's list reads it by. */
@Composable
fun contentAlphaHigh(): Float = contentAlpha()
