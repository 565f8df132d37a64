package uk.co.lorrolio.telriro.filter.api.domain

import filter.config.FilterSelection

/** The applied value of one filter field, as the filter values repository hands it out. */
typealias FilterValue = FilterSelection
