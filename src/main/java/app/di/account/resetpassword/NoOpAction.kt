/*
 * A shared callable that does nothing, for dialog buttons needing no action.
 */
package app.di.account.resetpassword

val NoOpAction = object : () -> Unit {
  override fun invoke() = Unit
}
