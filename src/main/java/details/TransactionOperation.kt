package details

/** What a transaction did, under the [name] its full details' amount row tells it by. */
sealed class TransactionOperation(val name: String)

/** A sale. */
class PaymentOperation(name: String) : TransactionOperation(name)

class RefundOperation(name: String) : TransactionOperation(name)

/** A pre-authorisation, whatever became of it (awaiting collection, released, expired). */
class PreAuthOperation(name: String) : TransactionOperation(name)

/** Any other (a pre-authorisation's collection). */
class OtherOperation(name: String) : TransactionOperation(name)
