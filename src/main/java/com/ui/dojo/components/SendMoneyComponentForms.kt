package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/*
 * The design system's pieces under the names the spending card's send money form reads them by.
 */

/** A vertical gap of [height]. */
@Composable
fun DesignComponents.Spacer(height: Dp) = VerticalSpacer(height)

/** The thin divider line. */
@Composable
fun DesignComponents.Divider(modifier: Modifier = Modifier) = Divider2(modifier)

/** The palette's primary text colour. */
@Composable
fun DesignComponents.primaryTextColor(): Color = textPrimaryColor()

/** The palette's secondary text colour. */
@Composable
fun DesignComponents.secondaryTextColor(): Color = textSecondaryColor()
