package com.patrykandpatrick.vico.compose.gesture

import a0.c_2
import androidx.compose.ui.input.pointer.PointerInputScope
import com.patrykandpatrick.vico.compose.extension.e_2

/**
 * Each centroid and zoom pair reaches onZoom unchanged, in that argument order.
 */
private suspend fun PointerInputScope.zoomBlock(onZoom: Function2<c_2, Float, Unit>):
    Unit = e_2.b(this) { centroid, zoom -> onZoom.invoke(centroid,zoom) }
