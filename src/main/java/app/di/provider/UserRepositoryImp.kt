/*
 * Implements the driver user repository on top of the base class's API client and preference
 * wrapper, turning each call into either a DriverApi request or a read or write of a
 * SharedPreferences key. Login, activation, profile-update and status calls store the returned
 * user through setUser, while getProfile writes a merged copy straight to the user_flag key.
 * Several keys link methods: setConnectedState writes update_later_flag, which checkVersion reads,
 * and setDarkMapStyle writes google_map_dark_mode, which isDarkMapStyle reads, while disconnect
 * clears every key at once. Signup and document upload build multipart requests from text fields
 * and from files named by Uri paths.
 */
package app.di.provider

import android.net.Uri
import app.base.BaseRepository
import app.network.api.DriverApi
import app.repository.UserRepository
import app.driver.alerts.DriverPreferences
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import tn.anypli.taxi216.data.db.Database
import tn.anypli.taxi216.data.model.User
import tn.anypli.taxi216.data.model.radius.SearchRadiusResponse
import tn.anypli.taxi216.data.model.update.Version
import tn.anypli.taxi216.global.enumeration.UpdateType
import java.io.File
import java.net.URLConnection

/**
 * Holds no state of its own; the three constructor values go straight to BaseRepository, whose
 * apiClient and sharedPreferences members the methods below use.
 */
