/*
 * Winner outcomes with integer codes, where IN_PROGRESS carries null instead.
 */
package tn.anypli.taxi216.global.enumeration

enum class WinnerStatus(val value: Int?) {
    WINNER(1),
    LOOSER(0),
    IN_PROGRESS(null)
}
