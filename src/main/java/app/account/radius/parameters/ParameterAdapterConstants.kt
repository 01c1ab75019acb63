/*
 * Holds the title string that marks the profile row.
 */
package app.account.radius.parameters

object ParameterAdapterConstants {
    const val PROFILE = "profile"
}
