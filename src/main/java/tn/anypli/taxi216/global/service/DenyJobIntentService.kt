package tn.anypli.taxi216.global.service

import android.content.Intent
import androidx.core.app.JobIntentService
import app.location.denyJobCoroutine
import app.repository.TripRepository
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import tn.anypli.taxi216.data.model.trip.TripData

class DenyJobIntentService : JobIntentService() {

    /**
     * lateinit: reading injector before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var injector: TripRepository


    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    val tripsRepository get() = injector

    /**
     * Runs on the job's worker thread, so the decline request may block it until done.
     */
    override fun onHandleWork(intent: Intent) {
        val trip = intent.getParcelableExtra<TripData>("trip_data") ?: return
        runBlocking { denyJobCoroutine(trip) }
    }
}
