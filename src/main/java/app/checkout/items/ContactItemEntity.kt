package app.checkout.items

data class ContactItemEntity(
    val contactId: String,
    val emailAddress: String,
    val role: String,
    val isSelected: Boolean,
    val name: String,
) {
    // Hashes name before isSelected, unlike the constructor order.
    override fun hashCode(): Int {
        // Uses the same five fields as the generated equals, so equal contacts always get equal
        // hashes.
        var result = contactId.hashCode()
        result = result * 31 + emailAddress.hashCode()
        result = result * 31 + role.hashCode()
        result = result * 31 + name.hashCode()
        return result * 31 + isSelected.hashCode()
    }

    /**
     * Also prints name before isSelected.
     */
    override fun toString(): String {
        return "UiContactItemEntity(contactId=$contactId, emailAddress=$emailAddress, role=$role, name=$name, " +
            "isSelected=$isSelected)"
    }

    /** The contact's id and email under the names the order flow reads. */
    val id: String
        get() = contactId

    val email: String
        get() = emailAddress

    /** This contact with [selected] as its selection. */
    fun withSelected(selected: Boolean): ContactItemEntity = copy(isSelected = selected)
}
