/*
 * Holds the query parameter keys that the reset view model reads from its URI.
 */
package app.di.account.resetpassword

class ResetPasswordDefaults {
  companion object {
    const val KEY_TOKEN = "t"
    const val KEY_ID = "i"
  }
}
