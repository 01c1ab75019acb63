/*
 * Declares the driver account and session API. Reading the current user and token, and switching
 * the session, are plain functions that need no coroutine. Sign-in, registration, profile, upload
 * and status calls suspend. The one default method, onTripFinished, calls connect() and does
 * nothing more.
 */
package app.repository

import android.net.Uri

import tn.anypli.taxi216.data.model.CarBrand
import tn.anypli.taxi216.data.model.TypeCar
import tn.anypli.taxi216.data.model.User
import tn.anypli.taxi216.data.model.radius.SearchRadiusResponse
import tn.anypli.taxi216.data.model.update.Version

interface UserRepository {
    val isOnline: Boolean
    val isConnected: Boolean
    fun getCurrentUser(): User
    fun getToken(): String?
    suspend fun checkVersion(): Version?
    fun setConnectedState(state: Boolean)

    suspend fun isDarkMapStyle(): Boolean

    /**
     * login returns a non-null User, so a failed sign-in can only surface as an exception.
     */
    suspend fun login(countryCode: String, mobile: String, orderType: String?): User

    /**
     * registerUser takes the same three document Uris as uploadImages, plus the avatar, and all
     * four are nullable.
     */
    suspend fun registerUser(
        firstName: String?,
        lastName: String?,
        language: String?,
        email: String?,
        cityId: String?,
        cancelCode: String?,
        verificationCode: String?,
        methodCancel: String?,
        avatarUri: Uri?,
        deviceToken: String?,
        idTragetCity: String?,
        cityName: String?,
        voucherCode: String?,
        driverLicense: Uri?,
        vehiculeLicense: Uri?,
        vtc: Uri?,
        carBrandId: String?,
        carTypeId: String?,
        carModel: String?,
        plateNumber: String?
    ): User?

    suspend fun verifyPhone(countryCodePhone: String, codePhone: String)
    suspend fun checkData(
        codePhone: String?,
        paymentName: String?,
        countryCode: String?
    )

    suspend fun logout()
    suspend fun changePassword(currentCity: String, phone: String, oldPassword: String)
    suspend fun getUser2(phone: String?): User?
    suspend fun setDarkMapStyle(dark: Boolean)
    suspend fun getProfile(): User?
    suspend fun getSearchRadius(): SearchRadiusResponse?
    suspend fun getCarTypes(): List<TypeCar?>?
    suspend fun getCarBrands(): List<CarBrand?>?
    suspend fun setLanguage(language: String)
    suspend fun updateFcmToken(token: String)
    suspend fun deleteAccount(idRes: String?)

    suspend fun updateProfileImage(
        firstName: String,
        lastName: String,
        email: String?,
        phoneNumber: String?,
        companyId: String,
        userId: String,
        avatarUri: Uri?
    )

    suspend fun uploadImages(
        driverLicense1: Uri?,
        vehiculeLicense1: Uri?,
        vtc: Uri?
    )

    /**
     * onTripFinished calls this, so an implementation's connect() also decides what happens when a
     * trip finishes, unless onTripFinished is overridden.
     */
    fun connect()

    /** Forgets the stored current trip (trip_flag) once it is finished; same as connect. */
    fun onTripFinished() = connect()

    fun disconnect()
    /**
     * Coordinates come in as Strings here, not as the Doubles that getPrice uses.
     */
    suspend fun updateStatus(isAvailable: Boolean, isBusy: Boolean, lat: String, lng: String)
    fun clearSession()
}
