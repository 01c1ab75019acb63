/*
 * Screen where the user enters an SMS verification code into a pin field bound to
 * PhoneVerificationViewModel. onCreate binds the layout, focuses the pin field and shows the
 * keyboard, then starts the SMS Retriever client. Its success and failure listeners are given this
 * activity, and the success listener is also given the SmsReceiver. If the SMS permissions are
 * granted, SmsLiveData is observed; otherwise they are requested. Codes from the receiver and from
 * SmsLiveData both end up in viewModel.enteredCode. onDestroy unregisters the receiver, and the
 * back button is ignored, so the screen closes only through navigation events.
 */
package tn.anypli.taxi216.ui.account.verification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.ui.binding.PinVerificationBinding
import app.di.verification.PhoneVerificationViewModel
import app.di.verification.SmsLiveData
import app.di.verification.SmsRetrieverFailListener
import app.di.verification.SmsRetrieverStartListener
import app.driver.alerts.NavigationEvent
import app.driver.alerts.NavigationEvent.NavigateTripList
import app.driver.alerts.NavigationEvent.NavigateUp
import app.driver.alerts.SmsReceiver
import app.driver.alerts.SmsReceiver.OnCodeReceivedListener
import app.driver.alerts.ViewModelFactory
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import tn.anypli.taxi216chauffeur.R

class VerificationPhoneActivity : BaseActivity(), OnCodeReceivedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: PhoneVerificationViewModel by viewModels { viewModelFactory }

    /**
     * Each activity owns one receiver. It is handed to the retriever's start listener and
     * unregistered in onDestroy.
     */
    private val smsReceiver = SmsReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: PinVerificationBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_verification_phone)
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData-bound views in the layout refresh
        // automatically.
        binding.setLifecycleOwner(this)
        observeViewModel(viewModel)
        binding.editTextPinEntry.isFocusable = true
        binding.editTextPinEntry.isClickable = true
        // The keyboard is forced open only if the pin field actually took focus.
        if (binding.editTextPinEntry.requestFocus()) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.editTextPinEntry, InputMethodManager.SHOW_FORCED)
        }
        // The listener is attached before the retriever starts, so any code the receiver delivers
        // reaches onCodeReceived.
        smsReceiver.listener = this
        val client = SmsRetriever.getClient(this)
        val task: Task<Void> = client.startSmsRetriever()
        task.addOnSuccessListener(SmsRetrieverStartListener(this, smsReceiver))
        task.addOnFailureListener(SmsRetrieverFailListener(this))
        val receiveSms = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS)
        val readSms = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS)
        // Both permissions are requested if either one is missing. Request code 1 is the value
        // onRequestPermissionsResult checks for.
        if (receiveSms != PackageManager.PERMISSION_GRANTED || readSms != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS),
                1
            )
        } else {
            val criteria = SmsLiveData(this)
            criteria.observe(this, Observer<String> { viewModel.enteredCode.postValue(it) })
        }
    }

    /**
     * Once both SMS permissions are granted, incoming messages are read as they are while the
     * screen is open.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // all() returns true on an empty array, and Android delivers empty results when a
        // permission request is interrupted. The isNotEmpty check stops an interrupted request
        // from counting as granted.
        if (requestCode == 1 && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            SmsLiveData(this).observe(this, Observer<String> { viewModel.enteredCode.postValue(it) })
        }
    }

    override fun onDestroy() {
        // unregisterReceiver throws if the receiver was never registered. The exception is
        // swallowed so that releaseResources and super.onDestroy still run.
        try {
            applicationContext.unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
        }

        releaseResources()
        super.onDestroy()
    }

    override fun navigateTo(navigationTo: NavigationEvent) {
        when (navigationTo) {
            is NavigateTripList -> {
                navigateToTripList()
            }
            is NavigateUp -> {
                finish()
            }
            else -> Unit
        }
    }

    /**
     * postValue is used so this works from any thread. A received code also stops the resend
     * countdown by disabling resend, cancelling the view model's job and clearing the countdown
     * text.
     */
    override fun onCodeReceived(otp: String) {
        viewModel.enteredCode.postValue(otp)
        viewModel.resendEnabled.postValue(false)
        viewModel.job?.cancel()
        viewModel.countdownText.postValue("")
    }

    /**
     * Back presses do nothing, so the user must finish verification or trigger NavigateUp to
     * leave.
     */
    override fun onBackPressed() = Unit
}

/**
 * Gives the binding's pinInput view the name editTextPinEntry, which onCreate uses.
 */
private val PinVerificationBinding.editTextPinEntry get() = pinInput
