package uk.co.lorrolio.telriro.filter.api.domain

/**
 * Represents whether a single option or several options can be selected.
 * */
public enum class ChoiceMode {
    /**
     * SINGLE allows one selected option; date range fields are always given this mode.
     */
    SINGLE,
    MULTI
}
