/*
 * Collects a six-digit one-time code from an on-screen keypad during password reset and checks it
 * through AuthViewModel. On success it opens CreateNewPasswordActivity with the returned token.
 * Key presses go through onClick, which fills or clears six pin text views in order. The joined
 * text of those views is the only record of the code, so its length shows which slot comes next. A
 * java.util.Timer drives the resend countdown, and isDelay blocks the resend link until the count
 * reaches zero.
 */
package com.elnelia.myla.ui.activity.auth

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toastError
import com.elnelia.myla.R
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.ResetPasswordRequest
import com.elnelia.myla.core.source.remote.request.VerifyOtpRequest
import com.elnelia.myla.databinding.ActivityOtpRegisterBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.defaultError
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

class InputOtpForgetPasswordActivity : BaseActivity(), View.OnClickListener {
    private var _binding: ActivityOtpRegisterBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate assigns _binding.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel: AuthViewModel by viewModel()
    /**
     * Read on first use; null when the "value" extra is missing or is not a String. resendOtp
     * sends it as the email.
     */
    private val value: String? by lazy { intent?.extras?.get("value") as? String }
    private var timer: Timer? = null
    /**
     * Seconds left in the resend countdown, lowered once per tick by setInterval.
     */
    private var interval = 0
    /**
     * True while the countdown runs; taps on the resend link are ignored while it is set.
     */
    private var isDelay = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOtpRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        mainButton()
        observer()
        load()
        // Starts the countdown as soon as the screen opens, so the first resend is possible only
        // after about 60 seconds.
        setupTimer()
    }

    // Counts down 60 seconds before the OTP can be requested again
    private fun setupTimer() {
        isDelay = true
        timer = Timer()
        interval = 60
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread, and views may only be changed
                // on the main thread, hence runOnUiThread.
                runOnUiThread {
                    val i = setInterval()
                    binding.tvKirimUlangOtp.text = getString(
                        R.string.kirim_ulang_kode_otp_59_detik,
                        i.toString()
                    )
                    // On the last tick i is 0, and the label drops the seconds.
                    if (i == 0){
                        binding.tvKirimUlangOtp.text = getString(R.string.kirim_ulang_kode_otp)
                    }
                    println(i)
                }
            }
        }
        // First tick after one second, then one every second.
        timer!!.scheduleAtFixedRate(timerTask, 1000, 1000)
    }

    /**
     * With interval starting at 60, ticks return 59, 58 and so on. When interval is 1, the timer
     * is cancelled and isDelay cleared before the decrement, so that tick returns 0 and no later
     * tick runs.
     */
    private fun setInterval(): Int {
        if (interval == 1) {
            timer?.cancel()
            isDelay = false
        }
        interval--
        return interval
    }

    private fun init() {
        setToolbar(binding.lyToolbar.toolbar, "Kode Otp")

    }

    private fun mainButton() {
        binding.lyKeypad.cardOne.setOnClickListener(this)
        binding.lyKeypad.cardTwo.setOnClickListener(this)
        binding.lyKeypad.cardTri.setOnClickListener(this)
        binding.lyKeypad.cardFour.setOnClickListener(this)
        binding.lyKeypad.cardFive.setOnClickListener(this)
        binding.lyKeypad.cardSix.setOnClickListener(this)
        binding.lyKeypad.cardSeven.setOnClickListener(this)
        binding.lyKeypad.cardEight.setOnClickListener(this)
        binding.lyKeypad.cardNine.setOnClickListener(this)
        binding.lyKeypad.cardZero.setOnClickListener(this)
        binding.lyKeypad.cardBackspace.setOnClickListener(this)

        // The keypad triggers verification by itself, so the create button is hidden.
        binding.btnCreate.toGone()
        binding.btnCreate.setOnClickListener {

        }
        binding.tvKirimUlangOtp.setOnClickListener {
            // setupTimer creates a new Timer in place of the cancelled one and resets interval to
            // 60 and isDelay to true.
            if (!isDelay){
                resendOtp()
                setupTimer()
            }
        }

    }

    // Asks for a new code for the email that the previous screen passed
    private fun resendOtp() {
        viewModel.sendEmailOtp(ResetPasswordRequest(email = value)).observe(this) {
            when (it.state) {
                State.LOADING -> progress.show()
                State.SUCCESS -> progress.dismiss()
                State.ERROR -> {
                    progress.dismiss()
                    toastError(it.message.defaultError())
                }
                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
        val wasFull = getValueOtp().length == 6
        when (v?.id) {
            R.id.card_one -> setOtp("1")
            R.id.card_two -> setOtp("2")
            R.id.card_tri -> setOtp("3")
            R.id.card_four -> setOtp("4")
            R.id.card_five -> setOtp("5")
            R.id.card_six -> setOtp("6")
            R.id.card_seven -> setOtp("7")
            R.id.card_eight -> setOtp("8")
            R.id.card_nine -> setOtp("9")
            R.id.card_zero -> setOtp("0")
            R.id.card_backspace -> deleteOnePad()
        }
        // Runs after every key, backspace included, unless all six slots were already filled
        // before the key. It verifies only once all six slots are filled.
        if (!wasFull) {
            onComplete()
        }
    }

    // Puts the digit into the first empty pin slot
    private fun setOtp(value: String) {
        // The length equals the number of filled slots because slots fill left to right with one
        // character each. At length 6 no branch matches, so a seventh digit is dropped.
        when (getValueOtp().length) {
            0 -> {
                binding.tvPin1.text = value
            }
            1 -> {
                binding.tvPin2.text = value
            }
            2 -> {
                binding.tvPin3.text = value
            }
            3 -> {
                binding.tvPin4.text = value
            }
            4 -> {
                binding.tvPin5.text = value
            }
            5 -> {
                binding.tvPin6.text = value
            }
        }
    }

    /**
     * Empty slots add nothing; slots "1", "2" and four empty ones give "12".
     */
    private fun getValueOtp() =
        getString(binding.tvPin1) + getString(binding.tvPin2) + getString(binding.tvPin3) + getString(
            binding.tvPin4
        ) + getString(binding.tvPin5) + getString(binding.tvPin6)

    private fun onComplete() {
        val valueOtp = getValueOtp()
        // Shorter codes, such as one left after a backspace, are not sent.
        if (valueOtp.length == 6) {
            verifyEmailOtp(valueOtp)
        }
    }

    private fun getString(view: AppCompatTextView): String {
        return view.text.toString()
    }

    // Clears the last filled pin slot
    private fun deleteOnePad() {
        // At length 0 no branch matches, so backspace on an empty code changes nothing.
        when (getValueOtp().length) {
            1 -> {
                binding.tvPin1.text = ""
            }
            2 -> {
                binding.tvPin2.text = ""
            }
            3 -> {
                binding.tvPin3.text = ""
            }
            4 -> {
                binding.tvPin4.text = ""
            }
            5 -> {
                binding.tvPin5.text = ""
            }
            6 -> {
                binding.tvPin6.text = ""
            }
        }
    }

    private fun verifyEmailOtp(value: String) {
        val request = VerifyOtpRequest(value)
        viewModel.verificationOtp(request).observe(this) {
            when (it.state) {
                State.LOADING -> {
                    progress.show()
                }
                State.SUCCESS -> {
                    progress.dismiss()
                    val resultData = it.body
                    // Falls back to an empty string when the body or its token is null, and is
                    // handed to intentActivity with CreateNewPasswordActivity.
                    val token = resultData?.token ?:""
                    intentActivity(CreateNewPasswordActivity::class.java, token)
                }
                State.ERROR -> {
                    toastError("Oopps... Otp Salah")
                    // Clearing every slot lets the user type the code again from the first slot.
                    // The next full entry triggers a new verification.
                    clearOtp()
                    progress.dismiss()
                }
                else -> {}
            }
        }
    }


    private fun clearOtp() {
        binding.tvPin1.text = ""
        binding.tvPin2.text = ""
        binding.tvPin3.text = ""
        binding.tvPin4.text = ""
        binding.tvPin5.text = ""
        binding.tvPin6.text = ""
    }

    private fun observer() {

    }

    override fun onDestroy() {
        // Stops further ticks, so no task posts label updates after the activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    private fun load() {

    }
}
