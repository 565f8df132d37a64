/*
 * Selection modes: single or multiple, each optionally offering an all-locations entry.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.model

enum class SelectionType {
    SINGLE,
    SINGLE_WITH_ALL,
    MULTI,
    MULTI_WITH_ALL,
}
