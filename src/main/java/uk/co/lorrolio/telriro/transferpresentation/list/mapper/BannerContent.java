/*
 * Immutable value holding whether the help banner shows, with its text resource fixed at
 * construction; equals, hashCode and toString cover both fields.
 */
package uk.co.lorrolio.telriro.transferpresentation.list.mapper;

import uk.co.lorrolio.telriro.R;

/**
 * Models the static content of the help banner.
 */
public final class BannerContent {
    /** Is the help banner visible. */
    public final boolean isVisible;
    /** The resource identifier for the banner help text. */
    public final int bannerTextId;

    public BannerContent(boolean isVisible) {
        this.isVisible = isVisible;
        // Always the same string resource whatever isVisible is, so two instances differ in
        // equality only by isVisible.
        bannerTextId = R.string.transfers_overview_help_banner_body_faster_payment_body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerContent)) {
            return false;
        }
        BannerContent that = (BannerContent) other;
        boolean otherVisible = that.isVisible;
        if (isVisible != otherVisible) {
            return false;
        }
        return bannerTextId == that.bannerTextId;
    }

    @Override
    public final int hashCode() {
        // 31 times the Boolean hash (1231 for true, 1237 for false) plus the resource id.
        int result = Boolean.hashCode(isVisible) * 31;
        return Integer.hashCode(bannerTextId) + result;
    }

    @Override
    public final String toString() {
        return "BannerContent(isVisible=" + isVisible + ", bannerTextId=" + bannerTextId + ")";
    }
}
