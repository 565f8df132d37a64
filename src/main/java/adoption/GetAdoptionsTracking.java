/*
 * Wraps the list of adoptions as one value object; equality and hash delegate to the list, so two
 * wrappers match when their lists hold equal elements in the same order.
 */
package adoption;

import app.dispatch2.CommonUtils;
import java.util.ArrayList;

public final class GetAdoptionsTracking {
    public final ArrayList adoptions;

    public GetAdoptionsTracking(ArrayList adoptions) {
        this.adoptions = adoptions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetAdoptionsTracking)) {
            return false;
        }
        GetAdoptionsTracking other = (GetAdoptionsTracking) o;
        if (!adoptions.equals(other.adoptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return adoptions.hashCode();
    }

    /**
     * Text form starts GetAdoptionsTracking(adoptions= and CommonUtils adds the list and the
     * closing parenthesis.
     */
    @Override
    public final String toString() {
        return CommonUtils.appendListAndString(")", new StringBuilder("GetAdoptionsTracking(adoptions="), adoptions);
    }
}
