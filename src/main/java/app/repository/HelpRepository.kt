/*
 * Declares the suspend calls for help tickets and their discussions. Ids arrive as nullable
 * Strings, and sendDiscussion returns Unit rather than a response.
 */
package app.repository

import tn.anypli.taxi216.data.model.help.DiscussionResponse
import tn.anypli.taxi216.data.model.help.HelpResponse

interface HelpRepository {
    suspend fun getDiscussion(
        cityId: Int,
        state: Int,
        helpId: String?
    ): DiscussionResponse

    suspend fun getHelp(cityId: Int, state: Int): HelpResponse
    suspend fun getDiscussionFor(
        disId: String?,
        idHelp: Int,
        mDisId: String?
    ): DiscussionResponse

    suspend fun sendDiscussion(disId: String?, content: String?, idHelp: Int)
}
