/*
 * Drives driver registration: the layout binds RegisterViewModel and baseViewModel, and two icon
 * LiveData are fed to DrawableSetterLambda with indexes 0 and 1 and the binding. Navigation events
 * do one of four things: close the screen after clearFields(), open an email to support, move on
 * to AddTaxiActivity, or offer a camera or gallery pick. Picks use the fixed codes 998 and 999.
 * onActivityResult passes every result, whatever its code, to ImagePickerCoroutine in the view
 * model's scope.
 */
package tn.anypli.taxi216.ui.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.observe
import app.base.BaseActivity
import app.driver.alerts.BadgeImageCreator
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.ProfileBinding2
import app.account.profile.ImagePickerDialog
import app.register.ImagePickerCoroutine
import app.register.RegisterViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tn.anypli.taxi216.ui.taxi.AddTaxiActivity
import tn.anypli.taxi216chauffeur.R
import unnamed.DrawableSetterLambda

class RegisterActivity : BaseActivity() {
    // The JVM name getViewModel() belongs to the BaseActivity override below.
    @get:JvmName("registerViewModel")
    private val viewModel by viewModels<RegisterViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun navigateTo(navigation: NavigationEvent) {
        when (navigation) {
            is NavigationEvent.NavigateUp -> {
                clearFields()
                finish()
            }
            is NavigationEvent.NavigateToNotifications -> {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:") // only email apps should handle this
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@support.example"))
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.register_contact_support_subject))
                }
                // resolveActivity returns null when no app can take a mailto intent. Skipping the
                // start then avoids ActivityNotFoundException, and the tap does nothing.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(Intent.createChooser(intent, getString(R.string.global_send_mail_title)))
                }
            }
            is NavigationEvent.AddTaxiNavigation -> {
                Intent(this, AddTaxiActivity::class.java).apply {
                    // The regsiterCall value travels as the add_taxi_activity extra. This screen
                    // is not finished, so it stays under AddTaxiActivity.
                    putExtra("add_taxi_activity", navigation.regsiterCall)
                }.also {
                    startActivity(it)
                }

            }
            is NavigationEvent.MultipleImagePicker -> {
                ImagePickerDialog(this@RegisterActivity, {
                    val intent = BadgeImageCreator.createIntent(
                        this@RegisterActivity, navigation.fileName
                    )
                    // Here 998 marks the camera path and 999 the gallery path, and the codes carry
                    // no index.
                    startActivityForResult(intent, 998)
                }, {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "image/*"
                    }
                    startActivityForResult(intent, 999)
                }).show()
            }
            else -> {
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        viewModel.apply {
            // Every result is handed on, including canceled ones and codes other than 998 and 999.
            // The coroutine receives resultCode, the returned intent and requestCode.
            viewModelScope.launch(
                block = ImagePickerCoroutine(this@apply, resultCode, imageReturnedIntent, requestCode, null)
            )
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ProfileBinding2>(this, R.layout.activity_register)
            .apply {
                // The this@ label picks the activity's view model, because inside apply the bare
                // name viewModel resolves to the binding's property.
                viewModel = this@RegisterActivity.viewModel
                user = baseViewModel
                lifecycleOwner = this@RegisterActivity
                observeViewModel(getViewModel())
                // Each icon LiveData is observed with this activity as lifecycle owner, so
                // delivery follows its lifecycle and ends when it is destroyed. Index 0 goes with
                // the confirm-password icon and 1 with the password icon.
                getViewModel().confirmPasswordIcon.observe(this@RegisterActivity,DrawableSetterLambda(0,this)::invoke)
                getViewModel().passwordIcon.observe(this@RegisterActivity,DrawableSetterLambda(1,this)::invoke)
            }
    }


    override fun getViewModel(): RegisterViewModel {
        return viewModel
    }
}
