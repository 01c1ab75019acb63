package app.data.db.passengercall;

/**
 * Data access of the passangerCalls table; the statements live in TripState and run through the
 * Trip*Lambda / TripStateQuery callables.
 */
public interface PassengerCallDao {
}
