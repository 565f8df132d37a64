/*
 * This is the scaffold body of the statement screens, shaped as a four-argument function. Only the
 * third argument (the Composer) and the fourth (the changed bit mask) are read. The first two are
 * ignored. For each kind it either skips the group when nothing changed or emits its content.
 * Callbacks bound to the view model are remembered in composer slots keyed on the view model
 * instance. They are rebuilt only when that instance changes, so child content gets the same
 * callback objects on every recomposition.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.y_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.DojoColors
import typography.TextStyles
import uk.co.lorrolio.telriro.R

/**
 * Scaffold content of the statement screens: [kind] 0 is the custom date form,
 * 1 the date range options and any other value the month list.
 */
public final class StatementsScreenLambda(
    public val state: StatementsState,
    public val viewModel: StatementViewModel,
    public val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * A Composer must come in as arg3 and a Number as arg4, otherwise the casts throw
     * ClassCastException.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
    ): Any? {
        val composer = arg3 as Composer
        val changed = (arg4 as Number).toInt()
        when (this.kind) {
            0 -> {
                // The mask keeps bits 0x80 and 0x01. Changed 0x80 gives 128 and skips if the
                // composer is skipping, while 0x81 or 0 leads to composing.
                if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val columnModifier = androidx.compose.foundation.layout.b_2.w(modifier, 16f, 0.0f, 2)
                    val measurePolicy = t_2.a(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer,
                        0,
                    )
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.a.d(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.g.b
                    // Emits the column layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composer, measurePolicy)
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.g.g
                    // The compound key hash is written only on insertion or when the stored value
                    // differs, so an unchanged recomposition does not set it again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        androidx.compose.runtime.c_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composer, materializedModifier)
                    val header = g5_2.h(composer, R.string.card_statement_custom_date_header)
                    val themeComposer = composer as androidx.compose.runtime.Composer
                    // The typography lookup sits in its own replace group with a fixed key, so its
                    // slot stays apart from the remembered values below.
                    themeComposer.startReplaceGroup(1932810568)
                    val typography = themeComposer.consume(O3_2.a) as M3_2
                    themeComposer.endReplaceGroup()
                    val headerStyle = TextStyles.toHeaderStyle(typography.titleSmall)
                    val contentColor = y_2.a(composerImpl.consume(LocalContentColor))
                    val headerColor = y_2.b(DojoColors.textColor(composer, 0), contentColor)
                    // The header text gets 32 of top padding, a colour merged from the theme text
                    // colour and the current content colour, and a header style built from
                    // titleSmall.
                    r3_2.b(
                        header,
                        androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, 32f, 0.0f, 0.0f, 13),
                        headerColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        headerStyle,
                        composer,
                        48,
                        0,
                        65528,
                    )
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, 24f, 0.0f, 0.0f, 13),
                    )
                    // Each remembered callback has its own group with a distinct key, so the start
                    // and end date callbacks keep separate slots and never read each other's
                    // remembered value.
                    composerImpl.startReplaceableGroup(-1625470501)
                    val viewModel = this.viewModel
                    val startChanged = composerImpl.changedInstance(viewModel)
                    var rememberedStart: Any? = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Composer.Empty, compared by identity, marks a slot never written. The
                    // function reference is made on first composition or when the view model
                    // instance changes, and is otherwise reused, so CustomDateForm receives the
                    // same object each time.
                    if (startChanged || rememberedStart === empty) {
                        rememberedStart = viewModel::onStartDateSelected
                        composerImpl.updateRememberedValue(rememberedStart)
                    }
                    composerImpl.endReplaceGroup()
                    val onStartDateSelected = rememberedStart as Function1<*, *>
                    composerImpl.startReplaceableGroup(-1625469351)
                    val endChanged = composerImpl.changedInstance(viewModel)
                    var rememberedEnd: Any? = composerImpl.rememberedValue()
                    // Same pattern as the start date. Both checks compare the same view model, so
                    // the two callbacks are always rebuilt together.
                    if (endChanged || rememberedEnd === empty) {
                        rememberedEnd = viewModel::onEndDateSelected
                        composerImpl.updateRememberedValue(rememberedEnd)
                    }
                    composerImpl.endReplaceGroup()
                    val onEndDateSelected = rememberedEnd as Function1<*, *>
                    StatementsContent.CustomDateForm(
                        this.state,
                        onStartDateSelected,
                        onEndDateSelected,
                        composer,
                        0,
                    )
                    // This closes the column node opened before the layout setters, so it must
                    // stay after all of the form's children.
                    composerImpl.endNode()
                }
            }
            1 -> {
                if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val state = this.state
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Three callbacks are remembered here. Kind 1 handles a DateRangeOption, kind
                    // 2 a MonthItem and kind 3 a year string, each inside its own keyed group.
                    composerImpl.startReplaceableGroup(1435101955)
                    val viewModel = this.viewModel
                    val optionChanged = composerImpl.changedInstance(viewModel)
                    var rememberedOption: Any? = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (optionChanged || rememberedOption === empty) {
                        rememberedOption = StatementsViewModelCallback(viewModel, 1)
                        composerImpl.updateRememberedValue(rememberedOption)
                    }
                    // Here the cast comes before endReplaceGroup. The remembered value is already
                    // read, so moving the group end does not change the result.
                    val onOptionSelected = rememberedOption as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceableGroup(1435103747)
                    val monthChanged = composerImpl.changedInstance(viewModel)
                    var rememberedMonth: Any? = composerImpl.rememberedValue()
                    if (monthChanged || rememberedMonth === empty) {
                        rememberedMonth = StatementsViewModelCallback(viewModel, 2)
                        composerImpl.updateRememberedValue(rememberedMonth)
                    }
                    val onMonthSelected = rememberedMonth as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceableGroup(1435105537)
                    val yearChanged = composerImpl.changedInstance(viewModel)
                    var rememberedYear: Any? = composerImpl.rememberedValue()
                    if (yearChanged || rememberedYear === empty) {
                        rememberedYear = StatementsViewModelCallback(viewModel, 3)
                        composerImpl.updateRememberedValue(rememberedYear)
                    }
                    val onYearSelected = rememberedYear as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // The options list is read from state at this composition. After the lifecycle
                    // observer copies new options into the UI state, the content sees them on the
                    // next composition.
                    DateRangeContent.DateRangeOptions(
                        state.options,
                        onOptionSelected,
                        onMonthSelected,
                        onYearSelected,
                        composerImpl,
                        0,
                    )
                }
            }
            else -> {
                if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val state = this.state
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(-525768905)
                    val viewModel = this.viewModel
                    val monthChanged = composerImpl.changedInstance(viewModel)
                    var rememberedMonth: Any? = composerImpl.rememberedValue()
                    if (monthChanged || rememberedMonth === androidx.compose.runtime.Composer.Empty) {
                        // Kind 4 reaches the callback's default branch, which selects the month's
                        // from and to range just like kind 2.
                        rememberedMonth = StatementsViewModelCallback(viewModel, 4)
                        composerImpl.updateRememberedValue(rememberedMonth)
                    }
                    val onMonthSelected = rememberedMonth as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    StatementsContent.MonthList(
                        state.months,
                        onMonthSelected,
                        composerImpl,
                        0,
                    )
                }
            }
        }
        // Unit is always returned, whichever branch ran or was skipped.
        return Unit
    }
}
