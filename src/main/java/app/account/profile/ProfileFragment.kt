/*
 * Profile tab fragment whose view model comes from an injected factory and is bound into the
 * layout. Navigation events from the view model drive it: the offers event opens the image picker,
 * and the up event finishes the host activity. Picker activity results go to onImagePickerResult
 * inside the view model's scope, which loads the chosen photo into photoUri.
 */
package app.account.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels

import app.base.BaseFragment
import app.driver.alerts.BadgeImageCreator
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.ProfileFragmentBinding as FragmentProfileBinding
import androidx.lifecycle.observe
import unnamed.AppCompatDrawableSetter

import javax.inject.Inject

import tn.anypli.taxi216chauffeur.R

import kotlinx.coroutines.launch

class ProfileFragment : BaseFragment() {

    /**
     * View model factory
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Binding
    lateinit var binding: FragmentProfileBinding

    /**
     * View model
     */
    val viewModel: ProfileDetailsViewModel by viewModels { viewModelFactory }

    override fun navigate(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.NavigateToOffers -> {
                // Request codes: 998 for the camera capture, 999 for the gallery pick
                ImagePickerDialog(context = requireActivity(), {
                    // Camera callback; the capture intent targets "default_img.jpg", the same name
                    // passed when the result is read.
                    startActivityForResult(BadgeImageCreator.createCaptureIntent(requireActivity(), "default_img.jpg"), 998)
                }, {
                    // Gallery callback: a GET_CONTENT request for any image type. The cancel and
                    // dismiss callbacks are not passed, so they stay null.
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "image/*"
                    startActivityForResult(
                        intent, 999
                    )
                }).show()
            }
            is NavigationEvent.NavigateUp -> activity?.finish()
            else -> {
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel(viewModel)
        // The icons are observed with the fragment, not its view, as lifecycle owner, and each
        // setter gets its own index.
        viewModel.passwordIcon.observe(this, AppCompatDrawableSetter(0, this)::invoke)
        viewModel.oldPasswordIcon.observe(this, AppCompatDrawableSetter(1, this)::invoke)
        viewModel.confirmPasswordIcon.observe(this, AppCompatDrawableSetter(2, this)::invoke)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Launched for every result, whatever the request or result code; only 998 is treated as a
        // camera capture.
        viewModel.viewModelScope.launch { onImagePickerResult(viewModel, resultCode, data, requestCode) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // viewLifecycleOwner lets the layout's LiveData expressions update only while the view
        // exists.
        binding = FragmentProfileBinding.bind(inflater.inflate(R.layout.fragment_profile, container, false)).apply {
            setViewModel(this@ProfileFragment.viewModel)
            setUserProfile(picasso)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
