/*
 * Shape whose outline comes from a caller-supplied three-argument function. The method a gets a
 * k_2 from G_2.i() and passes it to the factory together with a Size2 wrapping the packed size and
 * the layout direction. It then calls c on the k_2 and returns it wrapped in N_2. Equality follows
 * the factory object alone.
 */
package app.shape;

import androidx.compose.ui.graphics.G_2;
import androidx.compose.ui.graphics.N_2;
import androidx.compose.ui.graphics.Q;
import androidx.compose.ui.graphics.c0_2;
import androidx.compose.ui.graphics.k_2;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;
import app.geometry.Size2;
import androidx.compose.ui.unit.Density;

public final class LambdaShape implements c0_2 {
    public final Function3 factory;

    @Override
    public final Q a(long size, LayoutDirection layoutDirection, Density density) {
        k_2 path = G_2.i();
        Size2 shapeSize = new Size2(size);
        // The density argument is received but never handed to the factory; only the wrapped size
        // and the layout direction are.
        this.factory.invoke(path, shapeSize, layoutDirection);
        // Called only after the factory has returned, so the object it gets has already received
        // the factory's work.
        path.c();
        return new N_2(path);
    }

    public LambdaShape(Function3 factory) {
        this.factory = factory;
    }

    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        // Any argument that is not a LambdaShape is turned into null here, so its factory is read
        // as null in the comparison below.
        LambdaShape otherShape = other instanceof LambdaShape ? (LambdaShape) other : null;
        // Shapes are equal only when they share the same builder instance
        if ((otherShape != null ? otherShape.factory : null) != this.factory) {
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        // Hashes the shared factory, so two shapes holding the same factory instance always share
        // a hash.
        return this.factory.hashCode();
    }
}
