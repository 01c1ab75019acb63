/*
 * Base fragment that injects itself through Dagger's Android injector and connects a view model's
 * events to dialogs, toasts, a loader and navigation on the host activity. onAttach finds an
 * injector in parent fragments, then the activity, then the application, and injects before
 * calling super. Subclasses call observeViewModel after the view exists, because observers bind to
 * viewLifecycleOwner. onDestroyView then calls releaseViews for cleanup.
 */
package app.base

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.driver.alerts.NavigationEvent
import com.squareup.picasso.Picasso
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import javax.inject.Inject

abstract class BaseFragment : Fragment() {
  @Inject
  lateinit var picassoLazy: Lazy<Picasso>

  /**
   * Resolved from the injected Lazy on each read, so it must not be read before onAttach has run.
   */
  val picasso: Picasso
    get() = picassoLazy.get()

  override fun onAttach(context: Context) {
    Preconditions.checkNotNull(this, "fragment")
    // Walk up the parent fragments, then the activity and the application, until one can inject this fragment
    var fragment: Fragment? = this
    var injectorHolder: Any?
    do {
      // Each pass moves one level up, and a parent fragment that is not an injector keeps the loop
      // going.
      fragment = fragment!!.parentFragment
      injectorHolder = fragment
      // There are no more parents, so the search falls back to the activity and then its
      // application, and the break ends it with whichever matched.
      if (injectorHolder == null) {
        val hostActivity = activity
        injectorHolder = hostActivity
        if (injectorHolder !is HasAndroidInjector) {
          injectorHolder = hostActivity!!.application
          if (injectorHolder !is HasAndroidInjector) {
            throw IllegalArgumentException(
              String.format("No injector was found for %s", javaClass.canonicalName)
            )
          }
        }
        break
      }
    } while (injectorHolder !is HasAndroidInjector)

    val injector: AndroidInjector<Any>
    if (injectorHolder is HasAndroidInjector) {
      injector = injectorHolder.androidInjector()
      Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", injectorHolder.javaClass)
    } else {
      throw RuntimeException(
        String.format(
          "%s does not implement %s",
          injectorHolder!!.javaClass.canonicalName,
          HasAndroidInjector::class.java.canonicalName
        )
      )
    }
    if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
      Log.d(
        "dagger.android.support",
        String.format(
          "An injector for %s was found in %s",
          javaClass.canonicalName,
          injectorHolder!!.javaClass.canonicalName
        )
      )
    }
    // Injection happens before super.onAttach, so injected fields are set before any later
    // lifecycle callback.
    injector.inject(this)
    super.onAttach(context)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    releaseViews()
  }

  /**
   * Hook for subclasses to drop view references, and it runs after super.onDestroyView.
   */
  open fun releaseViews() {
  }

  fun showSimpleDialog(
    title: String? = null,
    message: String,
    ok: String,
    onPositive: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null
  ) {
    // Does nothing when detached, and a host that is not a BaseActivity throws ClassCastException.
    activity?.let {
      (it as BaseActivity).showSimpleDialog(title, message, ok, onPositive, onNegative)
    }
  }

  open fun navigate(navigationTo: NavigationEvent) {  }

  /**
   * Only a BaseAndroidViewModel gets wired, and any other ViewModel is ignored.
   */
  fun observeViewModel(viewModel: ViewModel) {
    if (viewModel is BaseAndroidViewModel) {
      observeNonNull(viewModel.messageEvent, viewLifecycleOwner) {
        activity?.let { host ->
          (host as BaseActivity).showToast(it)
        }
      }
      observeNonNull(viewModel.simpleDialog, viewLifecycleOwner) {
        showSimpleDialog(
          title = it.title,
          message = it.message,
          ok = it.ok,
          onPositive = it.onOk,
          onNegative = it.onCancel
        )
      }
      observeNonNull(viewModel.choiceDialog, viewLifecycleOwner) {
        activity?.let { host ->
          (host as BaseActivity).showConfirmDialog(
            title = it.title,
            message = it.message,
            positiveText = it.positiveText,
            negativeText = it.negativeText,
            onPositive = it.onPositive,
            onNegative = it.onNegative,
            onCancel = it.onDismiss
          )
        }
      }
      // This checks the host type instead of casting, so a host of another type skips the loader
      // without error.
      observeNonNull(viewModel.showLoader, viewLifecycleOwner) { show ->
        activity?.let {
          if (it is BaseActivity) it.showLoader(show)
        }
      }

      // Observed directly rather than through observeNonNull, and each emission goes to navigate,
      // which does nothing unless overridden.
      viewModel.navigation.observe(viewLifecycleOwner) {
        navigate(it)
      }
      observeNonNull(viewModel.sessionDialog, viewLifecycleOwner) {
        showSimpleDialog(
          title = it.title,
          message = it.message,
          ok = it.ok,
          onPositive = it.onOk,
          onNegative = it.onCancel
        )
      }
    }
  }

}
