package uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import kotlinx.coroutines.flow.K0;
import kotlinx.coroutines.flow.X0_2;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;

public final class PciLearnMoreViewModel extends BaseViewModel {
    public final X0_2 mutableState = z0_2.s(null);
    /**
     * Declared after mutableState, which must already be set when this initialiser runs.
     */
    public final K0 state = new K0(mutableState);
}
