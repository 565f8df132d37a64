package app.checkout.items

/**
 * One line of an order summary: a label above its value.
 */
sealed class PackageItem {
    abstract val label: String
    abstract val title: String
}
