package app.mapper

import app.cache.EposSearchItem
import app.cache.SearchItem
import presentation.ui.text.PlainText

/**
 * Turns the supported EPOS names into search items; each name is both the search string and the
 * text shown.
 */
class EposMapper {
    fun mapEposList(eposList: List<String>): List<SearchItem> =
        eposList.map { EposSearchItem(it, PlainText(it)) }
}
