/*
 * One remote payment entry for a location, with its settings list; hashCode and toString are
 * written by hand.
 */
package app.dorvonex.data

data class RemotePaymentsEntity(
    val remoteId: String,
    val url: String,
    val remotePaymentLocationType: String,
    val remotePaymentSettingEntities: List<RemotePaymentSettingsEntity> = emptyList()
) {
    // Hashes the settings list right after the id, before url and type.
    override fun hashCode(): Int {
        // Covers the same four properties that the generated equals compares, so equal entries
        // hash alike; the list's hash depends on element order.
        var result = remoteId.hashCode()
        result = result * 31 + remotePaymentSettingEntities.hashCode()
        result = result * 31 + url.hashCode()
        return result * 31 + remotePaymentLocationType.hashCode()
    }

    override fun toString(): String {
        return "RemotePaymentsEntity(remoteId=" + remoteId +
            ", remotePaymentSettingEntities=" + remotePaymentSettingEntities +
            ", url=" + url +
            ", remotePaymentLocationType=" + remotePaymentLocationType + ")"
    }
}
