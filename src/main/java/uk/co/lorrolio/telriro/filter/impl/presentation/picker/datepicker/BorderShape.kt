package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** The outline of a bordered date cell: the same rounded shape as the selected range's ends. */
internal val borderShape: Shape = RoundedCornerShape(40)
