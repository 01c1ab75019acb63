/*
 * Holds the view state for the details screen of the BillingTrip given to the constructor. The
 * init block copies the passenger's photo and capitalized first name into LiveData, and the
 * defaults stay when the trip has no passenger. Two Boolean LiveData are derived from tripData
 * through CreatedAtMapper and report whether price or priceWithoutPromotion is non-null. As a
 * JobListener it acts only in onStart, where it requests upward navigation through the base class.
 */
package app.billing.details

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import tn.anypli.taxi216.data.model.trip.BillingTrip
import app.util.toPhotoUrl

class BillingDetailsViewModel(
		application: Application,
		schedulerProvider : TripsProvider,
		val trip : BillingTrip,
		userRepository: UserRepository,
		tripsRepository: TripRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), JobListener{

    override fun onCancel() {
    }

    override fun onComplete() {
	}

    override fun onFailure() {
	}

    override fun onStart() {
		navigateTo(NavigationEvent.NavigateUp)
	}

    val tripData  = MutableLiveData<BillingTrip>()
	@JvmField
	val billingTrip = trip
	val isMapStyle get() = darkMapStyle
	val passengerPhoto = MutableLiveData<String>("".toPhotoUrl())
	val passengerName = MutableLiveData<String>("")

	/**
	 * The derived values emit only after tripData holds a trip, and only while they are observed.
	 */
	val hasPrice: LiveData<Boolean> = Transformations.map(tripData, CreatedAtMapper(0))
	val hasPriceWithoutPromotion: LiveData<Boolean> = Transformations.map(tripData, CreatedAtMapper(1))

	// 0: whether the trip has a price, 1: whether it has a price without promotion
	private class CreatedAtMapper(private val action:Int) : Function<BillingTrip,Boolean> {
		// Only codes 0 and 1 are constructed here; any other code would throw on the first mapped
		// value.
		override fun apply(input: BillingTrip): Boolean {
			return when(action){
				0 -> input.price != null
				1 -> input.priceWithoutPromotion != null
				else -> throw IllegalStateException()
			}
		}

	}

	/**
	 * This block runs after the property initializers above it, so passengerPhoto and
	 * passengerName already exist when it writes to them. Moving it above those fields would leave
	 * them unset at that point.
	 */
	init {
		getMapStyle()
		if (trip.passenger != null ){
			passengerPhoto.value = trip.passenger!!.passengerPhoto
			passengerName.value = trip.passenger!!.capitalizedFirstName
		}
	}

}
