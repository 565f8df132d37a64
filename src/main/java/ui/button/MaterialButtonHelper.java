/*
 * Builds and updates the layered background of a MaterialButton. buildBackground creates a
 * background shape and a surface shape from the shape appearance and stacks them with the surface
 * at index 0, drawn first. It insets that stack and wraps it in a RippleDrawable masked by a third
 * shape, which becomes the button's internal background. The getters reach back into that ripple
 * for each layer, and the update methods push new field values into layers already built. Color,
 * width and inset fields must be set before buildBackground, which reads them then.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.view.V_2;

import com.google.android.gms.internal.mlkit_vision_barcode.y6_2;
import com.google.android.material.button.MaterialButton;

import app.device.DeeplinkValidator;
import app.device.DropOffDateItem;
import app.device.EditRoleUiState;
import app.device.GenerateDeeplinkInteractor;

import drawables.DrawableTint;

import java.util.WeakHashMap;

import ripple.RippleColors;

import uk.co.lorrolio.telriro.R;

public final class MaterialButtonHelper {

    public final MaterialButton button;
    public EditRoleUiState shapeAppearance;
    public GenerateDeeplinkInteractor rippleMask;
    public int insetLeft;
    public int insetTop;
    public int paddingTop;
    public int paddingBottom;
    public int cornerRadius;
    public int borderWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList fillColor;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public int iconTint;
    /**
     * True fills the surface layer from the theme's colorSurface attribute; false fills it with
     * color 0.
     */
    public boolean useSurfaceColor = false;
    public boolean shapeSet = false;
    /**
     * While false, updatePadding rebuilds the whole background so the new padding reaches the
     * inset.
     */
    public boolean paddingSet = false;
    public boolean toggleable = true;
    public boolean checkable;

    public MaterialButtonHelper(MaterialButton button, EditRoleUiState shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Null until a ripple with more than one layer exists; with two layers index 1 is read, with
     * three or more index 2.
     */
    public final DropOffDateItem getStrokeDrawable() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            int n;
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                n = 2;
            } else {
                n = 1;
            }
            return (DropOffDateItem) this.rippleDrawable.getDrawable(n);
        }
        return null;
    }

    // The surface layer sits at index 0 of the inset layer list, the background at index 1.
    public final GenerateDeeplinkInteractor getBackgroundDrawable(boolean surface) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // The casts require the structure buildBackground makes: ripple layer 0 is an
            // InsetDrawable wrapping a LayerDrawable.
            InsetDrawable insetDrawable = (InsetDrawable) this.rippleDrawable.getDrawable(0);
            LayerDrawable layerDrawable = (LayerDrawable) insetDrawable.getDrawable();
            int index;
            if (surface) {
                index = 0;
            } else {
                index = 1;
            }
            return (GenerateDeeplinkInteractor) layerDrawable.getDrawable(index);
        }
        return null;
    }

    /**
     * Stores the appearance for the next build, then sets it on whichever layers exist; before the
     * first build every getter returns null and only the field changes.
     */
    public final void updateShapeAppearance(final EditRoleUiState shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (this.getBackgroundDrawable(false) != null) {
            this.getBackgroundDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (this.getBackgroundDrawable(true) != null) {
            this.getBackgroundDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (this.getStrokeDrawable() != null) {
            this.getStrokeDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updatePadding(final int paddingTop, final int paddingBottom) {
        final WeakHashMap animatorMap = V_2.a;
        final View button = this.button;
        final int paddingStart = button.getPaddingStart();
        final int paddingTop2 = button.getPaddingTop();
        final int paddingEnd = button.getPaddingEnd();
        final int paddingBottom2 = button.getPaddingBottom();
        final int paddingTop3 = this.paddingTop;
        final int paddingBottom3 = this.paddingBottom;
        this.paddingBottom = paddingBottom;
        this.paddingTop = paddingTop;
        if (!this.shapeSet) {
            this.buildBackground();
        }
        // Button padding moves by the change in stored padding; e.g. button top 20, old paddingTop
        // 4, new 10 gives 20 + 10 - 4 = 26. Start and end stay as they were.
        button.setPaddingRelative(paddingStart, paddingTop2 + paddingTop - paddingTop3, paddingEnd, paddingBottom2 + paddingBottom - paddingBottom3);
    }

    /**
     * Each call replaces the ripple, its mask and both layers with new objects, so layers fetched
     * earlier no longer belong to the button.
     */
    public final void buildBackground() {
        final GenerateDeeplinkInteractor background = new GenerateDeeplinkInteractor(this.shapeAppearance);
        final MaterialButton button = this.button;
        background.attachContext(button.getContext());
        DrawableTint.setTintList(background, this.backgroundTint);
        final PorterDuff.Mode tintMode = this.tintMode;
        if (tintMode != null) {
            DrawableTint.setTintMode(background, tintMode);
        }
        final float width = this.borderWidth;
        final ColorStateList fillColor = this.fillColor;
        background.state.borderWidth = width;
        background.invalidateSelf();
        final DeeplinkValidator backgroundState = background.state;
        // Compared by reference, so a new but equal ColorStateList still triggers onStateChange.
        if (backgroundState.fillColor != fillColor) {
            backgroundState.fillColor = fillColor;
            background.onStateChange(background.getState());
        }
        final GenerateDeeplinkInteractor surface = new GenerateDeeplinkInteractor(this.shapeAppearance);
        surface.setTint(0);
        final float width2 = this.borderWidth;
        int surfaceColor;
        if (this.useSurfaceColor) {
            surfaceColor = y6_2.b(button, R.attr.colorSurface);
        } else {
            surfaceColor = 0;
        }
        surface.state.borderWidth = width2;
        surface.invalidateSelf();
        final ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        final DeeplinkValidator surfaceState = surface.state;
        if (surfaceState.fillColor != surfaceColors) {
            surfaceState.fillColor = surfaceColors;
            surface.onStateChange(surface.getState());
        }
        this.rippleMask = new GenerateDeeplinkInteractor(this.shapeAppearance);
        DrawableTint.setTint(this.rippleMask, -1);
        final ColorStateList rippleColors = RippleColors.toRippleColor(this.rippleColor);
        // Insets are left, top, right, bottom: insetLeft, paddingTop, insetTop, paddingBottom.
        final InsetDrawable insetDrawable = new InsetDrawable(new LayerDrawable(new Drawable[]{surface, background}), this.insetLeft, this.paddingTop, this.insetTop, this.paddingBottom);
        this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, this.rippleMask);
        button.setInternalBackground(this.rippleDrawable);
        // Runs after the ripple is installed because getBackgroundDrawable reads from the new
        // ripple.
        final GenerateDeeplinkInteractor backgroundDrawable = this.getBackgroundDrawable(false);
        if (backgroundDrawable != null) {
            backgroundDrawable.setIconTint(this.iconTint);
            backgroundDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies border width, fill and surface color without rebuilding; nothing happens before
     * the first build, and the surface is updated only when the background layer exists.
     */
    public final void updateFillColors() {
        int surfaceColor = 0;
        final GenerateDeeplinkInteractor backgroundDrawable = this.getBackgroundDrawable(false);
        final GenerateDeeplinkInteractor backgroundDrawable2 = this.getBackgroundDrawable(true);
        if (backgroundDrawable != null) {
            final float width = this.borderWidth;
            final ColorStateList fillColor = this.fillColor;
            backgroundDrawable.state.borderWidth = width;
            backgroundDrawable.invalidateSelf();
            final DeeplinkValidator backgroundState = backgroundDrawable.state;
            if (backgroundState.fillColor != fillColor) {
                backgroundState.fillColor = fillColor;
                backgroundDrawable.onStateChange(backgroundDrawable.getState());
            }
            if (backgroundDrawable2 != null) {
                final float width2 = this.borderWidth;
                if (this.useSurfaceColor) {
                    surfaceColor = y6_2.b(this.button, R.attr.colorSurface);
                }
                backgroundDrawable2.state.borderWidth = width2;
                backgroundDrawable2.invalidateSelf();
                final ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                final DeeplinkValidator surfaceState = backgroundDrawable2.state;
                if (surfaceState.fillColor != surfaceColors) {
                    surfaceState.fillColor = surfaceColors;
                    backgroundDrawable2.onStateChange(backgroundDrawable2.getState());
                }
            }
        }
    }

}
