package app.network.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import tn.anypli.taxi216.data.model.CarBrand
import tn.anypli.taxi216.data.model.GlobalResponse
import tn.anypli.taxi216.data.model.InsuranceResponse
import tn.anypli.taxi216.data.model.LoginResponse
import tn.anypli.taxi216.data.model.PriceResponse
import tn.anypli.taxi216.data.model.RegisterResponse
import tn.anypli.taxi216.data.model.TypeCar
import tn.anypli.taxi216.data.model.UpdateResponse
import tn.anypli.taxi216.data.model.User
import tn.anypli.taxi216.data.model.account.AccountResponse
import tn.anypli.taxi216.data.model.billing.BalanceResponse
import tn.anypli.taxi216.data.model.billing.BillingResponse
import tn.anypli.taxi216.data.model.bonus.BonusDetailsResponse
import tn.anypli.taxi216.data.model.bonus.BonusResponse
import tn.anypli.taxi216.data.model.bonus.DayBonusResponse
import tn.anypli.taxi216.data.model.city.City
import tn.anypli.taxi216.data.model.event.EventResponse
import tn.anypli.taxi216.data.model.google.DirectionResults
import tn.anypli.taxi216.data.model.help.DiscussionResponse
import tn.anypli.taxi216.data.model.help.HelpResponse
import tn.anypli.taxi216.data.model.hotspot.HotspotResponse
import tn.anypli.taxi216.data.model.location.LocationResponse
import tn.anypli.taxi216.data.model.radius.SearchRadiusResponse
import tn.anypli.taxi216.data.model.reason.ReasonResponse
import tn.anypli.taxi216.data.model.taxi.TaxiResponse
import tn.anypli.taxi216.data.model.trip.ReservationCountResponse
import tn.anypli.taxi216.data.model.trip.TripArrivedDestinationResult
import tn.anypli.taxi216.data.model.trip.TripReservationFinishedResult
import tn.anypli.taxi216.data.model.trip.TripsResponse
import tn.anypli.taxi216.data.model.update.Version

/**
 * Retrofit interface for driver API endpoints
 */
interface DriverApi {

    /**
     * Login with email, password and push token
     */
    @FormUrlEncoded
    @POST("/ws/driver/login")
    suspend fun loginWithPushToken(
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("push_token") pushToken: String?
    ): LoginResponse

    /**
     * Login with email and password only
     */
    @FormUrlEncoded
    @POST("/ws/driver/login")
    suspend fun login(
        @Field("email") email: String?,
        @Field("password") password: String?
    ): LoginResponse

    /**
     * Check if email/phone/license already exist
     */
    @FormUrlEncoded
    @POST("/ws/driver/check_data")
    suspend fun checkData(
        @Field("email") email: String?,
        @Field("tel") tel: String?,
        @Field("car_licence_number") carLicenceNumber: String?
    )

    /**
     * Get list of cities
     */
    @GET("/ws/list/cities_list")
    suspend fun getCities(): List<City>

    /**
     * Get list of car types
     */
    @GET("/ws/list/types_list")
    suspend fun getCarTypes(): List<TypeCar>

    /**
     * Get list of car brands
     */
    @GET("/ws/list/brands_list")
    suspend fun getCarBrands(): List<CarBrand>

    /**
     * Get insurance list
     */
    @GET("/ws/list/insurance_list")
    suspend fun getInsuranceList(): InsuranceResponse

    /**
     * Get app version info
     */
    @GET("/ws/update_app")
    suspend fun getAppVersion(): Version

    /**
     * Get Google Maps directions
     */
    @GET
    suspend fun getDirections(@Url url: String): DirectionResults

    /**
     * Get driver profile
     */
    @GET("/ws/driver/profile")
    suspend fun getProfile(): User

    /**
     * Logout
     */
    @POST("/ws/driver/logout")
    suspend fun logout()

    /**
     * Account activation with token
     */
    @FormUrlEncoded
    @POST("/ws/driver/activation")
    suspend fun activateAccount(
        @Field("activation_code") activationCode: String?,
        @Header("X-Auth-Token") token: String
    ): RegisterResponse

    /**
     * Resend activation code
     */
    @POST("ws/driver/resend_activation_code")
    suspend fun resendActivationCode(@Header("X-Auth-Token") token: String)

    /**
     * Update push token
     */
    @FormUrlEncoded
    @POST("/ws/driver/refresh_push_token")
    suspend fun refreshPushToken(@Field("push_token") pushToken: String?): RegisterResponse

