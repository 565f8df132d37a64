/*
 * Groups two enums under ContentCard: the card categories, including UNKNOWN, and the three
 * display styles.
 */
package uk.co.lorrolio.telriro.braze.api

class ContentCard {
    enum class Type {
        TOOLS,
        ACCOUNT,
        HOMEPAGE_SUGGESTED,
        CARD_MACHINE_LIST,
        UNKNOWN
    }

    enum class DisplayType {
        CAPTION_IMAGE,
        SHORT_NEWS,
        TEXT_ANNOUNCEMENT
    }
}
