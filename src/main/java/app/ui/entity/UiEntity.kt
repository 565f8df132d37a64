package app.ui.entity

/**
 * A named setting shown as one row of a list.
 */
abstract class UiEntity {
    abstract val name: String
    abstract val value: String?
}
