/*
 * Wraps transform-gesture detection so the callback receives only each gesture's centroid and zoom
 * factor, discarding pan and rotation.
 */
package com.patrykandpatrick.vico.compose.gesture

import androidx.compose.ui.geometry.Offset as c_2
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTransformGestures

private suspend fun PointerInputScope.zoomBlock(onZoom: Function2<c_2, Float, Unit>):
    Unit = detectTransformGestures { centroid, _, zoom, _ -> onZoom.invoke(centroid,zoom) }
