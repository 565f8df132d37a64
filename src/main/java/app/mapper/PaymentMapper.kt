/*
 * Converts account-verification details into a verification entity and location records into
 * display names, and also supplies cursor-offset mapping for a "##-##-##" sort-code mask, a
 * wall-clock reading, a card-machine drawable lookup and typed flag reads chosen by kind. The
 * mapping and the lazily created float table sit in the companion, so they need no instance. The
 * instance methods either delegate to the companion or implement the three interfaces. The only
 * mutable state is the companion's instance field and the table stored in o_2.s.
 */
package app.mapper

import uk.co.lorrolio.telriro.data.type.AccountVerificationStatus
import app.account.AccountVerificationStatusDetails
import app.dorvonex.data.LocationEntity
import app.homepage.SingleLocation
import androidx.compose.animation.core.o_2
import androidx.compose.ui.text.input.OffsetMapping
import com.auth0.android.request.internal.CommonThreadSwitcher as c_2
import com.google.android.gms.internal.measurement.S2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.a3
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.measurement.internal.F_2
import openbanking.entity.ManualUploadDocumentEntity
import openbanking.entity.OpenBankingAccountEntity
import openbanking.entity.OpenBankingAccountVerificationEntity
import app.time.Timed as Clock
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.InEligibilityReasonEntity
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.OpenBankingAccountVerificationStatus
import uk.co.lorrolio.telriro.data.type.InEligibilityReason

/**
 * The constructor's kind is used only to choose which branch zza reads.
 */
class PaymentMapper(val kind: Int) : OffsetMapping, Clock, F_2 {

    companion object {
        @JvmField
        var instance: PaymentMapper? = null

        // Lazily allocates the shared 91-entry table
        fun lookupTable(): FloatArray {
            // The table is kept in o_2.s, so every caller after the first gets the same array back
            // rather than a new one.
            var table = o_2.s
            if (table == null) {
                table = FloatArray(91)
                o_2.s = table
            }
            return table
        }

        fun toVerificationResult(from: AccountVerificationStatusDetails): OpenBankingAccountVerificationEntity {
            // Null entries in the list are dropped, and a null list gives an empty list.
            val accounts = from.accounts?.mapNotNull { accountDetail ->
                if (accountDetail != null) {
                    // Mask the first 4 characters
                    val accountNumberMasked = accountDetail.accountNumber
                        ?.let { it.replaceRange(0, minOf(4, it.length), "*".repeat(minOf(4, it.length))) }
                        ?.toString()
                        ?: ""

                    // Any other reason, including null, leaves the account with no ineligibility
                    // reason.
                    val inEligibilityReason = when (accountDetail.inEligibilityReason) {
                        InEligibilityReason.InternationalAccount -> InEligibilityReasonEntity.InternationalAccount
                        InEligibilityReason.UnsupportedAccount -> InEligibilityReasonEntity.UnsupportedAccount
                        else -> null
                    }

                    OpenBankingAccountEntity(
                        accountDetail.accountName,
                        accountNumberMasked,
                        accountDetail.accountId,
                        inEligibilityReason,
                    )
                } else {
                    null
                }
            }.orEmpty()

            // Accounts are ordered by name for the result. The selected-account search below runs
            // over the unsorted list.
            val comparator: Comparator<OpenBankingAccountEntity> = compareBy { it.accountName }
            val sortedAccounts = accounts.sortedWith(comparator)

            // Statuses without a match here, null among them, map to UNKNOWN.
            val accountVerificationStatus = when (from.accountVerificationStatus) {
                AccountVerificationStatus.AccountsRetrieved -> {
                    OpenBankingAccountVerificationStatus.ACCOUNTSRETRIEVED
                }
                AccountVerificationStatus.ConsentCancelled -> {
                    OpenBankingAccountVerificationStatus.CONSENTCANCELLED
                }
                AccountVerificationStatus.ConsentRequested -> {
                    OpenBankingAccountVerificationStatus.CONSENTREQUESTED
                }
                AccountVerificationStatus.ConsentFailed -> {
                    OpenBankingAccountVerificationStatus.CONSENTFAILED
                }
                AccountVerificationStatus.ConsentSucceeded -> {
                    OpenBankingAccountVerificationStatus.CONSENTSUCCEEDED
                }
                AccountVerificationStatus.TransactionsRetrieved -> {
                    OpenBankingAccountVerificationStatus.TRANSACTIONSRETRIEVED
                }
                AccountVerificationStatus.DocumentUploaded -> {
                    OpenBankingAccountVerificationStatus.DOCUMENTSUPLOADED
                }
                else -> {
                    OpenBankingAccountVerificationStatus.UNKNOWN
                }
            }

            // A missing URL or institution id becomes an empty string, never null.
            val authorisationUrl = from.authorisationUrl ?: ""
            val institutionId = from.institutionId ?: ""
            // This is the first account whose id equals selectedAccountId, or null if none
            // matches.
            val selectedAccount = accounts.firstOrNull {
                it.accountId == from.selectedAccountId
            }

            // Each document is kept even when null; its id and name then default to "".
            val documents = from.documents?.map {
                ManualUploadDocumentEntity(
                    it?.documentId ?: "",
                    it?.documentName ?: "",
                )
            }.orEmpty()

            return OpenBankingAccountVerificationEntity(
                sortedAccounts,
                documents,
                accountVerificationStatus,
                authorisationUrl,
                institutionId,
                selectedAccount,
            )
        }

        fun toDisplayAccount(entity: LocationEntity): SingleLocation {
            val nickName = entity.nickname
            // The nickname is used only when it is non-null and non-empty. Otherwise the trading
            // name is used as it is.
            val readableName = if (!nickName.isNullOrEmpty()) { nickName } else { entity.tradingName }
            return SingleLocation(entity.id, readableName)
        }
    }

