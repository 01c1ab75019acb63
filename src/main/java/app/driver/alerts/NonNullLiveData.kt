package app.driver.alerts

import androidx.lifecycle.MutableLiveData

class NonNullLiveData<T : Any>(initValue: T) : MutableLiveData<T>() {

    /**
     * Set before any read so the non-null assertion in getValue holds.
     */
    init {
        super.setValue(initValue)
    }

    // A value is set on creation and null is never accepted
    override fun getValue() = super.getValue()!!

    override fun setValue(value: T) {
        super.setValue(value)
    }

    override fun postValue(value: T) {
        super.postValue(value)
    }
}
