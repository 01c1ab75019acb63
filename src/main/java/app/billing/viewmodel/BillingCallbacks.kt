/*
 * Declares an empty class with no members or behavior.
 */
package app.billing.viewmodel

class BillingCallbacks {
}
