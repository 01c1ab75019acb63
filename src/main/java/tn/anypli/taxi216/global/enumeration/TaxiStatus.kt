/*
 * Taxi statuses, each carrying an integer code, where INIT uses -2.
 */
package tn.anypli.taxi216.global.enumeration

enum class TaxiStatus(val value: Int) {
    INIT(-2),
    FREE(0),
    OCCUPIED(1),
    OUT_SERVICE(2);
}
