/*
 * Handles help tickets and their discussions by passing arguments through to the inherited
 * DriverApi client. Where the interface accepts a String id and the API call takes an Int, the
 * String is converted here.
 */
package app.di.provider

import app.base.BaseRepository
import app.driver.alerts.DriverPreferences
import app.network.api.DriverApi
import app.repository.HelpRepository
import tn.anypli.taxi216.data.db.Database
import tn.anypli.taxi216.data.model.help.DiscussionResponse
import tn.anypli.taxi216.data.model.help.HelpResponse

class HelpRepositoryImpl(
    apiClient: DriverApi,
    sharedPreferences: DriverPreferences,
    database: Database
) :
    BaseRepository(apiClient, sharedPreferences, database), HelpRepository {
    override suspend fun getDiscussion(
        countOrState: Int,
        param: Int,
        helpId: String?
    ): DiscussionResponse {
        // Integer.parseInt turns a helpId of "42" into 42, while a null or non-numeric helpId
        // throws NumberFormatException before any request is made.
        return apiClient.showConversation(countOrState, param, Integer.parseInt(helpId))
    }

    override suspend fun getHelp(page: Int, status: Int): HelpResponse {
        return apiClient.getHelps(page, status)
    }

    override suspend fun getDiscussionFor(
        disId: String?,
        type: Int,
        destination: String?
    ): DiscussionResponse {
        // destination is parsed the same way, so it must hold a decimal integer.
        return apiClient.sendMessage(disId, type, Integer.parseInt(destination))
    }

    override suspend fun sendDiscussion(disId: String?, string: String?, orderType: Int) {
        // The third API argument is fixed at 1 for every message, and orderType is passed after
        // it.
        apiClient.sendHelp(disId, string, 1, orderType)
    }
}
