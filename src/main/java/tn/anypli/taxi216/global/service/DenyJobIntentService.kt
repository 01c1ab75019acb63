package tn.anypli.taxi216.global.service

import a1.c0.w
import a1.h.e.e
import app.repository.TripRepository
import javax.inject.Inject

class DenyJobIntentService : e() {

    /**
     * lateinit: reading injector before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var injector: TripRepository


    override fun onCreate() {
        super.onCreate()
        w.a(this)
    }
}
