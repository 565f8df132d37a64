package P1

/** A list-holding component (TypedValueHolder's list role): [B0] tells whether it is settled, [z0] gives its items. */
interface e_2 {
    fun B0(): Boolean
    fun z0(): List<*>
}
