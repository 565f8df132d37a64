/*
 * Works as a three-argument function object whose variant decides what invoke does with the
 * Composer taken from the second argument. Variant 0 renders LoadingOverlay and yields Unit.
 * Variants 1 and 2 each build a default spring spec inside their own replaceable group and return
 * it. Any other value gives the Modifier from the first argument a row weight of 1 with fill. The
 * companion holds shared instances for variants 0, 1 and 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.ui.dojo.components

import androidx.compose.runtime.Composer

class AnimationSpecFactory(val variant: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                // Only the second argument is read here; p1 and p3 are ignored.
                val composer = p2 as Composer
                LoadingOverlay(composer, 0)
                Unit
            }

            1 -> {
                val composerImpl = p2 as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(763046256)
                val spec = androidx.compose.animation.core.spring<Any?>()
                composerImpl.endReplaceGroup()
                spec
            }

            2 -> {
                val composerImpl = p2 as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(47081334)
                val spec = androidx.compose.animation.core.spring<Any?>()
                composerImpl.endReplaceGroup()
                spec
            }

            else -> {
                // No companion instance reaches this branch, and p1 must be a Modifier or the cast
                // throws.
                val modifier = p1 as androidx.compose.ui.Modifier
                val composerImpl = p2 as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(601902412)
                // Makes the modifier take the remaining width of the row
                val weighted = with(androidx.compose.foundation.layout.RowScopeInstance) { modifier.weight(1.0f, true) }
                composerImpl.endReplaceGroup()
                weighted
            }
        }
    }

    companion object {

        @JvmField
        val FADE_IN_OUT = AnimationSpecFactory(0)

        @JvmField
        val SLIDE_ENTER = AnimationSpecFactory(1)

        @JvmField
        val SLIDE_EXIT = AnimationSpecFactory(2)
    }
}
