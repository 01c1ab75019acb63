/*
 * Declares ReasonsListUtils, a class with no members or behavior.
 */
package app.di.reasons

class ReasonsListUtils
