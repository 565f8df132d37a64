/*
 * Animates selectionAnimation to the option index, as a float position, using animationSpec.
 */
package com.ui.dojo.components

internal suspend fun MultiSelectorStateImpl.selectOptionAnimation(index: Int) {
    selectionAnimation.animateTo(
        index.toFloat(),
        animationSpec,
    )
}
