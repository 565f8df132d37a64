package strings

/** The app's labels over resources, under the name the view model factories build them by. */
typealias StringProvider = ui.labels.LocalizedLabels
