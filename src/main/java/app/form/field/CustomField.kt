package app.form.field

import filter.config.RowDescConfig
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

/**
 * options is a var constructor property, so setOptions changes equals and hashCode; null and an
 * empty list stay distinct.
 */
data class CustomField(
    private val id: String,
    override val name: String,
    private val topMessage: LocalizedText?,
    private val choiceMode: ChoiceMode,
    private var options: List<FieldOption>?,
    private val rowConfig: RowDescConfig,
    val testTag: String,
    val isDateRange: Boolean,
) : FilterField {

    /**
     * Uses no top message and RowDescConfig(false, 3) as the row config.
     */
    constructor(
        id: String,
        name: String,
        choiceMode: ChoiceMode,
        options: List<FieldOption>?,
        testTag: String,
        isDateRange: Boolean,
    ) : this(
        id = id,
        name = name,
        topMessage = null,
        choiceMode = choiceMode,
        options = options,
        rowConfig = RowDescConfig(false, 3),
        testTag = testTag,
        isDateRange = isDateRange,
    )

    override fun getId(): String = id
    /**
     * Replaces the list reference; null is accepted.
     */
    override fun setOptions(options: List<FieldOption>?) {
        this.options = options
    }

    override fun getRowConfig(): RowDescConfig = rowConfig

    override fun getTopMessage(): LocalizedText? = topMessage

    override fun getOptions(): List<FieldOption>? = options

    override fun getChoiceMode(): ChoiceMode = choiceMode

}
