/*
 * Defers one of three text composables, chosen by which constructor built the object. The
 * (Modifier, String, ...) constructor sets classId 2 and leads to r5_2.a, the (String, Modifier,
 * ...) one sets 0 and calls DojoText, and the (String, List, ...) one sets 1 and calls
 * AnnotatedLinkText. The Object-typed fields $style and $linkColour carry different types per
 * constructor, and invoke casts them back to match. Each branch forwards the received Composer,
 * the stored changed mask with its lowest bit set and passed through updateChangedFlags, and the
 * stored defaults mask.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.c0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.M_2;
import androidx.compose.ui.text.font.v;

import com.google.android.gms.internal.mlkit_vision_barcode.r5_2;
import com.ui.dojo.components.text.DojoTextStyle;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DojoTextLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final long $colour;
    public final Modifier $modifier;
    public final String $text;
    public final int classId;
    /**
     * Holds a v for classId 2, a DojoTextStyle for 0 and a List for 1. The cast in invoke only
     * succeeds when it matches the constructor that set the field.
     */
    public final Object $style;
    public final long $textColour;
    /**
     * Holds a String for classId 2, a c0_2 for 0 and an M_2 for 1.
     */
    public final Object $linkColour;

    public DojoTextLambda(Modifier modifier, String text, long colour, v style, String linkColour, long textColour, int changed, int defaults) {
        this.classId = 2;
        this.$modifier = modifier;
        this.$text = text;
        this.$colour = colour;
        this.$style = style;
        this.$linkColour = linkColour;
        this.$textColour = textColour;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.classId;
        // Unboxed in every branch, so a null second argument throws NullPointerException; its
        // value is otherwise unused.
        Integer num = (Integer) changedArg;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                num.intValue();
                String text = this.$text;
                Object linkColour = this.$linkColour;
                DojoComponents.DojoText(text, this.$modifier, this.$colour, (DojoTextStyle) this.$style, this.$textColour, (c0_2) linkColour, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
            case 1:
                num.intValue();
                String annotatedText = this.$text;
                Modifier modifier = this.$modifier;
                // Here $colour and $textColour come after the List and link style, matching the
                // order of the classId 1 constructor rather than DojoText's order.
                DojoComponents.AnnotatedLinkText(annotatedText, (List) this.$style, modifier, (M_2) this.$linkColour, this.$colour, this.$textColour, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
            default:
                num.intValue();
                r5_2.a(this.$modifier, this.$text, this.$colour, (v) this.$style, (String) this.$linkColour, this.$textColour, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
        }
    }

    public DojoTextLambda(String text, Modifier modifier, long colour, DojoTextStyle dojoTextStyle, long textColour, c0_2 linkColour, int changed, int defaults) {
        this.classId = 0;
        this.$text = text;
        this.$modifier = modifier;
        this.$colour = colour;
        this.$style = dojoTextStyle;
        this.$textColour = textColour;
        this.$linkColour = linkColour;
        this.changed = changed;
        this.defaults = defaults;
    }

    public DojoTextLambda(String text, List list, Modifier modifier, M_2 linkStyle, long colour, long textColour, int changed, int defaults) {
        this.classId = 1;
        this.$text = text;
        this.$style = list;
        this.$modifier = modifier;
        this.$linkColour = linkStyle;
        this.$colour = colour;
        this.$textColour = textColour;
        this.changed = changed;
        this.defaults = defaults;
    }
}
