package uk.co.lorrolio.telriro.filter.impl.data.repository

/** The filters' fields, under the name the picker's defaults lookup is built over. */
typealias FilterHistoryRepository = FilterFieldsRepositoryImpl
