package app.lifecycle;

import androidx.lifecycle.G_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.W_2;

import com.google.android.gms.common.api.j_2;

import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, G_2, j_2 {
    /**
     * Declared without a throws clause, so callers need not handle IOException.
     */
    @Override
    @W_2(Lifecycle.Event.ON_DESTROY)
    void close();
}
