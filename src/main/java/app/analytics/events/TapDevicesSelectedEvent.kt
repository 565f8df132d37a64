package app.analytics.events

import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The tap-to-pay devices item was chosen on the payment devices screen (the counterpart of
 * SelectedPriveDex): SelectedTapDevices, under the name the devices list uses.
 */
internal fun TapDevicesSelectedEvent(category: TrackingCategory) = events.SelectedTapDevices(category)
