/*
 * Applies OCCUPIED straight to the owner's status view when invoked, without going through a
 * listener.
 */
package app.di.map

import tn.anypli.taxi216.global.enumeration.TaxiStatus

class OccupiedStatusAction(private val owner: OccupiedStatusClick) : () -> Unit {

    override operator fun invoke() {
        owner.statusView.applyStatus(TaxiStatus.OCCUPIED.value)
    }


}
