/*
 * Draws a route on a GoogleMap as two stacked polylines and animates them without end. First a
 * black foreground grows along the route. Then it shrinks from its start to reveal a grey
 * background. After that a loop fades the foreground from grey to black and shrinks it again. The
 * constructor adds points to the route so that growth looks smooth, and animateRoute builds and
 * starts the animator sets. PolylineUpdateListener applies each frame to the polylines, and
 * onPause, onResume and clean control the running sets.
 */
package tn.anypli.taxi216.global.helper.mapanimation

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.util.logTag
import app.ui.Logger
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216chauffeur.R

/*
* creates the animation route
*/
class MapAnimator(val googleMap: GoogleMap, routes : List<LatLng>)  {
    /**
     * Grey line that holds the full route once the first growth ends; mode 0 reads its points on
     * each frame.
     */
    private var backgroundPolyline : Polyline? = null
    private var foregroundPolyline : Polyline? = null
    private var optionsForeground: PolylineOptions? = null
    /**
     * Plays once (growth, then shrink); its end listener starts secondLoopRunAnimSet.
     */
    private var firstRunAnimSet : AnimatorSet? = null
    /**
     * Plays the colour fade and then the shrink, and restarts from its own end listener, so it
     * runs until its listeners are removed.
     */
    private var secondLoopRunAnimSet : AnimatorSet? = null
    /**
     * Route with added points, from buildRoute in init; mode 2 grows the foreground along it.
     */
    var routes : List<LatLng>

    /**
     * Stroke width of both polylines, read from resources in init; it is 1f until then.
     */
    private var pathSize : Float = 1f

    private val tag: String get() = logTag()


    /**
     * creates a mapAnimator from an encoded polyline route
     */
    constructor(googleMap: GoogleMap, routes: String) : this(googleMap, PolyUtil.decode(routes))

    init {
        this.routes = buildRoute(routes)
        val phelper = Taxi216Application.getInstance().resources
         pathSize = phelper.getDimension(R.dimen.map_path_size)

        Logger.debug(tag, "frameCount ${this.routes.size}")

    }

    /*
    * this functions allow us to create animated routes which is animated incrementally
     */
    private fun buildRoute(points : List<LatLng>) : List<LatLng>{
        if(points.isEmpty()) return points

        Logger.debug(tag, "buildRoute points size ${points.size}")

        // Frames each segment would get if the whole route were drawn in ANIMATION_COLOR_DURATION
        // at FRAME_PER_SECOND. The division is on Long and truncates. For 10 points: 1200/10=120,
        // then 0.12*90=10.8. For 1201 points or more the value is 0.
        val pointsBetweenTwoPoint = (ANIMATION_COLOR_DURATION / points.size).toFloat() / 1000 * FRAME_PER_SECOND
        val newList: MutableList<LatLng> = ArrayList()

        Logger.debug(tag, "pointsBetweenTwoPoint $pointsBetweenTwoPoint")

        // Chaque point va etre divise par nb de pointsBetweenTwoPoint [pointsBetweenTwoPoint]
        if (pointsBetweenTwoPoint > 1) {
            //Ajoute le premier point de routes
            newList.add(points[0])
            for (i in 1 until points.size) {
                val fromLatLng = points[i - 1]
                val endLatLng = points[i]
                // Steps by 1/pointsBetweenTwoPoint while below 1, adding only interior points.
                // With 10.8, the ratios 0.093 to 0.926 add ten points, and the segment end is
                // added after the loop.
                var ratioPart = 1 / pointsBetweenTwoPoint
                while (ratioPart < 1) {
                    Logger.debug(tag, "buildRoute points i time  $ratioPart")
                    val newLatitude = fromLatLng.latitude + (endLatLng.latitude - fromLatLng.latitude) * ratioPart
                    val newLongitude = fromLatLng.longitude + (endLatLng.longitude - fromLatLng.longitude) * ratioPart
                    val newLatLng = LatLng(newLatitude, newLongitude)
                    newList.add(newLatLng)
                    ratioPart += (1 / pointsBetweenTwoPoint)
                }
                Logger.debug(tag, "buildRoute points i  $i")
                newList.add(endLatLng)
            }
        }
        // When no point was added (one point, or 120 points, which gives 0.9), the input list is
        // returned as is. Empty input returned earlier.
        return if(newList.size > points.size) newList else points
    }

