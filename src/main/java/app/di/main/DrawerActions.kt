/*
 * Routes the drawer's logout question to the main view model's choice dialog with the same
 * resources and callback, and builds then invokes a refresh-indicator coroutine for one view
 * model.
 */
package app.di.main

import androidx.annotation.StringRes
import tn.anypli.taxi216.ui.main.MainViewModel

/**
 * The yes/no question the drawer asks before logging out.
 */
fun MainViewModel.showSimpleDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes okButtonRes: Int,
    @StringRes cancelButtonRes: Int,
    okCallback: () -> Unit
) = shownChoseDialog(titleRes, messageRes, okButtonRes, cancelButtonRes, okCallback)

suspend fun refreshIndicatorCoroutine(vm: MainViewModel) = RefreshIndicatorCoroutine(vm)()
