package com.ui.dojo.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import com.google.android.gms.internal.mlkit_vision_barcode.T6_2
import com.google.android.gms.internal.mlkit_vision_barcode.V6

// The geometry builders and the navigation-argument call of ComposeContentLambda under the names
// it uses.

/** A corner radius of [x] by [y] pixels. */
internal fun T6_2.a(x: Float, y: Float): CornerRadius = CornerRadius(x, y)

/** An offset of [x], [y] pixels. */
internal fun V6.c(x: Float, y: Float): Offset = Offset(x, y)

/** A size of [width] by [height] pixels. */
internal fun Size.Companion.b(width: Float, height: Float): Size = Size(width, height)

/** A named navigation argument set up by a merged one-argument lambda (LocationLambdas kinds). */
internal fun navArgument(name: String, builder: (Any?) -> Any?): NamedNavArgument =
    androidx.navigation.navArgument(name) { builder(this as NavArgumentBuilder) }
