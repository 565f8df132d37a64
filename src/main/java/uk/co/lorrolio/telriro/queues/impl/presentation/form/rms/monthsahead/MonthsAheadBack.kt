package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead

import app.presets.OnceValue

internal fun MonthsAheadViewModel.onBack() {
    // The back event is tracked before the state changes.
    analytics.track(DeeplinkMapper)
    mutableState.value = OnceValue(MonthsAheadUiEvent)
}
