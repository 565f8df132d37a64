/*
 * Immutable lead-source screen state: option list, chosen option (null until picked), and a
 * one-shot url.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource

import app.presets.OnceValue
import app.cache.LeadSourceEntity

data class LeadSourceUiState(
    val list: List<LeadSourceEntity> = emptyList(),
    val selectedLeadSource: LeadSourceEntity? = null,
    val url: OnceValue<String?> = OnceValue(null),
) {
    /**
     * Labels the output UiState rather than the class name.
     */
    override fun toString(): String =
        "UiState(list=$list, selectedLeadSource=$selectedLeadSource, url=$url)"
}
