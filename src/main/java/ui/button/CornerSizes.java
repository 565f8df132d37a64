/*
 * Groups four corner sizes, one per corner, and offers ZERO_CORNER, an AnimatedOtpContent built
 * with 0f.
 */
package ui.button;

import app.device.AnimatedOtpContent;
import app.device.LanbeNiaArgs;

public final class CornerSizes {
    public final LanbeNiaArgs topLeft;
    public final LanbeNiaArgs topRight;
    public final LanbeNiaArgs bottomLeft;
    public final LanbeNiaArgs bottomRight;
    public static final AnimatedOtpContent ZERO_CORNER = new AnimatedOtpContent(0f);

    /**
     * Parameter order is top-left, bottom-right, top-right, bottom-left, not clockwise, so callers
     * must pass arguments in this order.
     */
    public CornerSizes(final LanbeNiaArgs topLeft, final LanbeNiaArgs bottomRight, final LanbeNiaArgs topRight, final LanbeNiaArgs bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
