package uk.co.lorrolio.telriro.invite.impl

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.navigation.InviteListContent
import com.google.android.gms.internal.mlkit_vision_barcode.W0_2
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import uk.co.lorrolio.telriro.core.common.ui.base.BaseActivity

@AndroidEntryPoint
public class InvitesActivity : BaseActivity() {

    public companion object {
        private const val INVITES_LIST = "invites_list"
        private const val WRONG_ACCOUNT = "wrong_account"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val decorView: View = window.decorView
        W0_2.a(this, decorView)

        val invitesList: ArrayList<Parcelable>? = try {
            // API 34 adds the typed overload; older releases only offer the deprecated untyped
            // call.
            if (Build.VERSION.SDK_INT >= 34) {
                intent.getParcelableArrayListExtra(INVITES_LIST, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<Parcelable>(INVITES_LIST)
            }
        } catch (throwable: Throwable) {
            // A read failure falls back to an empty list, while an absent extra still yields null.
            Logger.e(throwable, "InvitesActivity failed when getting invites from intent")
            arrayListOf()
        }
        // Defaults to false when the extra is absent.
        val wrongAccount: Boolean = intent.getBooleanExtra(WRONG_ACCOUNT, false)
        // Null when the activity was started without a data URI.
        val invitesCustomerParam: String? = intent.data?.lastPathSegment
        setContent {
            InviteListContent(invitesList, invitesCustomerParam, wrongAccount, this).invoke(currentComposer, 0)
        }
    }
}
