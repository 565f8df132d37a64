/*
 * Builds the Base-variant DojoColorPalette by resolving each of the 69 DojoColor constants
 * declared by the color classes against DojoThemeVariant.Base and passing the results positionally
 * to the palette constructor. The field is assigned once, when BaseColors is initialized; reading
 * it first initializes each referenced color class, whose constants are plain literals, so no
 * ordering between those classes is needed. NightColors repeats the same argument list with
 * DojoThemeVariant.Night, so a slot added or moved here has to be added or moved there as well to
 * keep both palettes aligned.
 */
package app.theme.color;

import com.ui.dojo.theme.DojoThemeVariant;

/**
 * Being abstract, it cannot be instantiated, and scheme is its only member.
 */
public abstract class BaseColors {
    /**
     * Arguments bind by position only, so the trailing comments record the intended slot, and
     * swapping two lines moves a color into another parameter. The order is four basic colors,
     * ink, three containers, three accents, then each tone family followed by its Inverse family
     * from the top member down. Since every Inverse constant holds the same literal as its
     * same-named counterpart, the blue slots receive step1 through step11 and then step11 back to
     * step1, and the neutral, warm, cool, caution and green groups mirror the same way.
     */
    public static final DojoColorPalette scheme = new DojoColorPalette(
        BasicColors.translucentBlack.resolve(DojoThemeVariant.Base), // translucentBlack
        BasicColors.gray.resolve(DojoThemeVariant.Base),             // gray
        BasicColors.white.resolve(DojoThemeVariant.Base),            // white
        BasicColors.black.resolve(DojoThemeVariant.Base),             // black
        InkColors.ink.resolve(DojoThemeVariant.Base),                // ink

        DynamicContainers.primaryContainer.resolve(DojoThemeVariant.Base),    // primaryContainer
        DynamicContainers.secondaryContainer.resolve(DojoThemeVariant.Base),  // secondaryContainer
        DynamicContainers.tertiaryContainer.resolve(DojoThemeVariant.Base),   // tertiaryContainer

        AccentPalette.primaryAccent.resolve(DojoThemeVariant.Base),
        AccentPalette.secondaryAccent.resolve(DojoThemeVariant.Base),
        AccentPalette.tertiaryAccent.resolve(DojoThemeVariant.Base),

        BlueTones.step1.resolve(DojoThemeVariant.Base),
        BlueTones.step2.resolve(DojoThemeVariant.Base),
        BlueTones.step3.resolve(DojoThemeVariant.Base),
        BlueTones.step4.resolve(DojoThemeVariant.Base),
        BlueTones.step5.resolve(DojoThemeVariant.Base),
        BlueTones.step6.resolve(DojoThemeVariant.Base),
        BlueTones.step7.resolve(DojoThemeVariant.Base),
        BlueTones.step8.resolve(DojoThemeVariant.Base),
        BlueTones.step9.resolve(DojoThemeVariant.Base),
        BlueTones.step10.resolve(DojoThemeVariant.Base),
        BlueTones.step11.resolve(DojoThemeVariant.Base),

        InverseBlueTones.step11.resolve(DojoThemeVariant.Base),
        InverseBlueTones.step10.resolve(DojoThemeVariant.Base),
        InverseBlueTones.step9.resolve(DojoThemeVariant.Base),
        InverseBlueTones.step8.resolve(DojoThemeVariant.Base),
        InverseBlueTones.step7.resolve(DojoThemeVariant.Base),
        InverseBlueTones.step6.resolve(DojoThemeVariant.Base),
        InverseBlueTones.step5.resolve(DojoThemeVariant.Base),
        InverseBlueTones.step4.resolve(DojoThemeVariant.Base),
        InverseBlueTones.step3.resolve(DojoThemeVariant.Base),
        InverseBlueTones.step2.resolve(DojoThemeVariant.Base),
        InverseBlueTones.step1.resolve(DojoThemeVariant.Base),

        NeutralTones.tone1.resolve(DojoThemeVariant.Base),
        NeutralTones.tone2.resolve(DojoThemeVariant.Base),
        NeutralTones.tone3.resolve(DojoThemeVariant.Base),
        NeutralTones.tone4.resolve(DojoThemeVariant.Base),
        NeutralTones.tone5.resolve(DojoThemeVariant.Base),
        NeutralTones.tone6.resolve(DojoThemeVariant.Base),
        NeutralTones.tone7.resolve(DojoThemeVariant.Base),

        InverseNeutralTones.tone7.resolve(DojoThemeVariant.Base),
        InverseNeutralTones.tone6.resolve(DojoThemeVariant.Base),
        InverseNeutralTones.tone5.resolve(DojoThemeVariant.Base),
        InverseNeutralTones.tone4.resolve(DojoThemeVariant.Base),
        InverseNeutralTones.tone3.resolve(DojoThemeVariant.Base),
        InverseNeutralTones.tone2.resolve(DojoThemeVariant.Base),
        InverseNeutralTones.tone1.resolve(DojoThemeVariant.Base),

        WarmAccents.soft.resolve(DojoThemeVariant.Base),
        WarmAccents.medium.resolve(DojoThemeVariant.Base),
        WarmAccents.strong.resolve(DojoThemeVariant.Base),

        InverseWarmAccents.strong.resolve(DojoThemeVariant.Base),
        InverseWarmAccents.medium.resolve(DojoThemeVariant.Base),
        InverseWarmAccents.soft.resolve(DojoThemeVariant.Base),

        CoolAccents.soft.resolve(DojoThemeVariant.Base),
        CoolAccents.medium.resolve(DojoThemeVariant.Base),
        CoolAccents.strong.resolve(DojoThemeVariant.Base),

        InverseCoolAccents.strong.resolve(DojoThemeVariant.Base),
        InverseCoolAccents.medium.resolve(DojoThemeVariant.Base),
        InverseCoolAccents.soft.resolve(DojoThemeVariant.Base),

        CautionAccents.caution.resolve(DojoThemeVariant.Base),
        CautionAccents.notice.resolve(DojoThemeVariant.Base),

        InverseCautionAccents.notice.resolve(DojoThemeVariant.Base),
        InverseCautionAccents.caution.resolve(DojoThemeVariant.Base),

        GreenAccents.dark.resolve(DojoThemeVariant.Base),
        GreenAccents.medium.resolve(DojoThemeVariant.Base),
        GreenAccents.light.resolve(DojoThemeVariant.Base),

        InverseGreenAccents.light.resolve(DojoThemeVariant.Base),
        InverseGreenAccents.medium.resolve(DojoThemeVariant.Base),
        InverseGreenAccents.dark.resolve(DojoThemeVariant.Base)
    );
}
