/*
 * Hands a help data source's own load-state LiveData to switchMap, so the mapping follows
 * whichever source is current.
 */
package app.di.main.picasso

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import tn.anypli.taxi216.global.enumeration.State

class DataSourceStateMapper :
    Function<HelpDataSource, LiveData<State>> {
    override fun apply(input: HelpDataSource): LiveData<State> =
        input.loadState
}
