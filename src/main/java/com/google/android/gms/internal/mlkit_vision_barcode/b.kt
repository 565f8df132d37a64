package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/** The role's label, as the invite question title shows it. */
@Composable
fun CustomerRole.b(): String = stringResource(Q6_2.a(this))
