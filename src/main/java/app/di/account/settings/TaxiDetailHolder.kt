/*
 * An empty class with no members, state or behavior.
 */
package app.di.account.settings

class TaxiDetailHolder
