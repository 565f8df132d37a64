package androidx.compose.runtime.livedata;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LiveData;

/**
 * Compose's LiveData.observeAsState under the name its callers use, in the form that takes the
 * composer: a(liveData, composer, changed) starts from the current value, b(liveData, initial,
 * composer, changed) from [initial] until the first value arrives.
 */
public final class b_2 {

    private b_2() {
    }

    public static <T> State<T> a(LiveData<T> liveData, Composer composer, int changed) {
        return LiveDataAdapterKt.observeAsState(liveData, composer, changed);
    }

    public static <R, T extends R> State<R> b(LiveData<T> liveData, R initial, Composer composer, int changed) {
        return LiveDataAdapterKt.observeAsState(liveData, initial, composer, changed);
    }
}
