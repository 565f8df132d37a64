/*
 * Gathers the design system's buttons behind one object, so every caller reaches them as
 * ButtonComponents members. Each composable member passes its arguments straight on to a
 * package-level button. Button, DojoButton, PrimaryButton and Primary end in FilledButton, while
 * SecondaryButton and Secondary end in OutlinedButton. The compiled-form members run inside
 * composeCompiled on the caller's composer. They rebuild each Color from its raw Long bits and
 * read the defaults mask to choose, argument by argument, between the passed value and the
 * default.
 */
package com.ui.dojo.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.theme.LocalDojoColors

/**
 * The buttons under one name, as both Kotlin and Java callers write them: ButtonComponents.X(...).
 * Each member is the top-level button of this package (ButtonComponents.kt); the extra names
 * (Button, PrimaryButton, SecondaryButton...) are the filled and outlined buttons under the names
 * their screens use. The compiled forms take the composer, the changed flags and the defaults mask
 * (bit i set: the i-th argument takes its default).
 */
object ButtonComponents {
    /**
     * Both sizes read the package-level properties on each access rather than copying them, so the
     * object reports whatever those properties return.
     */
    val baseSize: Dp get() = com.ui.dojo.components.baseSize
    val extendedSize: Dp get() = com.ui.dojo.components.extendedSize

    /**
     * The default background is m_2.j over the current Dojo colours, so it follows the theme in
     * the calling composition; every argument then maps one to one onto the top-level
     * FilledButton.
     */
    @Composable
    @JvmStatic
    @JvmName("FilledButton")
    fun FilledButton(
        text: String,
        modifier: Modifier = Modifier,
        backgroundColor: Color = m_2.j(LocalDojoColors.current),
        enabled: Boolean = true,
        iconConfig: IconConfig? = null,
        onClick: () -> Unit,
    ) = com.ui.dojo.components.FilledButton(text, modifier, backgroundColor, enabled, iconConfig, onClick)

    /** A filled button in the given colour ([buttonColors] is its background). */
    @Composable
    @JvmStatic
    @JvmName("FilledButtonWithColors")
    fun FilledButton(
        text: String,
        modifier: Modifier = Modifier,
        buttonColors: Color,
        onClick: () -> Unit,
    ) = com.ui.dojo.components.FilledButton(text, modifier, backgroundColor = buttonColors, onClick = onClick)

