/*
 * Builds the Night-variant DojoColorPalette from the same 69 constants, in the same positional
 * order as BaseColors.scheme, resolving each against DojoThemeVariant.Night. The value is computed
 * once, when NightColors is first initialized, and then shared. Of all the inputs, only the three
 * AccentPalette and three DynamicContainers fields are constructed with a Night entry in their
 * override map; every other DojoColor is built from a single color. Keeping the two argument lists
 * in step is what keeps each slot meaning the same color role in both palettes.
 */
package app.theme.color;

import com.ui.dojo.theme.DojoThemeVariant;

/**
 * Being abstract, it cannot be instantiated, and scheme is its only member.
 */
public abstract class NightColors {
    /**
     * Arguments bind by position, so a reordered line moves a color into another parameter; the
     * trailing comments name the first eight slots. Reading order: four basic colors, ink, three
     * containers, three accents, then each tone family followed by its Inverse family from the top
     * member down, for example BlueTones.step1 through step11 and then InverseBlueTones.step11
     * back to step1. The first accent slot receives AccentPalette.primaryAccent, whose Night
     * literal is also used by WarmAccents.strong, so under Night that value appears in both
     * places.
     */
    public static final DojoColorPalette scheme = new DojoColorPalette(
        BasicColors.translucentBlack.resolve(DojoThemeVariant.Night), // translucentBlack
        BasicColors.gray.resolve(DojoThemeVariant.Night),             // gray
        BasicColors.white.resolve(DojoThemeVariant.Night),            // white
        BasicColors.black.resolve(DojoThemeVariant.Night),             // black

        InkColors.ink.resolve(DojoThemeVariant.Night),                // ink

        DynamicContainers.primaryContainer.resolve(DojoThemeVariant.Night),    // primaryContainer
        DynamicContainers.secondaryContainer.resolve(DojoThemeVariant.Night),  // secondaryContainer
        DynamicContainers.tertiaryContainer.resolve(DojoThemeVariant.Night),   // tertiaryContainer

        AccentPalette.primaryAccent.resolve(DojoThemeVariant.Night),
        AccentPalette.secondaryAccent.resolve(DojoThemeVariant.Night),
        AccentPalette.tertiaryAccent.resolve(DojoThemeVariant.Night),

        BlueTones.step1.resolve(DojoThemeVariant.Night),
        BlueTones.step2.resolve(DojoThemeVariant.Night),
        BlueTones.step3.resolve(DojoThemeVariant.Night),
        BlueTones.step4.resolve(DojoThemeVariant.Night),
        BlueTones.step5.resolve(DojoThemeVariant.Night),
        BlueTones.step6.resolve(DojoThemeVariant.Night),
        BlueTones.step7.resolve(DojoThemeVariant.Night),
        BlueTones.step8.resolve(DojoThemeVariant.Night),
        BlueTones.step9.resolve(DojoThemeVariant.Night),
        BlueTones.step10.resolve(DojoThemeVariant.Night),
        BlueTones.step11.resolve(DojoThemeVariant.Night),

        InverseBlueTones.step11.resolve(DojoThemeVariant.Night),
        InverseBlueTones.step10.resolve(DojoThemeVariant.Night),
        InverseBlueTones.step9.resolve(DojoThemeVariant.Night),
        InverseBlueTones.step8.resolve(DojoThemeVariant.Night),
        InverseBlueTones.step7.resolve(DojoThemeVariant.Night),
        InverseBlueTones.step6.resolve(DojoThemeVariant.Night),
        InverseBlueTones.step5.resolve(DojoThemeVariant.Night),
        InverseBlueTones.step4.resolve(DojoThemeVariant.Night),
        InverseBlueTones.step3.resolve(DojoThemeVariant.Night),
        InverseBlueTones.step2.resolve(DojoThemeVariant.Night),
        InverseBlueTones.step1.resolve(DojoThemeVariant.Night),

        NeutralTones.tone1.resolve(DojoThemeVariant.Night),
        NeutralTones.tone2.resolve(DojoThemeVariant.Night),
        NeutralTones.tone3.resolve(DojoThemeVariant.Night),
        NeutralTones.tone4.resolve(DojoThemeVariant.Night),
        NeutralTones.tone5.resolve(DojoThemeVariant.Night),
        NeutralTones.tone6.resolve(DojoThemeVariant.Night),
        NeutralTones.tone7.resolve(DojoThemeVariant.Night),

        InverseNeutralTones.tone7.resolve(DojoThemeVariant.Night),
        InverseNeutralTones.tone6.resolve(DojoThemeVariant.Night),
        InverseNeutralTones.tone5.resolve(DojoThemeVariant.Night),
        InverseNeutralTones.tone4.resolve(DojoThemeVariant.Night),
        InverseNeutralTones.tone3.resolve(DojoThemeVariant.Night),
        InverseNeutralTones.tone2.resolve(DojoThemeVariant.Night),
        InverseNeutralTones.tone1.resolve(DojoThemeVariant.Night),

        WarmAccents.soft.resolve(DojoThemeVariant.Night),
        WarmAccents.medium.resolve(DojoThemeVariant.Night),
        WarmAccents.strong.resolve(DojoThemeVariant.Night),

        InverseWarmAccents.strong.resolve(DojoThemeVariant.Night),
        InverseWarmAccents.medium.resolve(DojoThemeVariant.Night),
        InverseWarmAccents.soft.resolve(DojoThemeVariant.Night),

        CoolAccents.soft.resolve(DojoThemeVariant.Night),
        CoolAccents.medium.resolve(DojoThemeVariant.Night),
        CoolAccents.strong.resolve(DojoThemeVariant.Night),

        InverseCoolAccents.strong.resolve(DojoThemeVariant.Night),
        InverseCoolAccents.medium.resolve(DojoThemeVariant.Night),
        InverseCoolAccents.soft.resolve(DojoThemeVariant.Night),

        CautionAccents.caution.resolve(DojoThemeVariant.Night),
        CautionAccents.notice.resolve(DojoThemeVariant.Night),

        InverseCautionAccents.notice.resolve(DojoThemeVariant.Night),
        InverseCautionAccents.caution.resolve(DojoThemeVariant.Night),

        GreenAccents.dark.resolve(DojoThemeVariant.Night),
        GreenAccents.medium.resolve(DojoThemeVariant.Night),
        GreenAccents.light.resolve(DojoThemeVariant.Night),

        InverseGreenAccents.light.resolve(DojoThemeVariant.Night),
        InverseGreenAccents.medium.resolve(DojoThemeVariant.Night),
        InverseGreenAccents.dark.resolve(DojoThemeVariant.Night)
    );
}
