/*
 * Declares an empty class with no members or behavior.
 */
package app.route.update

class RouteUtil {
}
