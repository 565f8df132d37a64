/*
 * Pairs an optional localized title and description; either may be null.
 */
package app.compliance

import presentation.ui.text.LocalizedText

data class ComplianceEvent(
    val title: LocalizedText?,
    val description: LocalizedText?
) {
    override fun toString(): String {
        return "CompleteComplianceEvent(title=$title, description=$description)"
    }
}
