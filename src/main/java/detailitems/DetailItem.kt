package detailitems

/** A row of a details list: a title over a value, with a divider below when [showDivider]. */
abstract class DetailItem(val showDivider: Boolean) {
    abstract fun title(): String?

    abstract fun subtitle(): String?
}
