package tn.anypli.taxi216.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A passenger's call kept in the local database (table passangerCalls, one row per phone number).
 */
@Entity(tableName = "passangerCalls")
data class PassengerCall(
    @PrimaryKey val telNumber: String,
    val name: String?,
    val imageUrl: String?,
    val startLatitude: String?,
    val startLongitude: String?,
    val endLatitude: String?,
    val endLongitude: String?,
    val idReservation: String,
    val id: String?,
    val wayPoint: String?,
    val isCurrent: Boolean,
    var isNew: Boolean
)
