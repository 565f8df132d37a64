/*
 * Two-value enum naming a drag direction, either upward or downward.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

enum class DragDirection { UP, DOWN }
