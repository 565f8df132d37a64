/*
 * Immutable value pairing a name with an address string.
 */
package app.returns.model

data class DropOffPoint(val name: String, val address: String) {
    override fun toString() = "DropOffPointEntity(name=$name, address=$address)"
}
