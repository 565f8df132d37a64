package U1

/** An item of TypedValueHolder's list role: [c] tells whether the item is settled. */
interface a {
    fun c(): Boolean
}
