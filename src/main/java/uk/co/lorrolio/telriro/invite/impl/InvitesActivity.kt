package uk.co.lorrolio.telriro.invite.impl

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.injection.ActivityComponentManager
import app.navigation.ContextAvailableCallback
import app.navigation.InviteListContent
import com.google.android.gms.internal.mlkit_vision_barcode.W0_2
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import logging.Logger
import uk.co.lorrolio.telriro.core.common.ui.base.BaseActivity

@AndroidEntryPoint
public class InvitesActivity : BaseActivity(), GeneratedComponentManager<Any> {

    public companion object {
        private const val INVITES_LIST = "invites_list"
        private const val WRONG_ACCOUNT = "wrong_account"
    }

    /** Set once the activity component has been asked for, so it is asked for once only. */
    @JvmField
    var injected = false

    private val lock = Any()

    /** Created on first use by [componentManager]. */
    @Volatile
    var componentManager: ActivityComponentManager? = null

    init {
        // Kind 0 readies this activity's component as soon as the context is available.
        addOnContextAvailableListener(ContextAvailableCallback(this, 0))
    }

    /**
     * This activity's component, built once from the retained activity component; the invite
     * screens' view models are created through it.
     */
    override fun generatedComponent(): Any = componentManager().generatedComponent()

    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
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
