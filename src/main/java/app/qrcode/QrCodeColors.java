/*
 * Holds two ints, main and background, with value equality over both fields.
 */
package app.qrcode;

import app.dispatch2.CommonUtils;

public final class QrCodeColors {
    public final int main;
    public final int background;

    public QrCodeColors(int main, int background) {
        this.main = main;
        this.background = background;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QrCodeColors) {
                QrCodeColors qrCodeColors = (QrCodeColors) obj;
                return this.main == qrCodeColors.main && this.background == qrCodeColors.background;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Since Integer.hashCode returns the value itself, this is background plus 31 times main;
        // main 1 and background 2 give 33.
        return Integer.hashCode(this.background) + (Integer.hashCode(this.main) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QrCodeColors(main=").append(this.main).append(", background=");
        // The builder's prefix ends at "background="; the background value and the closing
        // parenthesis go to CommonUtils.appendIntAndString to finish the string.
        return CommonUtils.appendIntAndString(this.background, ")", sb);
    }
}
