/*
 * Two values record whether a bottom sheet is shown or hidden.
 */
package tn.anypli.taxi216.global.enumeration

enum class BottomSheetState {
    SHOWN,
    HIDDEN
}