    /**
     * Sign up as new driver
     */
    @Multipart
    @POST("/ws/driver/sign_up")
    suspend fun signUp(
        @Part("email") email: RequestBody?,
        @Part("password") password: RequestBody?,
        @Part("tel") tel: RequestBody?,
        @Part("first_name") firstName: RequestBody?,
        @Part("last_name") lastName: RequestBody?,
        @Part("city_id") cityId: RequestBody?,
        @Part("car_licence_number") carLicenceNumber: RequestBody?,
        @Part("push_token") pushToken: RequestBody?,
        @Part photo: MultipartBody.Part?,
        @Part("nb_places") nbPlaces: RequestBody?,
        @Part("brand") brand: RequestBody?,
        @Part("type_id") typeId: RequestBody?,
        @Part civilResp: MultipartBody.Part,
        @Part insuranceCart: MultipartBody.Part,
        @Part carteGreyCart: MultipartBody.Part,
        @Part("options") options: RequestBody?,
        @Part("registration_number") registrationNumber: RequestBody?,
        @Part("first_circulation") firstCirculation: RequestBody?,
        @Part("insurance_company_id") insuranceCompanyId: RequestBody?,
        @Part("insurance_type_id") insuranceTypeId: RequestBody?
    ): RegisterResponse

    /**
     * Request password reset
     */
    @FormUrlEncoded
    @POST("/ws/driver/lost_password")
    suspend fun requestPasswordReset(@Field("email") email: String?)

    /**
     * Update profile fields
     */
    @FormUrlEncoded
    @POST("/ws/driver/update_profile")
    suspend fun updateProfileFields(@FieldMap fields: Map<String, String>): UpdateResponse

    /**
     * Update profile with photo
     */
    @Multipart
    @POST("/ws/driver/update_profile")
    suspend fun updateProfile(
        @Part("id") id: RequestBody,
        @Part("email") email: RequestBody,
        @Part("old_password") oldPassword: RequestBody?,
        @Part("password") password: RequestBody?,
        @Part("password_confirmation") passwordConfirmation: RequestBody?,
        @Part("first_name") firstName: RequestBody,
        @Part("last_name") lastName: RequestBody,
        @Part("options") options: RequestBody?,
        @Part photo: MultipartBody.Part?
    ): UpdateResponse

    /**
     * Update driver documents
     */
    @Multipart
    @POST("/ws/driver/update_documents")
    suspend fun updateDocuments(
        @Part carteGreyCart: MultipartBody.Part,
        @Part civilResp: MultipartBody.Part,
        @Part insuranceCart: MultipartBody.Part
    )

    /**
     * Recover account with token
     */
    @FormUrlEncoded
    @POST("ws/driver/recover_account")
    suspend fun recoverAccount(
        @Field("token") token: String?,
        @Field("id") id: String?,
        @Field("password") password: String?
    )

    /**
     * Get list of events
     */
    @GET("/ws/driver/events_list")
    suspend fun getEvents(): EventResponse

    /**
     * Get account balance with pagination
     */
    @GET("ws/driver/get_balance")
    suspend fun getBalance(@Query("page") page: Int): BalanceResponse

    /**
     * Get hotspots
     */
    @GET("/ws/driver/hotspots")
    suspend fun getHotspots(@Query("city") city: String?): HotspotResponse

    /**
     * Get taxis list
     */
    @GET("/ws/driver/taxis_list")
    suspend fun getTaxis(): TaxiResponse

    /**
     * Get new immediate reservations with pagination
     */
    @GET("ws/driver/new_immediate_reservations")
    suspend fun getNewImmediateReservations(@Query("page") page: Int): TripsResponse

    /**
     * Get new reservations with pagination
     */
    @GET("ws/driver/new_reservations")
    suspend fun getNewReservations(@Query("page") page: Int): TripsResponse

    /**
     * Get later reservation count
     */
    @GET("/ws/driver/count_reservations_later")
    suspend fun getLaterReservationCount(): ReservationCountResponse

    /**
     * Get account state
     */
    @GET("/ws/driver/acount_state")
    suspend fun getAccountState(): AccountResponse

    /**
     * Confirm later reservation
     */
    @FormUrlEncoded
    @POST("ws/driver/confirm_later_reservation")
    suspend fun confirmLaterReservation(@Field("reservation_id") reservationId: Int)

    /**
     * Update taxi state
     */
    @FormUrlEncoded
    @POST("/ws/driver/taxi_state")
    suspend fun updateTaxiState(@Field("state") state: Int): GlobalResponse

    /**
     * Confirm reservation
     */
    @FormUrlEncoded
    @POST("ws/driver/confirm_reservation")
    suspend fun confirmReservation(
        @Field("reservation_id") reservationId: Int,
        @Field("start_lat") startLat: String?,
        @Field("start_lng") startLng: String?
    )

