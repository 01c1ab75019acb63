/*
 * A Throwable subtype built from a LocationResponse; it carries no message or cause.
 */
package app.driver.alerts

import tn.anypli.taxi216.data.model.location.LocationResponse

class LocationPostException(postLocation: LocationResponse) :
    Throwable()
