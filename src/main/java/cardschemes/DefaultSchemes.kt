package cardschemes

import app.presets.DateRangePresets
import cardinfo.ItemCategory

/** The card schemes a transactions filter offers, in the order it lists them (Other last). */
val DEFAULT_SCHEMES: List<ItemCategory>
    get() = DateRangePresets.PAYMENT_METHODS
