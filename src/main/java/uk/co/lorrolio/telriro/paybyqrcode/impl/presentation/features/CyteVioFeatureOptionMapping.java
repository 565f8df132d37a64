/*
 * At class load, builds a table indexed by FeatureOption ordinal: Tips maps to 1, GoogleReviews to
 * 2 and Ordering to 3. Any slot whose store fails keeps the default 0.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features;

import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.options.FeatureOption;

// Switch table for FeatureOption, tolerant of constants missing at runtime
public abstract class CyteVioFeatureOptionMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$paybyqrcode$impl$domain$options$FeatureOption;

    static {
        // One slot per FeatureOption value, so ordinal lookups never go out of range.
        int[] table = new int[FeatureOption.values().length];
        try {
            table[FeatureOption.Tips.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[FeatureOption.GoogleReviews.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[FeatureOption.Ordering.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$paybyqrcode$impl$domain$options$FeatureOption = table;
    }
}
