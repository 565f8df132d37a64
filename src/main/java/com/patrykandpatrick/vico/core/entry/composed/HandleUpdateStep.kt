/*
 * Declares an internal suspending step taking a source, a model, a ClickedElementName and a Float.
 */
package com.patrykandpatrick.vico.core.entry.composed

import Y5.ClickedElementName

internal suspend fun handleUpdateStep(source: Any?, model: a?, chartValuesProvider: ClickedElementName,
    value: Float) {
  throw NullPointerException()
}
