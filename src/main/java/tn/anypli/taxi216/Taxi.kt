/*
 * Application class that sets a static instance, builds AppComponent and hands its Android
 * injector to the Dagger framework; moshi and pref are read from that component.
 */
package tn.anypli.taxi216

import android.app.Application
import app.databinding.TokenListener
import app.di.AppComponent
import app.driver.alerts.DriverPreferences
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Builds the object graph at start and injects every activity and service through it.
 */
class Taxi216Application : Application(), HasAndroidInjector {

    lateinit var component: AppComponent

    private lateinit var androidInjector: AndroidInjector<Any>

    /**
     * Cleared once the battery-optimisation prompt has been shown in this process.
     */
    var firstInstall = true

    val moshi: Moshi
        get() = component.moshi

    val pref: DriverPreferences
        get() = component.driverPreferences

    override fun onCreate() {
        super.onCreate()
        // Set before the component is built, so code that runs during graph construction can
        // already call getInstance.
        instance = this
        component = AppComponent(this)
        androidInjector = component.androidInjector()
        // The push token is stored as soon as Firebase hands it out.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TokenListener<InstanceIdResult>(this))
    }

    /**
     * Returns the injector taken from the component in onCreate; if called before that, the
     * lateinit throws.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    companion object {
        private lateinit var instance: Taxi216Application

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has run.
         */
        @JvmStatic
        fun getInstance(): Taxi216Application = instance
    }
}
