/*
 * Abstract base that gives repositories shared access to the API client, driver preferences and
 * database.
 */
package app.base

import app.driver.alerts.DriverPreferences
import app.network.api.DriverApi
import tn.anypli.taxi216.data.db.Database

abstract class BaseRepository(
  val apiClient: DriverApi,
  val sharedPreferences: DriverPreferences,
  val database: Database
)