class UserRepositoryImp(
    apiClient: DriverApi,
    sharedPreferences: DriverPreferences,
    database: Database,
) : BaseRepository(apiClient, sharedPreferences, database), UserRepository {
    override suspend fun checkData(
        pushToken: String?,
        login: String?,
        password: String?,
    ) {
        // Passes the three nullable values through unchanged and returns nothing; any exception
        // from the suspend call reaches the caller.
        apiClient.checkData(pushToken, login, password)
    }

    override fun clearSession() {
        // Storing null under firebase_token_flag removes the key, so getToken returns null
        // afterwards.
        sharedPreferences.sharedPreferences.edit().putString("firebase_token_flag", null).apply()
    }

    override suspend fun getCarBrands() = apiClient.getCarBrands()



    override fun connect() {
        // Removes only trip_flag; the stored user and every other key stay in place, unlike
        // disconnect.
        sharedPreferences.sharedPreferences.edit().remove("trip_flag").apply()
    }

    override fun disconnect() {
       // Clears every key in this preference file, so afterwards isDarkMapStyle and the
       // update_later_flag check fall back to false and isOnline reports true again, since that is
       // its default.
       sharedPreferences.sharedPreferences.edit().clear().apply()
    }

    override suspend fun setLanguage(language: String) {

        // The language string is passed unchanged as the only argument of resendActivationCode.
        apiClient.resendActivationCode(language)

    }

    override suspend fun updateFcmToken(code: String) {
        // code must be a decimal integer string: "15" becomes 15, but "15km" makes toInt() throw
        // NumberFormatException before any request is sent.
        apiClient.updateRadius(code.toInt())
    }

    override suspend fun getCarTypes() = apiClient.getCarTypes()

    override suspend fun logout() {
        apiClient.logout()
    }

    override val isConnected: Boolean
        get() = sharedPreferences.hasToken()


    /**
     * This reads the key that setDarkMapStyle() writes, and defaults to false when unset.
     */
    override suspend fun isDarkMapStyle(): Boolean =
        this.sharedPreferences.sharedPreferences.getBoolean("google_map_dark_mode", false)

    override suspend fun changePassword(
        id: String,
        newPassword: String,
        confirmationPassword: String,
    ) {
        // The arguments go as new password, then confirmation, then id through trim().
        apiClient.recoverAccount(
            newPassword,
            confirmationPassword, id.trim()
        )
    }


    // Returns the update to offer, or null when none is due
    override suspend fun checkVersion(): Version? {
        // Fetches the server's version record on every call; nothing is cached.
        val version: Version = apiClient.getAppVersion()
        // An update is offered only when driverVersion differs from the version string built in
        // here; a matching version, or any updateType other than FORCED and OPTIONNEL, falls
        // through to the final null.
        when {
            "1.3.4" != version.driverVersion -> {
                when {
                    // A forced update is returned even when the user has chosen to postpone
                    // updates.
                    version.updateType == UpdateType.FORCED -> {

                        return version
                    }
                    version.updateType == UpdateType.OPTIONNEL -> {
                        // Example: after setConnectedState(true), an optional update yields null;
                        // after setConnectedState(false), or before the flag is ever written, the
                        // same response is returned.
                        return if (this.sharedPreferences.sharedPreferences.getBoolean("update_later_flag", false))
                            null
                        else
                            version
                    }
                }
            }
        }
        return null
    }

    override suspend fun getSearchRadius(): SearchRadiusResponse {
        return apiClient.searchRadius()
    }

    // Reports whether this is the first launch, then clears the flag
    override val isOnline: Boolean
        get() {
            // Defaults to true, so the first read on a fresh or cleared store reports a first
            // launch.
            val firstInstall = this.sharedPreferences.sharedPreferences.getBoolean("first_install_flag", true)
            // Written right after the read, so a second access returns false; apply updates the
            // in-memory value at once even though the disk write is asynchronous.
            this.sharedPreferences.sharedPreferences.edit().putBoolean("first_install_flag", false).apply()
            return firstInstall
        }

    /**
     * code is trimmed before sending while id is not; a null pushToken selects the plain login
     * endpoint, and any other value selects the endpoint that also sends the token.
     */
    override suspend fun login(id: String, code: String,pushToken:String?): User {

        val response = if (pushToken==null) apiClient.login(id,code.trim())
        else apiClient.loginWithPushToken(id,code.trim(),pushToken)

        // The user is stored before being returned, so getCurrentUser reflects it on the next
        // call.
        sharedPreferences.setUser(response.user)
        return response.user
    }


    /**
     * Reads from preferences only; no request is made.
     */
    override fun getCurrentUser() = this.sharedPreferences.user



    override suspend fun deleteAccount(id: String?) {
        apiClient.requestPasswordReset(id)
    }

    override fun setConnectedState(later: Boolean) {
        // checkVersion reads this flag to decide whether an optional update is suppressed.
        this.sharedPreferences.sharedPreferences.edit().putBoolean("update_later_flag", later).apply()
    }

    override fun getToken(): String? {
        return this.sharedPreferences.sharedPreferences.getString("firebase_token_flag", null)
    }

    override suspend fun getProfile(): User {
        val response = apiClient.getProfile()

        // Fields not listed in this copy keep the values of the stored user, so only these twelve
        // fields are overwritten with server values.
        val updatedUser = sharedPreferences.user.copy(brand = response.brand,
            email = response.email,
            firstName = response.firstName,
            lastName = response.lastName,
            licenceNumber = response.licenceNumber,
            nbPlaces = response.nbPlaces,
            options = response.options,
            photo = response.photo,
            taxiId = response.taxiId,
            tel = response.tel,
            type = response.type,
            rating = response.rating)
        // The merged user is serialized with the shared Moshi instance and written directly under
        // user_flag, not through setUser.
        val adapter = sharedPreferences.moshi.adapter(User::class.java)
        sharedPreferences.sharedPreferences.edit().putString("user_flag", adapter.toJson(updatedUser)).apply()

        // Returns the raw server profile, not the merged copy that was stored.
        return response
    }

    override suspend fun verifyPhone(id: String, code: String) {
        // The activated user is stored, and nothing is returned to the caller.
        val response = apiClient.activateAccount(id, code)
        sharedPreferences.setUser(response.user)
    }

    override suspend fun getUser2(token: String?): User {
        val mUser = getCurrentUser();
        // An active user is replaced by the user from refreshPushToken, which is returned without
        // being stored; an inactive user is returned from preferences with no request.
        if (mUser.isActive())
            return apiClient.refreshPushToken(token).user
        return mUser;
    }

    override suspend fun registerUser(
        firstName: String?,
        lastName: String?,
        code: String?,
        sex: String?,
        email: String?,
        tel: String?,
        address: String?,
        brand: String?,
        photo: Uri?,
        options: String?,
        carPlate: String?,
        licenseNumber: String?,
        licenseExpiredAt: String?,
        license: Uri?,
        vehicleCard: Uri?,
        invoiceImage: Uri?,
        carModel: String?,
        paymentRib: String?,
        referredCode: String?,
        parrainage_code: String?
    ): User {
        // license, invoiceImage and vehicleCard must carry a path: a null Uri or path gives File a
        // null pathname, which throws NullPointerException before any request is built.
        val certificate = File(license?.path)
        // invoiceImage ends up in the driver_reverse_badge part and vehicleCard in the driver_pass
        // part.
        val carteGrise = File(invoiceImage?.path)
        val expertise = File(vehicleCard?.path)
        val firstNameBody: RequestBody?
        val emailBody: RequestBody?;
        val phoneBody: RequestBody?;
        val addressBody: RequestBody?
        val optionsBody: RequestBody?;
        val licenceNumberBody: RequestBody?;
        val licenseExpiredAtBody: RequestBody?
        val carModelBody: RequestBody?;
        val brandBody: RequestBody?;
        val lastNameBody: RequestBody?
        val plateBody: RequestBody?;
        val sexBody: RequestBody?;
        val codeBody: RequestBody?;
        val ribBody: RequestBody?;
        val referredCodeBody: RequestBody?;
        val referralCodeBody: RequestBody?
        firstNameBody = firstName?.toRequestBody("text/plain".toMediaTypeOrNull())
        // Only lastName goes through trim(). Every null argument becomes a null body.
        lastNameBody = lastName?.let { it.trim() }?.toRequestBody("text/plain".toMediaTypeOrNull())
        // The body names cross over: plateBody carries code and codeBody carries carPlate, and
        // signUp receives each one in its own position.
        plateBody = code?.toRequestBody("text/plain".toMediaTypeOrNull())
        sexBody = sex?.toRequestBody("text/plain".toMediaTypeOrNull())
        emailBody = email?.toRequestBody("text/plain".toMediaTypeOrNull())

        phoneBody = tel?.toRequestBody("text/plain".toMediaTypeOrNull())
        addressBody = address?.toRequestBody("text/plain".toMediaTypeOrNull())
        brandBody = brand?.toRequestBody("text/plain".toMediaTypeOrNull())
        carModelBody = carModel?.toRequestBody("text/plain".toMediaTypeOrNull())
        licenceNumberBody = licenseNumber?.toRequestBody("text/plain".toMediaTypeOrNull())
        licenseExpiredAtBody =
            licenseExpiredAt?.toRequestBody("text/plain".toMediaTypeOrNull())
        codeBody = carPlate?.toRequestBody("text/plain".toMediaTypeOrNull())
        optionsBody = options?.toRequestBody("text/plain".toMediaTypeOrNull())
        ribBody = paymentRib?.toRequestBody("text/plain".toMediaTypeOrNull())
        referredCodeBody = referredCode?.toRequestBody("text/plain".toMediaTypeOrNull())
        referralCodeBody = parrainage_code?.toRequestBody("text/plain".toMediaTypeOrNull())
        var carRegisterImageBody: MultipartBody.Part? = null
        // A null photo, Uri.EMPTY or a Uri without a path leaves the photo part null, so signup
        // goes ahead without driver_photo; inside the block the smart cast makes photo non-null.
        if (photo != Uri.EMPTY && photo?.path != null) {
            val carRegisterImageFile = File(photo.path!!)
            // The media type is guessed from the file name's extension alone; the file contents
            // are not inspected.
            val dataBody: RequestBody =
                carRegisterImageFile.asRequestBody(URLConnection.guessContentTypeFromName(carRegisterImageFile.name).toMediaTypeOrNull())
            carRegisterImageBody = MultipartBody.Part.createFormData(
                "driver_photo",
                carRegisterImageFile.name, dataBody
            )
        }
        // The badge file is read from disk only when the request body is written, so the file must
        // still exist when signUp runs.
        val certificationBody: RequestBody =
            certificate.asRequestBody(URLConnection.guessContentTypeFromName(certificate.name).toMediaTypeOrNull())
        val certificationMultipart =
            MultipartBody.Part.createFormData("driver_badge", certificate.name, certificationBody)

        val vehicleCardBody: RequestBody =
            carteGrise.asRequestBody(URLConnection.guessContentTypeFromName(carteGrise.name).toMediaTypeOrNull())
        val vehicleCardFile =
            MultipartBody.Part.createFormData("driver_reverse_badge", carteGrise.name, vehicleCardBody)

        val vehicleInvoiceBody: RequestBody =
            expertise.asRequestBody(URLConnection.guessContentTypeFromName(expertise.name).toMediaTypeOrNull())
        val vehicleInvoiceFile =
            MultipartBody.Part.createFormData("driver_pass", expertise.name, vehicleInvoiceBody)

        // The arguments must follow signUp's declared parameter order, because they are matched by
        // position.
        val user=apiClient.signUp(
            firstNameBody,
            lastNameBody,
            plateBody,
            sexBody,
            emailBody,
            phoneBody,
            addressBody,
            brandBody,
            carRegisterImageBody,
            optionsBody,
            codeBody,
            licenceNumberBody,
            certificationMultipart,
            vehicleInvoiceFile,
            vehicleCardFile,
            licenseExpiredAtBody,
            carModelBody,
            ribBody,
            referredCodeBody,
            referralCodeBody
        )

        // Returns the new user without storing it in preferences, unlike login and verifyPhone.
        return user.user

    }



    /**
     * First name, last name, address and brand are always sent untrimmed, while phone and email
     * are trimmed, and a null or empty phone or email sends no body for that field.
     */
    override suspend fun updateProfileImage(
        firstName: String,
        lastName: String,
        email: String?,
        phone: String?,
        address: String,
        brand: String,
        photo: Uri?,
    ) {
        val firstNameBody = firstName.toRequestBody("text/plain".toMediaTypeOrNull())
        val lastNameBody = lastName.toRequestBody("text/plain".toMediaTypeOrNull())
        val phoneBody = if (phone.isNullOrEmpty()) {
            null
        } else
            phone.trim()
                .toRequestBody("text/plain".toMediaTypeOrNull())

        val emailBody=if (email.isNullOrEmpty()) {
            null
        } else
            email.trim().toRequestBody("text/plain".toMediaTypeOrNull())

        val addressRequestBody =address.toRequestBody("text/plain".toMediaTypeOrNull())
        val brandRequestBody = brand.toRequestBody("text/plain".toMediaTypeOrNull())

        var photoMultipart: MultipartBody.Part? = null
        // The same rule as in registerUser: only a Uri other than Uri.EMPTY with a non-null path
        // adds the photo part, here under the field name photo.
        if (photo != Uri.EMPTY && photo?.path != null) {
            val photoFile = File(photo.path!!)
            val photoBody: RequestBody =
                photoFile.asRequestBody(URLConnection.guessContentTypeFromName(photoFile.name).toMediaTypeOrNull())
            photoMultipart = MultipartBody.Part.createFormData(
                "photo", photoFile.name, photoBody
            )
        }

        // The options come from the stored filter string, not from an argument, and no options
        // body is sent when it is null.
        val optionsBody = sharedPreferences
            .filterString?.toRequestBody("text/plain".toMediaTypeOrNull())

        // The user returned by updateProfile replaces the stored user.
        this.sharedPreferences.setUser(apiClient.updateProfile(
            firstNameBody,
            lastNameBody,
            emailBody,
            phoneBody,
            phoneBody,
            addressRequestBody,
            brandRequestBody,
            optionsBody,
            photoMultipart,
        ).user)

    }

    override suspend fun updateStatus(
        ac: Boolean,
        pets: Boolean,
        insuranceCompany: String,
        insuranceType: String,
    ) {

        // Options and the insurance fields go to the server as plain map entries, not as multipart
        // bodies.
        val data: MutableMap<String, String> = HashMap()

        // The ac and pets flags are saved before the request, so they persist even if
        // updateProfileFields fails, and they are written before filterString is read.
        this.sharedPreferences.sharedPreferences.edit().putBoolean("filter_ac_flag", ac).apply()
        this.sharedPreferences.sharedPreferences.edit().putBoolean("filter_pets_flag", pets).apply()

       // filterString!! throws NullPointerException when no filter string is stored, and by then
       // the flags above have already been saved.
       data["options"] = sharedPreferences.filterString!!
       data["insurance_company"] = insuranceCompany
       data["insurance_type"] = insuranceType

        val response = apiClient.updateProfileFields(data)
        sharedPreferences.setUser(response.user)
    }

    override suspend fun setDarkMapStyle(dark: Boolean) {
        // isDarkMapStyle reads this key back; nothing is sent to the server.
        this.sharedPreferences.sharedPreferences.edit().putBoolean("google_map_dark_mode", dark).apply()
    }

    override suspend fun uploadImages(certif: Uri?, FrontInvoice: Uri?, BackInvoice: Uri?) {
        // All three Uris must carry a path, since a null path makes File throw
        // NullPointerException. certif goes to driver_badge, BackInvoice to driver_revers_badge
        // and FrontInvoice to driver_pass.
        val certification = File(certif?.path)
        val vehicleCard = File(BackInvoice?.path)
        val vehicleInvoice = File(FrontInvoice?.path)


        val certificationBody: RequestBody =
            certification.asRequestBody(URLConnection.guessContentTypeFromName(certification.name).toMediaTypeOrNull())
        val certificationMultipart =
            MultipartBody.Part.createFormData(
                "driver_badge",
                certification.name,
                certificationBody
            )

        val vehicleCardBody: RequestBody =
            vehicleCard.asRequestBody(URLConnection.guessContentTypeFromName(vehicleCard.name).toMediaTypeOrNull())
        val vehicleCardMultipart =
            MultipartBody.Part.createFormData(
                "driver_revers_badge",
                vehicleCard.name,
                vehicleCardBody
            )

        val vehicleInvoiceBody: RequestBody =
            vehicleInvoice.asRequestBody(URLConnection.guessContentTypeFromName(vehicleInvoice.name).toMediaTypeOrNull())
        val vehicleInvoiceMultipart =
            MultipartBody.Part.createFormData(
                "driver_pass",
                vehicleInvoice.name,
                vehicleInvoiceBody
            )
        // The parts go in this order: the badge, then FrontInvoice's part, then BackInvoice's
        // part. The stored user is not updated by this call.
        apiClient.updateDocuments(
            certificationMultipart,
            vehicleInvoiceMultipart,
            vehicleCardMultipart,
        )

    }
}
