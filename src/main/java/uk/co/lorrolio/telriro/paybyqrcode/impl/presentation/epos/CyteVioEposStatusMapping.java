/*
 * At class load, builds a table indexed by DataStatus ordinal: LOADING maps to 1, ERROR to 2 and
 * LOADED to 3. A missing constant throws NoSuchFieldError, which is swallowed and leaves its slot
 * at 0.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos;

// Switch table for DataStatus, tolerant of constants missing at runtime
public abstract class CyteVioEposStatusMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$paybyqrcode$impl$presentation$epos$CyteVioEposSelectionViewModel$DataStatus;

    static {
        // Sized by values().length, so every present ordinal indexes in range.
        int[] table = new int[CyteVioEposSelectionViewModel.DataStatus.values().length];
        try {
            table[CyteVioEposSelectionViewModel.DataStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[CyteVioEposSelectionViewModel.DataStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[CyteVioEposSelectionViewModel.DataStatus.LOADED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$paybyqrcode$impl$presentation$epos$CyteVioEposSelectionViewModel$DataStatus = table;
    }
}
