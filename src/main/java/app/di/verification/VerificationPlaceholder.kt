/*
 * Declares an empty class with no members or behaviour.
 */
package app.di.verification

class VerificationPlaceholder
