package tn.anypli.taxi216.global.service

import androidx.core.app.JobIntentService
import app.repository.TripRepository
import dagger.android.AndroidInjection
import javax.inject.Inject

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
}