    /**
     * Driver arrived
     */
    @FormUrlEncoded
    @POST("ws/driver/driver_arrived")
    suspend fun markDriverArrived(
        @Field("reservation_id") reservationId: Int
    ): TripArrivedDestinationResult

    /**
     * Start reservation
     */
    @FormUrlEncoded
    @POST("ws/driver/start")
    suspend fun startReservation(
        @Field("reservation_id") reservationId: Int
    ): TripArrivedDestinationResult

    /**
     * Confirm reminder
     */
    @FormUrlEncoded
    @POST("ws/driver/confirm_reminder")
    suspend fun confirmReminder(@Field("reservation_id") reservationId: Int)

    /**
     * Confirm updated reservation
     */
    @FormUrlEncoded
    @POST("ws/driver/confirm_update_reservation")
    suspend fun confirmUpdateReservation(
        @Field("reservation_id") reservationId: Int,
        @Field("confirmation") confirmation: Int,
        @Field("lat_start") latStart: String,
        @Field("departure") departure: String,
        @Field("lat_destination") latDestination: String,
        @Field("lng_start") lngStart: String,
        @Field("way_points") wayPoints: String,
        @Field("lng_destination") lngDestination: String,
        @Field("stop_lat_one") stopLatOne: String,
        @Field("stop_lat_two") stopLatTwo: String,
        @Field("stop_lng_one") stopLngOne: String,
        @Field("stop_lng_two") stopLngTwo: String,
        @Field("stop_lat") stopLat: String,
        @Field("stop_lng") stopLng: String,
        @Field("stop_address") stopAddress: String,
        @Field("stop_address_one") stopAddressOne: String,
        @Field("stop_address_two") stopAddressTwo: String,
        @Field("destination") destination: String,
        @Field("price") price: Int,
        @Field("nb_bagage") nbBagage: String,
        @Field("commission") commission: Int,
        @Field("commission_id") commissionId: Int
    )

    /**
     * Get reservations history
     */
    @GET("ws/driver/reservations_history")
    suspend fun getReservationsHistory(
        @Query("page") page: Int,
        @Query("list_type") listType: Int
    ): TripsResponse

    /**
     * Cancel reservation
     */
    @FormUrlEncoded
    @POST("ws/driver/cancel_reservation")
    suspend fun cancelReservation(
        @Field("reservation_id") reservationId: Int,
        @Field("reason_id") reasonId: Int,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?
    )

    /**
     * Cancel reservation with a written reason
     */
    @FormUrlEncoded
    @POST("ws/driver/cancel_reservation")
    suspend fun cancelReservationWithReason(
        @Field("reservation_id") reservationId: Int,
        @Field("reason") reason: String,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?
    )

    /**
     * Cancel reservation with a written reason
     */
    @FormUrlEncoded
    @POST("ws/driver/cancel_reservation")
    suspend fun cancelReservationWithReason(
        @Field("reservation_id") reservationId: Int,
        @Field("reason") reason: String
    )

    /**
     * Cancel reminder
     */
    @FormUrlEncoded
    @POST("ws/driver/cancel_reminder")
    suspend fun cancelReminder(@Field("reservation_id") reservationId: Int)

    /**
     * Start trip
     */
    @FormUrlEncoded
    @POST("ws/driver/start_trip")
    suspend fun startTrip(
        @Field("reservation_id") reservationId: Int,
        @Field("estimated_time") estimatedTime: String?,
        @Field("distance") distance: String?,
        @Field("start_lat") startLat: String?,
        @Field("start_lng") startLng: String?
    )

    /**
     * Update reservation
     */
    @FormUrlEncoded
    @POST("/ws/driver/update_reservation")
    suspend fun updateReservation(
        @Field("reservation_id") reservationId: Int,
        @Field("lat_start") latStart: String?,
        @Field("lng_start") lngStart: String?,
        @Field("lat_destination") latDestination: String?,
        @Field("lng_destination") lngDestination: String?,
        @Field("stop_lat") stopLat: String?,
        @Field("stop_lng") stopLng: String?,
        @Field("stop_lat_one") stopLatOne: String?,
        @Field("stop_lng_one") stopLngOne: String?,
        @Field("price") price: Int?,
        @Field("way_points") wayPoints: String?,
        @Field("departure") departure: String?,
        @Field("destination") destination: String?,
        @Field("stop_address") stopAddress: String?,
        @Field("stop_address_one") stopAddressOne: String?,
        @Field("nb_bagage") nbBagage: String?,
        @Field("commission") commission: Int?,
        @Field("commission_id") commissionId: Int?,
        @Field("reservation_token") reservationToken: String?
    ): GlobalResponse

