package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

/**
 * DEFAULT encodes as "default", which is neither "true" nor "false".
 */
enum class UpdateSupervisorCodeConfig(val value: String) {
    ENABLED("true"),
    DISABLED("false"),
    DEFAULT("default");

    companion object
}
