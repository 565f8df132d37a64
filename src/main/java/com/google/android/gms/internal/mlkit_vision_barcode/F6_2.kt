package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.ScaffoldContent
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.SecondaryNavTopBar
import forms.LocationsEditFormState
import uk.co.lorrolio.telriro.locations.edit.LocationsEditViewModel

/** App composables under this merged name. Role a is the location nickname edit screen. */
object F6_2 {

    /**
     * The location nickname edit screen: the view model's title in a top bar whose back runs
     * [onBack], then the nickname form (ScaffoldContent kind 8: the field, its hint and the done
     * button, which saves the nickname). Loading shows while a save runs.
     */
    @Composable
    @JvmStatic
    @JvmName("locationsEditScreen")
    fun a(viewModel: LocationsEditViewModel, onBack: () -> Unit) {
        val title = viewModel.title.observeAsState().value
        val form = viewModel.form.observeAsState().value
        val loading = viewModel.loading.observeAsState(false).value
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = title?.toolbarTitle.orEmpty(),
                navigationIcon = AppBarButtons.backButton(onBack),
            ),
            isLoading = loading,
            onBack = onBack,
            uiContract = viewModel,
        ) { padding ->
            Column(Modifier.padding(padding)) {
                NicknameForm(this, form, viewModel)
            }
        }
    }

    /** The form body, in a group of its own: the hand-expanded kind 8 draws nothing for a null form. */
    @Composable
    private fun NicknameForm(scope: ColumnScope, form: LocationsEditFormState?, viewModel: LocationsEditViewModel) {
        ScaffoldContent(form, 8, viewModel).invoke(scope, 16.dp, currentComposer, 0)
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("a")
    fun a(viewModel: LocationsEditViewModel, onBack: Function0<*>, composer: Composer, changed: Int) {
        // The composable lambda is a ComposableLambda: invoked as one (a cast to the function
        // type would check its arity and fail).
        (screen as androidx.compose.runtime.internal.ComposableLambda).invoke(viewModel, onBack, composer, 0)
    }

    private val screen: @Composable (LocationsEditViewModel, Function0<*>) -> Unit =
        { viewModel, onBack -> a(viewModel) { onBack.invoke() } }
}