    /**
     * Decline reservation
     */
    @FormUrlEncoded
    @POST("/ws/driver/driver_decline")
    suspend fun declineReservation(@Field("reservation_id") reservationId: Int)

    /**
     * Finish reservation
     */
    @FormUrlEncoded
    @POST("ws/driver/finish_reservation")
    suspend fun finishReservation(
        @Field("reservation_id") reservationId: Int,
        @Field("finished_from_cancel") finishedFromCancel: Int,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?
    ): TripReservationFinishedResult

    /**
     * Estimate trip cost
     */
    @FormUrlEncoded
    @POST("/ws/billing/estimation_cost")
    suspend fun estimateCost(
        @Field("time") time: String?,
        @Field("date") date: String?,
        @Field("reservation_type") reservationType: Int,
        @Field("lat_start") latStart: Double,
        @Field("lng_start") lngStart: Double,
        @Field("code_promotion") codePromotion: String?,
        @Field("trafic_margin") trafficMargin: Int?,
        @Field("reservation_id") reservationId: Int?,
        @Field("nb_bagage") nbBagage: String?,
        @Field("lat_destination") latDestination: Double,
        @Field("lng_destination") lngDestination: Double,
        @Field("stop_lat_one") stopLatOne: Double?,
        @Field("stop_lng_one") stopLngOne: Double?,
        @Field("stop_lat_two") stopLatTwo: Double?,
        @Field("stop_lng_two") stopLngTwo: Double?
    ): PriceResponse

    /**
     * Send driver location
     */
    @FormUrlEncoded
    @POST("/ws/driver/send_location")
    suspend fun sendLocation(
        @Field("gps_id") gpsId: String?,
        @Field("gpstime") gpsTime: String?,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?,
        @Field("moved") moved: String?,
        @Field("nbre_sat") nbreSat: String?,
        @Field("precision") precision: String?,
        @Field("speed") speed: String?,
        @Field("taxi_id") taxiId: String?,
        @Field("bearing") bearing: String?
    ): LocationResponse

    /**
     * Get reasons list
     */
    @GET("/ws/list/reasons_list")
    suspend fun getReasons(@Query("user_role") userRole: Int): ReasonResponse

    /**
     * Get helps
     */
    @GET("/ws/help/get_helps")
    suspend fun getHelps(
        @Query("page") page: Int,
        @Query("user_role") userRole: Int
    ): HelpResponse

    /**
     * Get help conversation
     */
    @FormUrlEncoded
    @POST("/ws/help/show_conversation")
    suspend fun showConversation(
        @Field("page") page: Int,
        @Field("user_role") userRole: Int,
        @Field("id") id: Int
    ): DiscussionResponse

    /**
     * Send help message
     */
    @FormUrlEncoded
    @POST("/ws/help/send_message")
    suspend fun sendMessage(
        @Field("message") message: String?,
        @Field("user_role") userRole: Int,
        @Field("id") id: Int
    ): DiscussionResponse

    /**
     * Send new help request
     */
    @FormUrlEncoded
    @POST("ws/help/send_help")
    suspend fun sendHelp(
        @Field("title") title: String?,
        @Field("message") message: String?,
        @Field("user_role") userRole: Int,
        @Field("type") type: Int
    )

    /**
     * Get total bill
     */
    @GET("/ws/billing/total_bill")
    suspend fun getTotalBill(
        @Query("start_date") startDate: String?,
        @Query("lapsing_date") lapsingDate: String?,
        @Query("page") page: Int,
        @Query("only_with_promotion") onlyWithPromotion: Int
    ): BillingResponse

    /**
     * Get today bonus
     */
    @GET("ws/driver/get_today_bonus")
    suspend fun getTodayBonus(): BonusResponse

    /**
     * Check day bonus
     */
    @GET("ws/driver/check_bonus")
    suspend fun getDayBonus(): DayBonusResponse

    /**
     * Get Games history
     */
    @GET("ws/driver/games_history")
    suspend fun getGamesHistory(@Query("page") page: Int): BonusDetailsResponse

    /**
     *
     * Update radius
     *
     */
    @FormUrlEncoded
    @POST("/ws/driver/update_radius")
    suspend fun updateRadius(@Field("radius") radius: Int)

    /**
     *
     * Get radius
     *
     */
    @GET("/ws/driver/search_radius")
    suspend fun searchRadius(): SearchRadiusResponse
}
