package com.patrykandpatrick.vico.compose.gesture

import W6.ComposeFunction2
import a0.c_2
import androidx.compose.ui.input.pointer.PointerInputScope
import com.patrykandpatrick.vico.compose.extension.e_2

/**
 * Each centroid and zoom pair reaches onZoom unchanged, in that argument order.
 */
private suspend fun PointerInputScope.zoomBlock(onZoom: ComposeFunction2<c_2, Float>):
    Unit = e_2.b(this) { centroid, zoom -> onZoom.invoke(centroid,zoom) }
