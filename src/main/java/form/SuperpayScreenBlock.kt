package form

/** One field of a filter as the filter screen lists it (name, chosen values, options). */
typealias SuperpayScreenBlock = app.form.field.FilterField
