package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string [id] (Compose's stringResource). */
@Composable
fun h(@StringRes id: Int): String = stringResource(id)

/** The string [id] formatted with [formatArgs]. */
@Composable
fun g(@StringRes id: Int, vararg formatArgs: Any): String = stringResource(id, *formatArgs)
