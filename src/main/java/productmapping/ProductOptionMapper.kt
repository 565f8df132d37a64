package productmapping

import android.content.res.Resources
import app.mapper.PaymentMapper
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2

/**
 * The replacement flow's product option texts: the DI hands it the price formatter, the formatting
 * switch, the cache and the resources (it builds it as AddressLookupAdapter(...)).
 */
class ProductOptionMapper(
    val priceFormatter: PaymentMapper,
    val formatting: b_2,
    val cache: y_2,
    val resources: Resources,
)
