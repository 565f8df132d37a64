/*
 * Looks up one product by a fixed model id in a possibly null list and returns it as a success, or
 * as an error Results that says why it was rejected.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

import android.content.res.Resources
import model.DorvoNexProductEntity
import model.ServiceFee
import model.Upfront
import app.constants.Results
import uk.co.lorrolio.telriro.domain.entity.dorvonexProduct.NoPaymentOptionProvidedException

// Picks the PAX A920 Portable product; it must offer exactly one of the two payment options.
object ProductLookup :
    Function1<List<DorvoNexProductEntity>?, Results<DorvoNexProductEntity>> {
    override fun invoke(p1: List<DorvoNexProductEntity>?): Results<DorvoNexProductEntity> {
        return p1?.find { it.modelId == "locations.priveDex.model:paxA920Portable" }
            ?.let {
                val hasServiceFee = it.paymentOptions?.any { option -> option is ServiceFee }
                val hasUpfront = it.paymentOptions?.any { option -> option is Upfront }
                // Equal flags reject the product: both are null when paymentOptions is null, both
                // true when both kinds exist, and both false when neither exists.
                if (hasUpfront == hasServiceFee) {
                    Results.error(NoPaymentOptionProvidedException())
                } else {
                    Results.success(it)
                }
            }
            ?: Results.error(Resources.NotFoundException("Product not found"))
    }
}
