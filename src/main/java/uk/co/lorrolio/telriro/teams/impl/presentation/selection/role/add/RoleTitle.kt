package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.b
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/** The display name of [role], as the add-role rows title it. */
@Composable
internal fun stringResource(role: CustomerRole): String = role.b()
