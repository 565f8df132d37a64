package app.analytics.events

import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** The named form the upload pickers track a picked option by: the option and the screen's title. */
@Suppress("FunctionName")
fun OptionClickEvent(vararg noPositionalArguments: Unit, option: String, screen: String, category: TrackingCategory): OptionClickEvent =
    OptionClickEvent(selectedOption = option, contentTitle = screen, cat = category)
