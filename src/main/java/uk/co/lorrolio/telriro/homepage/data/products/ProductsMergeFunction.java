package uk.co.lorrolio.telriro.homepage.data.products;

import W6.p_2;

import app.homepage.HomeTileItem;

// Two-argument function that hands both items to HomepageAllProductsRepoImpl$getProducts$2.
public final class ProductsMergeFunction implements p_2 {

    /**
     * Both casts run first, so a non-HomeTileItem argument throws ClassCastException before
     * compareProductGroups runs. Nulls pass through.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        HomeTileItem first = (HomeTileItem) p1;
        HomeTileItem second = (HomeTileItem) p2;

        return HomepageAllProductsRepoImpl$getProducts$2.compareProductGroups(first, second);
    }
}
