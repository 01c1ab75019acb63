/*
 * Names which autocomplete field currently holds focus, or none of them.
 */
package tn.anypli.taxi216.global.enumeration

enum class AutoCompleteFocusState {
    START_HAS_FOCUS,
    END_HAS_FOCUS,
    STOP_HAS_FOCUS,
    SECOND_STOP_HAS_FOCUS,
    NO_FOCUS
}
