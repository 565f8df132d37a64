package com.ui.dojo.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Material's default drag handle of a bottom sheet, for the Java content lambda that draws it
 * (PlaceholderLambda, the ComposableLambda of PlaceholderComposableHolder): Java can't call
 * BottomSheetDefaults.DragHandle itself, whose JVM name is mangled by its Dp and Color parameters.
 */
@Composable
fun SheetDragHandle() = BottomSheetDefaults.DragHandle()