    /**
     * allow us to animate our route with listener so stages can be worth of something
     * such as onStart and OnEnd meaning the animation finished
     */
    fun animateRoute() {
        try {
            // Listeners are removed before end(), so ending the old set does not run its end
            // listener and restart the loop.
            if (firstRunAnimSet != null) {
                firstRunAnimSet!!.removeAllListeners()
                firstRunAnimSet!!.end()
                firstRunAnimSet!!.cancel()
            }
            firstRunAnimSet = AnimatorSet()
            if (secondLoopRunAnimSet != null) {
                secondLoopRunAnimSet!!.removeAllListeners()
                secondLoopRunAnimSet!!.end()
                secondLoopRunAnimSet!!.cancel()
            }
            secondLoopRunAnimSet = AnimatorSet()

            // Old lines are taken off the map before new ones are added, so repeated calls leave
            // only one pair.
            foregroundPolyline?.remove()
            backgroundPolyline?.remove()


            //Create the Polyline
            var options = PolylineOptions().add(routes[0]).color(GREY).width(pathSize)
            backgroundPolyline = googleMap.addPolyline(options)
            options = PolylineOptions().add(routes[0]).color(Color.BLACK).width(pathSize)
            optionsForeground = options
            foregroundPolyline = googleMap.addPolyline(optionsForeground!!)


            // This same instance is the second step of both sets, trimming the foreground from its
            // start over 2000 ms.
            val percentageAnimator = ValueAnimator.ofInt(0, 100)
            percentageAnimator.duration = ANIMATION_PERCENTAGE_DURATION
            percentageAnimator.interpolator = DecelerateInterpolator()
            percentageAnimator.addUpdateListener(PolylineUpdateListener(0, this))
            percentageAnimator.addListener(object : AnimatorListener {

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                    // After the shrink, the foreground is reset to grey over the full background
                    // route, so the loop's fade starts from a whole grey line.
                    foregroundPolyline?.color = GREY
                    foregroundPolyline?.points = backgroundPolyline?.points
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            //Color animation
            val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), GREY, Color.BLACK)
            colorAnimator.interpolator = AccelerateInterpolator()
            colorAnimator.duration = ANIMATION_COLOR_DURATION
            colorAnimator.addUpdateListener(PolylineUpdateListener(1, this))

            val percentageForegroundAnimator = ValueAnimator.ofInt(0, 100)
            percentageForegroundAnimator.addUpdateListener(PolylineUpdateListener(2, this))
            percentageForegroundAnimator.interpolator = AccelerateDecelerateInterpolator()
            percentageForegroundAnimator.addListener(object : AnimatorListener {

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                    // Copies the fully grown route into the background, so the shrink step has all
                    // the points to trim.
                    backgroundPolyline?.points = foregroundPolyline?.points
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            //First run animation duration
            percentageForegroundAnimator.duration = ANIMATION_DURATION

            //Animate first time (with percentageForegroundAnimator then percentageAnimator)
            firstRunAnimSet!!.playSequentially(percentageForegroundAnimator, percentageAnimator)
            firstRunAnimSet!!.addListener(object : AnimatorListener {

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                    // The end of the first run hands over to the endless loop.
                    secondLoopRunAnimSet!!.start()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })


            //Animate in a loop (with colorAnimator then percentageAnimator)
            secondLoopRunAnimSet!!.playSequentially(colorAnimator, percentageAnimator)
            // The 200 ms delay also applies to every restart from the end listener below.
            secondLoopRunAnimSet!!.startDelay = START_DELAY
            secondLoopRunAnimSet!!.addListener(object : AnimatorListener {

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                    secondLoopRunAnimSet!!.start()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            // Only the first set is started here; the loop set starts from its end listener.
            firstRunAnimSet!!.start()
        }catch (e : Exception){
            Logger.error(tag, e.toString())
        }
    }

    /**
     * Stops both sets without running their restart listeners and removes both polylines. The
     * fields are set to null, so onPause and onResume do nothing afterwards, and a later
     * animateRoute builds everything again.
     */
    fun clean(){
        if (firstRunAnimSet != null) {
            firstRunAnimSet!!.removeAllListeners()
            firstRunAnimSet!!.end()
            firstRunAnimSet!!.cancel()
            firstRunAnimSet = null
        }

        if (secondLoopRunAnimSet != null) {
            secondLoopRunAnimSet!!.removeAllListeners()
            secondLoopRunAnimSet!!.end()
            secondLoopRunAnimSet!!.cancel()
            secondLoopRunAnimSet = null
        }

        if (foregroundPolyline != null) {
            foregroundPolyline!!.remove()
            foregroundPolyline = null
        }

        if (backgroundPolyline != null) {
            backgroundPolyline!!.remove()
            backgroundPolyline = null
        }
    }

    /**
     * Pauses both sets; whichever one is running freezes in place until onResume.
     */
    fun onPause(){
        firstRunAnimSet?.pause()
        secondLoopRunAnimSet?.pause()
    }

    fun onResume(){
        firstRunAnimSet?.resume()
        secondLoopRunAnimSet?.resume()
    }

    companion object{
        const val ANIMATION_PERCENTAGE_DURATION = 2000L
        const val ANIMATION_COLOR_DURATION = 1200L
        const val ANIMATION_DURATION = 1600L
        const val START_DELAY = 200L
        /**
         * Used only by buildRoute, to set how many points are added.
         */
        const val FRAME_PER_SECOND = 90
        val GREY = Color.parseColor("#FFA7A6A6")
    }

    //Inner Listener
    private class PolylineUpdateListener internal constructor(private val mode : Int, private val mapAnimator: MapAnimator) : AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            when (mode) {


                0 -> {
                    val points = mapAnimator.backgroundPolyline?.points
                    val percentageValue = animation.animatedValue as Int
                    val size = points?.size
                    // For example, 50 background points at value 40 give 20. The first 20 are
                    // cleared from the fetched list and the foreground shows the last 30. At 100
                    // nothing is left.
                    val newPoints = size?.let { (percentageValue / 100.0f * it).toInt() }
                    points?.subList(0, newPoints ?: 0)?.clear()
                    mapAnimator.foregroundPolyline?.points = points

                }

                1 -> {
                    mapAnimator.foregroundPolyline?.color = animation.animatedValue as Int
                }

                2 -> {
                    val percentageValue2 = animation.animatedValue as Int
                    // For example, 50 route points at value 40 show the first 20; at 100 the whole
                    // route shows.
                    val count = (percentageValue2 / 100.0f * mapAnimator.routes.size).toInt()

                    val item = mapAnimator.routes.subList(0, count)
                    mapAnimator.foregroundPolyline!!.points = item
                }

            }
        }
    }

}
