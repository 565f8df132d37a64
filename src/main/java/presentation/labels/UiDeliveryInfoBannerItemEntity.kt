/*
 * Banner data whose icon, message and update buttons default to null.
 */
package presentation.labels

data class UiDeliveryInfoBannerItemEntity(
    val title: String,
    val lastUpdateDate: String,
    val icon: Int? = null,
    val message: String? = null,
    val buttonItems: List<UpdateItem>? = null
)
