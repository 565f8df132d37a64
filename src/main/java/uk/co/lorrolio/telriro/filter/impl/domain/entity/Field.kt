package uk.co.lorrolio.telriro.filter.impl.domain.entity

/** The filter screen's name for a filter field. */
typealias Field = app.form.field.FilterField
