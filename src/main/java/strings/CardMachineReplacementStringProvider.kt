package strings

import android.content.res.Resources

/** The replacement flow's texts, from the resources (the DI builds it as CarrierAdapter(resources)). */
class CardMachineReplacementStringProvider(val resources: Resources)
