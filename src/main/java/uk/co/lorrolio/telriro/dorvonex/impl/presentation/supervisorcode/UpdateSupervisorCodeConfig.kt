package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

/**
 * DEFAULT encodes as "default", which is neither "true" nor "false".
 */
enum class UpdateSupervisorCodeConfig(val value: String) {
    ENABLED("true"),
    DISABLED("false"),
    DEFAULT("default");

    companion object {
        /** The config a remote flag value stands for; an unknown or missing value is DEFAULT. */
        fun fromValue(value: String?): UpdateSupervisorCodeConfig = UpdateSupervisorCodeConfigLookup.fromValue(value)

        /** The same lookup, under the name the card machine details use. */
        fun fromString(value: String?): UpdateSupervisorCodeConfig = fromValue(value)
    }
}
