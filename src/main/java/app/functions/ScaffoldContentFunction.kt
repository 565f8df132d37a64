package app.functions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

/** Scaffold content in its compiled form: (scope, inner padding, Composer, changed flags). */
typealias ScaffoldContentFunction = (ColumnScope, Dp, Composer, Int) -> Any?
