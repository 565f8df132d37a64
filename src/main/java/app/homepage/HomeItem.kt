package app.homepage

/**
 * One entry of the Home list: a section tile (HomeTileItem) or a product (ProductItem).
 */
interface HomeItem
