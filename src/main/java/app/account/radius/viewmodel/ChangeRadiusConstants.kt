/*
 * Declares a singleton object that holds no constants.
 */
package app.account.radius.viewmodel

object ChangeRadiusConstants {
}