    /**
     * Same result as the companion's toDisplayAccount.
     */
    fun map(entity: LocationEntity) = toDisplayAccount(entity)

    fun requestSingleton(): c_2 {
        return c_2.getInstance()
    }

    /**
     * A null or unrecognised model id falls back to the generic card-machine drawable.
     */
    fun getDorvoNexIcon(id: String?): Int {
        return when (id) {
            "locations.priveDex.model:paxA80" -> R.drawable.ic_dojo_one
            "locations.priveDex.model:mobiTap" -> R.drawable.ic_dojo_pocket
            "locations.priveDex.model:paxA920Portable" -> R.drawable.ic_dojo_go
            else -> R.drawable.ic_generic_card_machine
        }
    }

    override fun durationMillis(): Long {
        // Despite the name, this is the current wall-clock time in epoch milliseconds, not a
        // duration.
        return System.currentTimeMillis()
    }

    // Offset mapping for the "##-##-##" sort code mask
    override fun originalToTransformed(offset: Int): Int {
        // A negative offset is treated as its absolute value.
        val charIndex = Math.abs(offset)
        // Shortcut
        if (charIndex == 0) {
            return 0
        }

        var totalPlaceHolderCount = 0
        var visualOffset = 0
        // The loop stops at the mask position where the charIndex-th '#' sits. For offset 3 it
        // counts '#' at 0 and 1, skips '-' at 2, and reaches the third '#' at 3.
        while (true) {
            if (visualOffset >= "##-##-##".length) {
                break
            }

            if ("##-##-##"[visualOffset] == '#') {
                totalPlaceHolderCount++
            }

            if (totalPlaceHolderCount >= charIndex) {
                break
            }

            visualOffset++
        }

        // One past that position is returned. Offset 3 gives 3 + 1 = 4, just after "12-3", and
        // offset 6 gives 7 + 1 = 8.
        return "##-##-##".substring(startIndex = 0, endIndex = visualOffset).length + 1
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Only the first |offset| mask characters are checked, and each '#' in them stands for one
        // typed digit.
        val substring: String = "##-##-##".take(Math.abs(offset))
        var count = 0
        for (i in 0 until substring.length) {
            if (substring[i] == '#') {
                count++
            }
        }
        // For example, offset 4 covers "##-#", which gives 3 digits. Offsets past the mask length
        // still give at most 6.
        return count
    }

    // Reads the measurement flag selected by kind
    override fun zza(): Any? {
        // In each branch the get() result is cast and then discarded, so a type mismatch throws
        // ClassCastException before the flag is read. Long values are narrowed with toInt() in
        // some branches.
        return when (kind) {
            17 -> {
                Z3_2.b.get() as b4_2
                b4_2.h.a() as Boolean
            }
            18 -> {
                Z3_2.b.get() as b4_2
                b4_2.g.a() as Boolean
            }
            19 -> {
                j3_2.b.get() as l3_2
                l3_2.c.a() as Boolean
            }
            20 -> {
                S2.b.get() as U2_2
                (U2_2.U.a() as Long).toInt()
            }
            21 -> {
                Y2_2.b.get() as a3
                a3.a.a() as Boolean
            }
            22 -> {
                S2.b.get() as U2_2
                (U2_2.Y.a() as Long).toInt()
            }
            23 -> {
                S2.b.get() as U2_2
                U2_2.B.a() as Long
            }
            24 -> {
                S2.b.get() as U2_2
                U2_2.C.a() as Long
            }
            25 -> {
                S2.b.get() as U2_2
                (U2_2.r.a() as Long).toInt()
            }
            26 -> {
                Y2_2.b.get() as a3
                a3.d.a() as Boolean
            }
            27 -> {
                S2.b.get() as U2_2
                U2_2.L.a() as Long
            }
            else -> {
                // Any kind not listed, including values below 17 or above 27, returns this String
                // value.
                S2.b.get() as U2_2
                U2_2.K.a() as String
            }
        }
    }
}
