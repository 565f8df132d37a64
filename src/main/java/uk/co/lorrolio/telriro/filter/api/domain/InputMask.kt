package uk.co.lorrolio.telriro.filter.api.domain

/**
 * Input mask of a custom input field.
 * */
public enum class InputMask {
    /**
     * None means the custom input field takes input without a mask.
     */
    Date,
    None
}
