package app.order.model

data class IxtaVelDorvoNex(
    val modelId: String,
    val modelName: String?,
    val tid: String?,
    val serialNumber: String?
) {
    /**
     * Prints the label IxtaVelDorvoNexEntity rather than the class name.
     */
    override fun toString(): String =
        "IxtaVelDorvoNexEntity(modelId=$modelId, modelName=$modelName, tid=$tid, serialNumber=$serialNumber)"
}
