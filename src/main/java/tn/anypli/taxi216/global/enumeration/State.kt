/*
 * Loading progress states for initial loads, later loads and refreshes, each with done and error
 * outcomes.
 */
package tn.anypli.taxi216.global.enumeration

enum class State {
    LOADING,
    LOADING_DONE,
    LOADING_ERROR,
    LOADING_INITIAL,
    LOADING_INITIAL_DONE,
    LOADING_INITIAL_ERROR,
    REFRESHING,
    REFRESHING_DONE,
    REFRESHING_ERROR,
    LOADING_INITIAL_DONE_EMPTY
}
