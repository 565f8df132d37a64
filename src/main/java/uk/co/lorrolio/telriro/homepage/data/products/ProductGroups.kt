package uk.co.lorrolio.telriro.homepage.data.products

import app.homepage.HomeTileItem

/** The order of the homepage's product groups: by their header's position, lowest first. */
object ProductGroups {
    @JvmStatic
    fun compareProductGroups(firstHeader: HomeTileItem, secondHeader: HomeTileItem): Int =
        firstHeader.position.compareTo(secondHeader.position)
}
