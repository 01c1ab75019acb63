/*
 * Collects paper images for a driver: the view model raises navigation events, and for an image
 * request this activity offers camera or gallery through ImagePickerDialog, with a request code
 * built from the event's index. The answer comes back in onActivityResult, which picks the front
 * badge, back badge or pass coroutine from that code. It launches that coroutine in the view
 * model's scope with the result code and the returned intent. Other events open phone verification
 * in a new task or close the screen.
 */
package tn.anypli.taxi216.ui.paper

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.driver.alerts.BadgeImageCreator
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.ToolbarBinding
import app.account.profile.ImagePickerDialog
import app.di.papers.AddPapersViewModel
import app.di.papers.BackBadgePickerCoroutine
import app.di.papers.FrontBadgePickerCoroutine
import app.di.papers.PassPickerCoroutine
import javax.inject.Inject
import kotlinx.coroutines.launch
import tn.anypli.taxi216.ui.account.verification.VerificationPhoneActivity
import tn.anypli.taxi216chauffeur.R

class AddPapersActivity : BaseActivity() {
    /**
     * The renamed getter leaves the JVM name getViewModel() to the override below. The lazy
     * delegate reads viewModelFactory on first access, so injection must happen before that.
     */
    @get:JvmName("papersViewModel")
    val viewModel by viewModels<AddPapersViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun navigateTo(navigation: NavigationEvent) {
        if (navigation is NavigationEvent.MultipleImagePicker) {
            // The first callback starts the badge capture for navigation.fileName and the second
            // opens the gallery. Only the option the user picks starts an activity.
            ImagePickerDialog(this,
                {
                    val intent = BadgeImageCreator.createIntent(
                        this@AddPapersActivity, navigation.fileName
                    )
                    startActivityForResult(intent, navigation.index + 998)
                },
                {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "image/*"
                    }
                    startActivityForResult(intent, navigation.index + 999)
                }).show()
        } else if (navigation is NavigationEvent.VerificationPhoneActivityNavigation) {
            val intent = Intent(this, VerificationPhoneActivity::class.java).apply {
                // start in a fresh task, clearing the back stack
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("account_user_phone_key", navigation.phone)
                putExtra("account_user_token", navigation.token)
            }
            startActivity(intent)
            // Calling finish() after the start also drops this screen, so verification does not
            // come back here.
            finish()
        } else if (navigation == NavigationEvent.NavigateUp) {

            finish()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.apply {
            // request codes are the picker index plus 998 (camera) or 999 (gallery)
            when (requestCode) {
                // Index 2 gives 1000 through the camera and 1001 through the gallery, and index 44
                // gives 1042 or 1043. Every other code, whichever request sent it, goes to
                // PassPickerCoroutine.
                2 + 999, 2 + 998 -> viewModelScope.launch(
                    block = FrontBadgePickerCoroutine(this@apply, resultCode, data, requestCode, null)
                )

                44 + 998, 44 + 999 -> viewModelScope.launch(
                    block = BackBadgePickerCoroutine(this@apply, resultCode, data, requestCode, null)
                )
                else -> viewModelScope.launch(
                    block = PassPickerCoroutine(this@apply, resultCode, data, requestCode, null)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ToolbarBinding>(
            this,
            R.layout.activity_papers
        ).apply {
            setToolbarViewModel(getViewModel())
            setImageLoader(baseViewModel)
            // Setting lifecycleOwner lets LiveData bound in the layout refresh only while this
            // activity is active.
            lifecycleOwner = this@AddPapersActivity
            observeViewModel(getViewModel())
        }
    }

    override fun getViewModel(): AddPapersViewModel {
        return viewModel
    }
}
