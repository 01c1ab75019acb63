/*
 * An empty class with no members, holding no styles or state.
 */
package app.ui.dialog.model

class DialogStyles
