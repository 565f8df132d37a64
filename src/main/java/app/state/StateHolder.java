package app.state;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import kotlinx.coroutines.flow.J0_2;
import kotlinx.coroutines.flow.X0_2;

public final class StateHolder {
    public final J0_2 state;

    public StateHolder() {
        // Each holder creates its own flow, so no state is shared between instances.
        X0_2 flow = z0_2.s(null);
        state = new J0_2(flow);
    }
}
