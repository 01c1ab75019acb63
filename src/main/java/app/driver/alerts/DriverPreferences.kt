/*
 * Keeps the driver's session in a SecurePreferences store: the Firebase token, the auth token, the
 * user as Moshi JSON, and two filter flags read back as a tag string. Every read and write goes
 * through sharedPreferences, which the init block assigns after choosing a key. setUser writes the
 * values that hasToken and user read later.
 */
package app.driver.alerts

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.text.TextUtils
import app.utils.AliasUtils
import app.utils.toSha256
import app.util.getTag
import app.ui.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import tn.anypli.taxi216.data.model.User

/**
 * The store is opened by SecurePreferences with a key chosen in order: the AliasUtils key, else toSha256 of
 * ANDROID_ID, else toSha256 of a fixed literal.
 */
class DriverPreferences(context: Context, val moshi: Moshi) {
  /**
   * Assigned once at the end of init; every accessor below reads and writes through it.
   */
  lateinit var sharedPreferences: SharedPreferences

  init {
    Logger.debug(getTag(), "SharedPreferences init")
    val packageName = context.applicationContext.packageName
    // storeAlias runs before getKey for the same package name. Any throwable from either is
    // reported to Crashlytics and leaves key null, so the fallbacks below run.
    var key: String? = try {
      AliasUtils.storeAlias(context, packageName)
      AliasUtils.getKey(packageName)
    } catch (t: Throwable) {
      FirebaseCrashlytics.getInstance().recordException(t)
      null
    }
    if (TextUtils.isEmpty(key)) {
      try {
        val deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // If hashing fails, the raw ANDROID_ID becomes the key. The outer catch covers a failing
        // getString and leaves key unchanged.
        key = try {
          deviceId.toSha256()
        } catch (t: Throwable) {
          FirebaseCrashlytics.getInstance().recordException(t)
          deviceId
        }
      } catch (t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
      }
    }
    if (TextUtils.isEmpty(key)) {
      key = "tn.anypli.taxi216chauffeur".toSha256()
    }
    // Narrows String? to String for the constructor.
    key = key ?: ""
    sharedPreferences = com.securepreferences.SecurePreferences(context, key, "taxi216_driver_file_flag")
  }

  fun setFirebaseToken(token: String) {
    val sharedPreferencesEditor = sharedPreferences.edit()
    sharedPreferencesEditor.putString("firebase_token_flag", token)
    sharedPreferencesEditor.apply()
  }

  val user: User
    get() {
      // Reads the JSON that setUser stored under user_flag.
      val json = sharedPreferences.getString("user_flag", null)
      val user = moshi.adapter(User::class.java).fromJson(json) as User
      return user
    }

  val isSetToken: Boolean
    get() {
      val token = sharedPreferences.getString("token_flag", null)
      return !token.isNullOrEmpty()
    }

  fun hasToken(): Boolean = isSetToken

  /**
   * Makes two separate edits, each applied asynchronously: token_flag, which hasToken checks, and
   * user_flag, which user parses.
   */
  fun setUser(user: User) {
    val token = user.userToken
    val sharedPreferencesEditor = sharedPreferences.edit()
    sharedPreferencesEditor.putString("token_flag", token)
    sharedPreferencesEditor.apply()
    val userAdapter = moshi.adapter(User::class.java)
    val sharedPreferencesEditor2 = sharedPreferences.edit()
    sharedPreferencesEditor2.putString("user_flag", userAdapter.toJson(user))
    sharedPreferencesEditor2.apply()
  }

  /**
   * Adds '1' when filter_ac_flag is set and '4' when filter_pets_flag is set, in that order. Both
   * set gives "1,4", and neither set gives an empty string.
   */
  val filterString: String get() {
    val tags: MutableList<Char> = ArrayList()
    if (sharedPreferences.getBoolean("filter_ac_flag", false)) {
      tags.add('1')
    }
    if (sharedPreferences.getBoolean("filter_pets_flag", false)) {
      tags.add('4')
    }
    return tags.joinToString(",")
  }
}
