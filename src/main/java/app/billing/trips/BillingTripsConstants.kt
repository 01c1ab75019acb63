/*
 * Holds the page size and first page number for billing trip paging.
 */
package app.billing.trips

class BillingTripsConstants {

    companion object {

        const val PAGE_SIZE = 10

        const val INITIAL_PAGE = 1

    }

}
