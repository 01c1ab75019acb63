/*
 * Clears the view model's current dialog when invoked as a callable action.
 */
package app.di.account.resetpassword

class NavigateBackAction(private val viewModel: ResetPasswordViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.simpleDialog.value = null
  }
}
