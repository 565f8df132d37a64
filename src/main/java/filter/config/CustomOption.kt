package filter.config

/**
 * Represents a custom option (Eg: custom date range)
 *
 * @param id The unique string id of the option
 * @param name The option name
 * @param selected Indicates if the option is currently selected
 * @param isDefault Whether this option is the default
 * @param testTag The tag that identifies the option in tests
 * @param presets List of pre-defined date range presets
 * @param isEditField Indicates if the option is an edit field
 * @param fromField The `FROM` field config
 * @param toField: The `TO` field config
 */
data class CustomOption(
    override val id: String,
    override val name: String,
    override val subtitle: String? = null,
    override val selected: Boolean = false,
    val isDefault: Boolean = false,
    val testTag: String,
    val presets: List<Any>,
    val isEditField: Boolean,
    val fromField: InputField,
    val toField: InputField,
    val extra: Any? = null
) : AppliedOption {
    /**
     * Every option built this way gets the fixed id and testTag "Custom", so two such options
     * share an id. Subtitle and extra stay null.
     */
    constructor(
        name: String,
        selected: Boolean = false,
        isDefault: Boolean = false,
        presets: List<Any> = emptyList(),
        isEditField: Boolean = false,
        fromField: InputField,
        toField: InputField
    ) : this(
        id = "Custom",
        name = name,
        selected = selected,
        isDefault = isDefault,
        testTag = "Custom",
        presets = presets,
        isEditField = isEditField,
        fromField = fromField,
        toField = toField
    )

    /** The range's start input (its value is the chosen start, dd/MM/yyyy or HH:mm). */
    val start: InputField get() = fromField

    /** The range's end input. */
    val end: InputField get() = toField

    /**
     * Logs as "FromTo" rather than CustomOption, so search logs for that prefix. Presets and extra
     * print through their own toString.
     */
    override fun toString(): String =
        "FromTo(id=$id, name=$name, subtitle=$subtitle, isSelected=$selected, isDefault=$isDefault, " +
            "testTag=$testTag, presets=$presets, isEditField=$isEditField, fromField=$fromField, " +
            "toField=$toField, extra=$extra)"
}
