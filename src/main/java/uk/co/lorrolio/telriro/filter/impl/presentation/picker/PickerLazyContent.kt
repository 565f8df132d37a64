/*
 * One callable class that covers three jobs, selected by mode. Modes 0 and 1 handle typed text for
 * the from and to ends of a FromTo range. Each writes the new text to editedState, stores the
 * result of validateNumber in formatted, and reports a masked copy of the item with "manual" only
 * when its own flag is true. Mode 2 fills a LazyListScope with a header, one row per option, and a
 * footer. Each public constructor fills only the fields its modes use and leaves the rest null.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.form.field.FromTo
import app.form.field.InputField
import lazycontent.ItemsFooterContent
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.ItemsHeaderContent
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.`ReturnDetailScreenKt$Content$lambda$16$lambda$15$$inlined$items$default$1`
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.`ReturnDetailScreenKt$Content$lambda$16$lambda$15$$inlined$items$default$3`
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.`ReturnDetailScreenKt$Content$lambda$16$lambda$15$$inlined$items$default$4`

/**
 * Mode 0 edits the "from" value and mode 1 the "to" value of a range; both report the
 * range once it validates. Mode 2 builds the option list of a LazyColumn.
 */
internal class PickerLazyContent private constructor(
    private val mode: Int,
    private val validateNumber: ((String, String) -> Pair<Boolean, Boolean>)?,
    private val onFromChanged: ((FromTo, String) -> Unit)?,
    private val item: FromTo?,
    private val mask: ((String) -> String)?,
    private val editedState: MutableState<String>?,
    private val otherState: MutableState<String>?,
    private val formatted: MutableState<Pair<Boolean, Boolean>>?,
    private val options: List<*>?,
    private val headerItems: List<*>?,
    private val onHeaderChange: Function1<*, *>?,
    private val optionStates: List<*>?,
    private val rowAction: Function1<*, *>?,
    private val rowSecondaryAction: Function1<*, *>?,
    private val rowTertiaryAction: Function1<*, *>?,
) : (Any?) -> Unit {

    /**
     * This constructor is for modes 0 and 1 and leaves every list field null. Any other mode would
     * send invoke to the list branch, where the !! on those nulls throws.
     */
    constructor(
        validateNumber: (String, String) -> Pair<Boolean, Boolean>,
        onFromChanged: (FromTo, String) -> Unit,
        item: FromTo,
        mask: (String) -> String,
        editedState: MutableState<String>,
        otherState: MutableState<String>,
        formatted: MutableState<Pair<Boolean, Boolean>>,
        mode: Int,
    ) : this(
        mode,
        validateNumber,
        onFromChanged,
        item,
        mask,
        editedState,
        otherState,
        formatted,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
    )

    /**
     * This constructor always sets mode 2 and leaves every range field null.
     */
    constructor(
        options: List<*>,
        headerItems: List<*>,
        onHeaderChange: Function1<*, *>,
        optionStates: List<*>,
        rowAction: Function1<*, *>,
        rowSecondaryAction: Function1<*, *>,
        rowTertiaryAction: Function1<*, *>,
    ) : this(
        2,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        options,
        headerItems,
        onHeaderChange,
        optionStates,
        rowAction,
        rowSecondaryAction,
        rowTertiaryAction,
    )

    /**
     * The type of p1 depends on mode: a String for modes 0 and 1, and a LazyListScope otherwise.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val value = p1 as String
                // The raw text is stored before validation, so validateNumber and the mask both
                // see the new value.
                editedState!!.value = value
                // validateNumber always takes the from value first. Here the edited text is the
                // from value: for example, typing "12" with "5" in the other field calls
                // validateNumber("12", "5"). If the first flag is true, the reported item has from
                // mask("12") and to mask("5").
                formatted!!.value = validateNumber!!(editedState.value, otherState!!.value)
                if (formatted.value.first) {
                    onFromChanged!!(
                        item!!.copy(
                            fromField = InputField.withValue(item.fromField, mask!!(editedState.value)),
                            toField = InputField.withValue(item.toField, mask(otherState.value)),
                        ),
                        "manual",
                    )
                }
            }
            // Mode 1 mirrors mode 0 for the to end of the range. Both fields of the reported item
            // are rebuilt from the two states, not from the values already in item.
            1 -> {
                val value = p1 as String
                editedState!!.value = value
                // The arguments are swapped so that otherState still fills the from slot. Only the
                // second flag decides whether the change is reported.
                formatted!!.value = validateNumber!!(otherState!!.value, editedState.value)
                if (formatted.value.second) {
                    onFromChanged!!(
                        item!!.copy(
                            fromField = InputField.withValue(item.fromField, mask!!(otherState.value)),
                            toField = InputField.withValue(item.toField, mask(editedState.value)),
                        ),
                        "manual",
                    )
                }
            }
            else -> {
                val scope = p1 as LazyListScope
                val headerItems = headerItems!!
                // The header is added first, built from headerItems and onHeaderChange.
                LazyListScope.c(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a(1972002593, ItemsHeaderContent(headerItems, onHeaderChange!!, 1), true),
                    3,
                )
                val defaultContentType = `ReturnDetailScreenKt$Content$lambda$16$lambda$15$$inlined$items$default$1`.INSTANCE
                val options = options!!
                val size = options.size
                val contentType = `ReturnDetailScreenKt$Content$lambda$16$lambda$15$$inlined$items$default$3`(
                    defaultContentType,
                    options,
                )
                val rowContent = `ReturnDetailScreenKt$Content$lambda$16$lambda$15$$inlined$items$default$4`(
                    options,
                    optionStates!!,
                    rowAction!!,
                    rowSecondaryAction!!,
                    rowTertiaryAction!!,
                )
                // The rows are added in one call of size options.size. Each row gets optionStates
                // and the three row actions.
                val itemContent = androidx.compose.runtime.internal.a(-632812321, rowContent, true)
                (scope as androidx.compose.foundation.lazy.h).u(size, null, contentType, itemContent)
                // The footer is added last and is built from headerItems, not from options.
                LazyListScope.c(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a(-30620726, ItemsFooterContent(headerItems, 9), true),
                    3,
                )
            }
        }
    }
}
