package app.filter

/** A quick selector of the quick filter's toggle (one preset of the selected field). */
typealias IxraTo = ixrato.IxraToOption
