package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The list divider under the name the selection screens import it by. */
@Composable
fun Divider2(modifier: Modifier = Modifier) = DojoComponents.divider(modifier = modifier)