    /**
     * ButtonContainer's compiled form (Java's ButtonComponents.ButtonContainer), colours as their raw
     * Long; bits 7 and 8 of [defaults] give the disabled background and the padding their defaults.
     */
    @JvmStatic
    @JvmName("ButtonContainer")
    fun buttonContainerCompiled(
        text: String, iconConfig: IconConfig?, backgroundColor: Long, contentColor: Long, border: BorderStroke?,
        modifier: Modifier, enabled: Boolean, disabledBackgroundColor: Long, padding: PaddingValues?,
        onClick: Function0<Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = androidx.compose.material3.composeCompiled(composer) {
        // isSet(i) tests bit i of the defaults mask: for example defaults = 0x180 (384, bits 7 and
        // 8) makes isSet(7) and isSet(8) true, so the disabled background and the padding take
        // their defaults while every other argument is used as passed.
        fun isSet(index: Int) = defaults and (1 shl index) != 0
        // Colours cross the Java boundary as their packed Long; toULong reinterprets the same 64
        // bits, so Color(value.toULong()) rebuilds the colour exactly, negative Longs with the top
        // bit set included.
        com.ui.dojo.components.ButtonContainer(
            text = text,
            iconConfig = iconConfig,
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            border = border,
            modifier = modifier,
            enabled = enabled,
            disabledBackgroundColor = if (isSet(7)) {
                // The default disabled background is the theme's m_2.j colour at 10% alpha, read
                // from LocalDojoColors inside this composition.
                m_2.j(LocalDojoColors.current).copy(alpha = 0.1f)
            } else {
                Color(disabledBackgroundColor.toULong())
            },
            padding = (if (isSet(8)) null else padding) ?: ButtonDefaults.ContentPadding,
            onClick = onClick,
        )
    }

    /**
     * Unlike FilledButton, modifier has no default here, so Kotlin callers must pass one;
     * SecondaryButton and Secondary below pass theirs on.
     */
    @Composable
    @JvmStatic
    fun OutlinedButton(
        text: String,
        modifier: Modifier,
        enabled: Boolean = true,
        iconConfig: IconConfig? = null,
        onClick: () -> Unit,
    ) = com.ui.dojo.components.OutlinedButton(text, modifier, enabled, iconConfig, onClick)

    @Composable
    @JvmStatic
    fun TextButton(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        iconConfig: IconConfig? = null,
        onClick: () -> Unit,
    ) = com.ui.dojo.components.TextButton(text, modifier, enabled, iconConfig, onClick)

    /**
     * badgeCount is nullable and forwarded unchanged; how a null count is drawn is left to the
     * top-level ButtonWithSubtitle.
     */
    @Composable
    @JvmStatic
    fun ButtonWithSubtitle(
        mainText: String,
        secondaryText: String,
        modifier: Modifier,
        badgeCount: Int?,
        onClick: () -> Unit,
    ) = com.ui.dojo.components.ButtonWithSubtitle(mainText, secondaryText, modifier, badgeCount, onClick)

    /**
     * The forwarding is positional, with onClick in the middle of the list, so it stays correct
     * only while this parameter order matches the top-level ButtonByType.
     */
    @Composable
    @JvmStatic
    fun ButtonByType(
        modifier: Modifier,
        text: String,
        iconConfig: IconConfig?,
        enabled: Boolean,
        onClick: () -> Unit,
        loading: Boolean,
        contentDescription: String,
        buttonType: ButtonType,
    ) = com.ui.dojo.components.ButtonByType(
        modifier, text, iconConfig, enabled, onClick, loading, contentDescription, buttonType,
    )

    /**
     * The defaults here (no scrollState, empty contentDescription, ButtonType.Default) are applied
     * before forwarding, so the top-level function receives every argument explicitly.
     */
    @Composable
    @JvmStatic
    fun ConfigurableButton(
        text: String,
        modifier: Modifier = Modifier,
        badgeCount: Int? = null,
        enabled: Boolean = true,
        scrollState: androidx.compose.foundation.gestures.ScrollableState? = null,
        loading: Boolean = false,
        contentDescription: String = "",
        buttonType: ButtonType = ButtonType.Default,
        onClick: () -> Unit,
    ) = com.ui.dojo.components.ConfigurableButton(
        text, modifier, badgeCount, enabled, scrollState, loading, contentDescription, buttonType, onClick,
    )

    /** CircleButton's compiled form (Java's ButtonComponents.IconButton). */
    @JvmStatic
    @JvmName("IconButton")
    fun circleButtonCompiled(
        icon: Int, modifier: Modifier?, description: String?, contentColor: Long, backgroundColor: Long,
        enabled: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = com.ui.dojo.components.circleButtonCompiled(
        icon, modifier, description, contentColor, backgroundColor, enabled, onClick, composer, changed, defaults,
    )

    /** OutlinedIconButton's compiled form, every colour as its raw Long. */
    @JvmStatic
    @JvmName("OutlinedIconButton")
    fun outlinedIconButtonCompiled(
        icon: Int, modifier: Modifier?, description: String?, contentColor: Long, borderColor: Long, backgroundColor: Long,
        enabled: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int,
    ) = com.ui.dojo.components.outlinedIconButtonCompiled(
        icon, modifier, description, contentColor, borderColor, backgroundColor, enabled, onClick, composer, changed,
    )

    /** IconButton's compiled form (Java's ButtonComponents.IconTextButton). */
    @JvmStatic
    @JvmName("IconTextButton")
    fun iconButtonCompiled(
        icon: Int, description: String?, backgroundColor: Long, contentColor: Long, border: BorderStroke?, modifier: Modifier,
        enabled: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int,
    ) = com.ui.dojo.components.iconButtonCompiled(
        icon, description, backgroundColor, contentColor, border, modifier, enabled, onClick, composer, changed,
    )

    /**
     * The screen's main action: a filled button, with an optional icon. [onClick]'s result is
     * ignored (debug actions return theirs).
     */
    @Composable
    @JvmStatic
    fun Button(
        label: String,
        modifier: Modifier = Modifier,
        iconConfig: IconConfig? = null,
        onClick: () -> Any?,
    ) = FilledButton(text = label, modifier = modifier, iconConfig = iconConfig, onClick = { onClick() })

    /** The screen's main action: a filled button, disabled while [isEnabled] is false. */
    @Composable
    @JvmStatic
    fun Button(
        text: String,
        modifier: Modifier = Modifier,
        isEnabled: Boolean = true,
        onClick: () -> Unit,
    ) = FilledButton(text = text, modifier = modifier, enabled = isEnabled, onClick = onClick)

    @Composable
    @JvmStatic
    fun DojoButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
        FilledButton(text = text, modifier = modifier, onClick = onClick)

    /**
     * Leaves backgroundColor and iconConfig to FilledButton's defaults, so this alias, like
     * Primary below, draws on the theme background with no icon.
     */
    @Composable
    @JvmStatic
    fun PrimaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
        FilledButton(text = text, modifier = modifier, enabled = enabled, onClick = onClick)

    @Composable
    @JvmStatic
    fun Primary(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
        FilledButton(text = text, modifier = modifier, enabled = enabled, onClick = onClick)

    /**
     * iconConfig is left at OutlinedButton's null default, so these outlined aliases never show an
     * icon.
     */
    @Composable
    @JvmStatic
    fun SecondaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
        OutlinedButton(text = text, modifier = modifier, enabled = enabled, onClick = onClick)

    @Composable
    @JvmStatic
    fun Secondary(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
        OutlinedButton(text = text, modifier = modifier, enabled = enabled, onClick = onClick)

    /** A small round icon button on [backgroundColor]; [iconUrl] is the drawable's resource id. */
    @Composable
    @JvmStatic
    fun withIconTiny(iconUrl: Int, backgroundColor: Color, onNavigation: () -> Unit) =
        CircleButton(
            icon = iconUrl,
            contentColor = m_2.j(LocalDojoColors.current),
            backgroundColor = backgroundColor,
            onClick = onNavigation,
        )

    /** FilledButton's compiled form: (text, modifier, background as raw Long, enabled, icon, onClick). */
    @JvmStatic
    fun button(
        text: String, modifier: Modifier?, backgroundColor: Long, enabled: Boolean, iconConfig: IconConfig?,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = androidx.compose.material3.composeCompiled(composer) {
        // Bit 1 is the modifier, bit 2 the background, bit 3 enabled and bit 4 the icon. For
        // example defaults = 0b1100 (12) keeps the passed modifier and icon but takes the theme
        // background, and enabled becomes true.
        fun isSet(index: Int) = defaults and (1 shl index) != 0
        // A defaulted modifier becomes Modifier, and a null modifier whose bit is clear also falls
        // back to Modifier through the elvis, so FilledButton never receives null.
        FilledButton(
            text = text,
            modifier = (if (isSet(1)) null else modifier) ?: Modifier,
            backgroundColor = if (isSet(2)) m_2.j(LocalDojoColors.current) else Color(backgroundColor.toULong()),
            enabled = isSet(3) || enabled,
            iconConfig = if (isSet(4)) null else iconConfig,
            onClick = onClick,
        )
    }

    /** PrimaryButton's compiled form, as [button]. */
    @JvmStatic
    fun PrimaryButton(
        text: String, modifier: Modifier?, backgroundColor: Long, enabled: Boolean, iconConfig: IconConfig?,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = button(text, modifier, backgroundColor, enabled, iconConfig, onClick, composer, changed, defaults)

    /** SecondaryButton's compiled form: OutlinedButton's (text, modifier, enabled, icon, onClick). */
    @JvmStatic
    fun SecondaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, iconConfig: IconConfig?,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = androidx.compose.material3.composeCompiled(composer) {
        // OutlinedButton takes no colour, so the bit positions shift: bit 1 is the modifier, bit 2
        // enabled and bit 3 the icon. A mask built for button's layout therefore defaults
        // different arguments here.
        fun isSet(index: Int) = defaults and (1 shl index) != 0
        // enabled becomes isSet(2) || enabled, so a defaulted enabled is true whatever Boolean was
        // passed; with bit 3 set, the icon is null even if one was given.
        OutlinedButton(
            text = text,
            modifier = (if (isSet(1)) null else modifier) ?: Modifier,
            enabled = isSet(2) || enabled,
            iconConfig = if (isSet(3)) null else iconConfig,
            onClick = onClick,
        )
    }
}
