/*
 * Exposes a discussion data source's state LiveData, for use as a switchMap function.
 */
package app.chat.discussion

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import tn.anypli.taxi216.global.enumeration.State

class DataSourceStateSelector : Function<DiscussionDataSource, LiveData<State>> {
    override fun apply(input: DiscussionDataSource) = input.stateLiveData
}
