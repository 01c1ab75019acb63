package app.driver.alerts

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.Logger
import app.util.getTag
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * This LiveData only calls the observer if there's an explicit call to setValue().
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
  /**
   * The flag is set on each setValue and cleared by the first wrapped observer that sees it. Each
   * value is therefore delivered once, and with several observers only one receives it.
   */
  private val hasPendingValue = AtomicBoolean(false)
  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    if (hasObservers()) {
      Logger.log(1, getTag(), "Multiple observers registered but only one will be notified of changes.")
    }
    // Observe the internal MutableLiveData
    super.observe(owner, Observer { t ->
      if (hasPendingValue.compareAndSet(true, false)) {
        observer.onChanged(t)
      }
    })
  }

  @MainThread
  override fun setValue(value: T?) {
    // The flag is set before super.setValue so the synchronous dispatch already finds it pending.
    hasPendingValue.set(true)
    super.setValue(value)
  }

}
