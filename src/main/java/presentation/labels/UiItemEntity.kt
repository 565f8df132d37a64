package presentation.labels

/**
 * One row of an order's details list, with an optional title and subtitle.
 */
abstract class UiItemEntity {
    abstract val title: String?
    abstract val subtitle: String?
}
