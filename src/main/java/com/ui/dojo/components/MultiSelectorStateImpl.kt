package com.ui.dojo.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import ixrato.IxraToOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * If no option is selected, indexOfFirst gives -1, so the animation starts at -1f and
 * selectedIndex reads -1.
 */
class MultiSelectorStateImpl(
    options: List<IxraToOption>,
    val selectedColor: Color,
    val unselectedColor: Color,
) : UiEvent {
    // 1. The animation driver. Initialized to the index of the first selected item.
    val selectionAnimation = Animatable(options.indexOfFirst { it.isSelected }.toFloat())

    // 2. Private property to hold the number of options internally.
    private val optionCount: Int = options.size

    // 3. The derived state property.
    val selectedIndex: Int by derivedStateOf {
        // The index flips halfway between options. 0.49 rounds to 0, while 0.5 rounds to 1, since
        // ties go up.
        selectionAnimation.value.roundToInt()
    }

    // 4. The animation spec.
    internal val animationSpec: TweenSpec<Float> = tween(
        durationMillis = 500,
        easing = FastOutSlowInEasing
    )

    /**
     * Equality covers the colors, animation driver, option count and spec. hashCode below must use
     * exactly these fields.
     */
    /**
     * The label colour of each option, by position: selectedColor for the selected option,
     * unselectedColor for the others.
     */
    val textColors: MutableState<List<Color>> = mutableStateOf(textColorsOf(options))

    /**
     * Takes a new option list: the labels are recoloured at once and the indicator moves to the
     * option now selected (to -1f when none is).
     */
    suspend fun updateOptions(options: List<IxraToOption>) {
        textColors.value = textColorsOf(options)
        selectOptionAnimation(options.indexOfFirst { it.isSelected })
    }

    /** Moves the indicator to [index] in a coroutine of [scope]. */
    fun selectOption(scope: CoroutineScope, index: Int) {
        scope.launch { selectOptionAnimation(index) }
    }

    private fun textColorsOf(options: List<IxraToOption>): List<Color> =
        options.map { if (it.isSelected) selectedColor else unselectedColor }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MultiSelectorStateImpl
        if (selectedColor != other.selectedColor) return false
        if (unselectedColor != other.unselectedColor) return false
        if (selectionAnimation != other.selectionAnimation) return false
        if (optionCount != other.optionCount) return false
        if (animationSpec != other.animationSpec) return false
        return true
    }

    /**
     * This uses the same fields as equals, combined with the usual 31 multiplier, so equal states
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = selectedColor.hashCode()
        result = 31 * result + unselectedColor.hashCode()
        result = 31 * result + selectionAnimation.hashCode()
        result = 31 * result + optionCount
        result = 31 * result + animationSpec.hashCode()
        return result
    }
}
