package format

/** The charges screen's amount formatter (SwitchingProvider case 147 passes a TextMapper). */
typealias AmountFormatter = textmappers.TextMapper
