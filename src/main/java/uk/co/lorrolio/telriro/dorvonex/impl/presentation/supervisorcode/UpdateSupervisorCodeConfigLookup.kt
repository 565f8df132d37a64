/*
 * Resolves a possibly null string to the UpdateSupervisorCodeConfig entry whose value equals it,
 * or to DEFAULT when none matches.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

internal object UpdateSupervisorCodeConfigLookup {
    fun fromValue(value: String?): UpdateSupervisorCodeConfig =
        UpdateSupervisorCodeConfig.entries.find { it.value == value }
            ?: UpdateSupervisorCodeConfig.DEFAULT
}
