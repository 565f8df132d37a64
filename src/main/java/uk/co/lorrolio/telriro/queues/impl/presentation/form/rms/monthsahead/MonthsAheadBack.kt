/*
 * Tracks MonthsAheadBackEvent, then posts MonthsAheadGoBack once through mutableState.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead

import app.presets.OnceValue

internal fun MonthsAheadViewModel.onBack() {
    tracker.track(MonthsAheadBackEvent.INSTANCE)
    mutableState.value = OnceValue<Any>(MonthsAheadGoBack)
}
