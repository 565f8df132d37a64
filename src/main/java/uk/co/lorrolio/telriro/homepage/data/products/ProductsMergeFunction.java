/*
 * Adapts ProductGroups.compareProductGroups to a two-argument function and returns its result as
 * is.
 */
package uk.co.lorrolio.telriro.homepage.data.products;

import kotlin.jvm.functions.Function2;

import app.homepage.HomeTileItem;

// Two-argument function that hands both items to HomepageAllProductsRepoImpl$getProducts$2.
public final class ProductsMergeFunction implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are cast to HomeTileItem, so any other type throws ClassCastException.
        HomeTileItem first = (HomeTileItem) p1;
        HomeTileItem second = (HomeTileItem) p2;

        return ProductGroups.compareProductGroups(first, second);
    }
}
