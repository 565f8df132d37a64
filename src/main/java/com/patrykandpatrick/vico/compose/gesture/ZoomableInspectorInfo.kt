/*
 * Declares an inspector-info function type that holds an enabled flag.
 */
package com.patrykandpatrick.vico.compose.gesture

import androidx.compose.ui.platform.InspectorInfo
import kotlin.jvm.internal.Lambda

/**
 * The arity 1 given to Lambda matches invoke's single InspectorInfo parameter.
 */
class ZoomableInspectorInfo(private val enabled: Boolean) : Lambda<Unit>(1), Function1<InspectorInfo, Unit> {
  public override fun invoke(p1: InspectorInfo) {
    throw NullPointerException()
  }
}
