/*
 * Gives DragDirection.UP case 1 and DOWN case 2 by ordinal; any other constant keeps 0.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection;

/** Lookup table from {@link DragDirection} ordinals to switch case labels. */
public abstract class DragDirectionSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$cardmachineorder$impl$presentation$products$selection$DragDirection;

    static {
        int[] map = new int[DragDirection.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 when that constant is absent, instead of
        // failing class initialisation.
        try {
            map[DragDirection.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DragDirection.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$cardmachineorder$impl$presentation$products$selection$DragDirection = map;
    }
}
