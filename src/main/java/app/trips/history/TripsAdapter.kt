/*
 * Shows paged trips in a RecyclerView and adds one footer row at the end while a later page loads
 * or fails. The data source reports each state through onStateChanged. That method checks whether
 * the footer is shown before and after the change and sends an insert, remove or change notice to
 * match. getItemCount and getItemViewType both count the paged rows plus that footer, so any
 * position past the trips binds a FooterViewHolder with the current state. onItemClickListener and
 * retryListener are lateinit, so they must be set before the first view holder is created.
 */
package app.trips.history

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import adapter.FooterViewHolder
import adapter.TripClickListener
import adapter.TripViewHolder
import app.ui.binding.TripItemBinding as ItemTripBinding
import app.ui.callback.Retryable
import app.ui.callback.StateListener
import app.ui.callback.ValueListener
import app.util.formatPrice
import app.util.toPhotoUrl
import java.text.MessageFormat
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216chauffeur.R

/**
 * Paged trips plus at most one trailing footer row, which exists only while paged data is
 * non-empty and the state is LOADING or LOADING_ERROR.
 */
class TripsAdapter(private val picasso: Picasso, private val photoSize: Int) :
    PagedListAdapter<TripData, RecyclerView.ViewHolder>(DIFF_CALLBACK), StateListener {
    /**
     * Starts at LOADING_INITIAL, which never shows a footer, so the first rows appear without a
     * trailing row.
     */
    private var loadState = State.LOADING_INITIAL
    /**
     * Passed to each TripViewHolder and set on each data binding.
     */
    lateinit var onItemClickListener: ValueListener<TripData>
    /**
     * Given to the footer for its retry action.
     */
    lateinit var retryListener: Retryable
    /**
     * Optional; read only when a data view holder is created.
     */
    var onSecondaryClickListener: ValueListener<TripData>? = null

    override fun onStateChanged(newState: State) {
        val previousState = this.loadState
        // Whether the footer is shown depends on loadState, so it is checked on both sides of the
        // state swap.
        val hadExtraRow = isLoadingFooterShown()
        this.loadState = newState
        val hasExtraRow = isLoadingFooterShown()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // After the removal itemCount no longer counts the footer, so it equals the
                // footer's old position; e.g. with 20 trips the footer was at 20 and itemCount is
                // now 20.
                notifyItemRemoved(itemCount)
            } else {
                // After the insertion itemCount already counts the footer, so it sits at itemCount
                // - 1; e.g. 20 trips give 21 rows and the footer is at 20.
                notifyItemInserted(itemCount - 1)
            }
        } else if (hasExtraRow && previousState != newState) {
            // The footer stays but moves between LOADING and LOADING_ERROR, so it is rebound with
            // the new state.
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * The initial loading states never add a footer, and neither does LOADING on an empty list.
     * A failed later page keeps it, to show its error and retry.
     */
    private fun isLoadingFooterShown(): Boolean = super.getItemCount() != 0 && loadState in listOf(State.LOADING, State.LOADING_ERROR)

    /**
     * Any position past the paged rows is the footer; since there is at most one extra row, that
     * is always the last position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    /**
     * The footer is counted only while isLoadingFooterShown holds, which keeps the count in step
     * with the notices sent by onStateChanged.
     */
    override fun getItemCount(): Int {
        val extraRow = if (isLoadingFooterShown()) 1 else 0
        return super.getItemCount() + extraRow
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            DATA_VIEW_TYPE -> {
                (holder as TripViewHolder).apply {
                    // PagedListAdapter.getItem returns null for rows that have not loaded yet; the
                    // !! assumes this row has loaded.
                    val trip = getItem(position)!!
                    holder.trip = trip
                    binding.trip = trip
                    binding.viewModel = picasso
                    binding.listener = onItemClickListener
                    // Reset first so a recycled row keeps no earlier rider's picture or name; a
                    // present passenger overrides them below.
                    binding.picture = "".toPhotoUrl()
                    binding.riderName = null
                    // Each flag is true when its string field is non-empty or its price field is
                    // non-null.
                    binding.showCancel = !TextUtils.isEmpty(trip.destination)
                    binding.showRating = !TextUtils.isEmpty(trip.departure)
                    binding.showDriver = trip.price != null
                    binding.showRoute = trip.priceWithoutPromo != null
                    // The or adds the strikethrough bit and keeps the other paint flags; the !!
                    // throws if cancelText is null.
                    binding.cancelText?.paintFlags =
                        binding.cancelText?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG)!!
                    trip?.let {
                        // oldPrice is set, with the price-unit format, only when priceWithoutPromo
                        // is present.
                        it.priceWithoutPromo?.let {
                            val priceValue = it.formatPrice().toString()
                            binding.oldPrice = String.format(
                                Taxi216Application.getInstance().resources
                                    .getString(R.string.global_price_unit_format), priceValue
                            )
                        }
                    }
                    binding.showPayment = !TextUtils.isEmpty(trip.stopAddressOne)
                    binding.showNote = !TextUtils.isEmpty(trip.stopAddressTwo)
                    binding.showTip = !TextUtils.isEmpty(trip.stopAddressThree)
                    binding.tipText = trip.stopAddressOne
                    binding.mapText = trip.stopAddressTwo
                    binding.extraText = trip.stopAddressThree
                    // showMap, showDetails and showExtra all need a destination and count the
                    // filled stops in order: none, only the first, or the first two. Three stops,
                    // or a gap such as only the second, sets all three to false.
                    binding.showMap =
                        trip.destination != null && TextUtils.isEmpty(trip.stopAddressOne) && TextUtils.isEmpty(
                            trip.stopAddressTwo
                        ) && TextUtils.isEmpty(trip.stopAddressThree)
                    binding.showDetails =
                        trip.destination != null && !TextUtils.isEmpty(trip.stopAddressOne) && TextUtils.isEmpty(
                            trip.stopAddressTwo
                        ) && TextUtils.isEmpty(trip.stopAddressThree)
                    binding.showExtra =
                        trip.destination != null && !TextUtils.isEmpty(trip.stopAddressOne) && !TextUtils.isEmpty(
                            trip.stopAddressTwo
                        ) && TextUtils.isEmpty(trip.stopAddressThree)
                    // Replaces the empty photo and null name set above only when there is a
                    // passenger.
                    if (trip.passenger != null) {
                        binding.riderName = trip.passenger?.getCapitalizedFirstName()
                        binding.picture = trip.passenger?.passengerPhoto
                    }
                    binding.confirmItemTrip.visibility = View.GONE
                    // photoSize 2 shows the accept action.
                    binding.textItemAccept.visibility = if (photoSize == 2) View.VISIBLE else View.GONE
                    binding.luggageLayout.visibility =
                        if (!TextUtils.isEmpty(trip.nbLuggage)) View.VISIBLE else View.GONE
                    binding.luggageText = trip.nbLuggage
                    binding.textDistanceValue.visibility = if (photoSize == 2) View.VISIBLE else View.GONE

                    if (!TextUtils.isEmpty(trip.driverLocation?.estimatedTime)) {
                        // estimatedTime is parsed with toInt, which throws on a non-numeric
                        // string, and divided by 60 with truncation; a result of 0 is raised to 1.
                        // For example, 45 gives 0 and then 1, and 150 gives 2.
                        var estimatedDuration =
                            trip.driverLocation?.estimatedTime!!.toInt().div(60)
                        if (estimatedDuration == 0) estimatedDuration = 1

                        val arrivingText =
                            MessageFormat.format(binding.root.context.getString(R.string.minute), estimatedDuration);
                        // The text is the minute count, then the formatted minute string, then the
                        // distance after a dash.
                        val arrivingTime = String.format("%s %s", estimatedDuration, arrivingText);
                        binding.textDistanceValue.visibility = View.VISIBLE;
                        binding.textDistanceValue.text =
                            String.format("%s - %s", arrivingTime, trip.driverLocation?.distance)
                    } else
                        binding.textDistanceValue.visibility = View.GONE;

                    // Null addresses fall back to the placeholder strings; empty strings are kept
                    // as they are.
                    binding.pickupAddress = trip.departure ?: binding.root.context.getString(R.string.global_departure_placeholder)
                    binding.dropoffAddress = trip.destination ?: binding.root.context.getString(R.string.global_destination_placeholder)

                    val triptype = trip.type

                    // Type 4 adds strikethrough to strikeText. Any other type sets its paint flags
                    // to 0, which clears every flag, not only strikethrough, so a reused row loses
                    // the strike.
                    if (triptype != null && triptype == 4) {
                        binding.strikeText?.paintFlags =
                            binding.strikeText?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG)!!
                    } else {
                        binding.strikeText?.paintFlags = 0
                    }

                    binding.price = trip?.getPrice_2()
                    // The listener is built from this holder and this trip, so it is replaced on
                    // every bind.
                    binding.textItemAccept.setOnClickListener(TripClickListener(this, trip))
                    val blinkAnimation = AnimationUtils.loadAnimation(
                        Taxi216Application.getInstance(),
                        R.anim.blink
                    )

                    val tripType: Int? = trip.type
                    // With photoSize 1 and trip type 2, the date shows the immediate label in
                    // green and blinks. setHasTransientState keeps RecyclerView from recycling the
                    // view while it animates. The other branch resets the text, colour and
                    // transient state and clears the animation, so a reused view stops blinking.
                    if (photoSize == 1 && tripType != null && tripType == 2) {
                        binding.textViewDateItemTrip.text =
                            Taxi216Application.getInstance()?.getResources()
                                ?.getString(R.string.trip_detail_immediate)

                        binding.textViewDateItemTrip.setTextColor(
                            ContextCompat.getColor(
                                Taxi216Application.getInstance(),
                                R.color.green_basic
                            )
                        )

                        binding.textViewDateItemTrip.setHasTransientState(true)
                        binding.textViewDateItemTrip.startAnimation(blinkAnimation)
                    } else {
                        binding.textViewDateItemTrip.text = trip.time
                        binding.textViewDateItemTrip.setTextColor(
                            ContextCompat.getColor(
                                Taxi216Application.getInstance(),
                                R.color.black_basic
                            )
                        )
                        binding.textViewDateItemTrip.setHasTransientState(false)
                        binding.textViewDateItemTrip.clearAnimation()
                    }

                    // Applies the pending binding changes now, so the row is measured with this
                    // trip's data and not on a later frame.
                    binding.executePendingBindings()
                }
            }
            else -> (holder as FooterViewHolder).bind(loadState)

        }
    }

    /**
     * Data holders get the click listeners, picasso and photoSize when created; any other view
     * type gets a footer wired to retryListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DATA_VIEW_TYPE -> TripViewHolder(
                ItemTripBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClickListener,
                picasso, photoSize,
                onSecondaryClickListener
            )
            else -> FooterViewHolder.create(parent, retryListener)
        }
    }

    companion object {
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2

        /**
         * Rows match by id and count as unchanged only when TripData equality says so; a changed
         * trip with the same id is then updated in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TripData>() {
            override fun areItemsTheSame(oldItem: TripData, newItem: TripData): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: TripData, newItem: TripData): Boolean =
                oldItem == newItem
        }
    }
}
