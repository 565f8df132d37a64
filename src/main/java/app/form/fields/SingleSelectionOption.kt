package app.form.fields

import com.ui.dojo.components.forms.AnswerOption

/** One answer of a single-selection question: the design system's answer option. */
typealias SingleSelectionOption = AnswerOption
