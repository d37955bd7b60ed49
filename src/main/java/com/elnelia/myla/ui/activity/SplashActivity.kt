/*
 * Shows the splash screen and decides where the app goes next, based on the client info that the
 * home view model reports. onCreate inflates the layout and then registers the observer in
 * getClientInfo. Each SUCCESS result schedules startActivityMainDelay, which waits 1.5 seconds and
 * then opens either LoginActivity or MainActivity, depending on the stored login state. An ERROR
 * result shows a dialog that only leads to CloseActivity. The FCM callback only logs the value it
 * receives.
 */
package com.elnelia.myla.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.pushActivity
import com.solrolix.myhelper.extension.showConfirmDialog
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivitySplashBinding
import com.elnelia.myla.ui.CloseActivity
import com.elnelia.myla.ui.activity.auth.LoginActivity
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.main.home.HomeViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.defaultError
import com.elnelia.myla.util.getFcm
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {
    private var _binding: ActivitySplashBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so view access must come after inflation.
     */
    private val binding get() = _binding!!
    private val viewModelHome: HomeViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, so a result delivered to the observer can already act on a
        // visible screen.
        getClientInfo()
        binding.tvVersion.text = "v2.5.3"
        getFcm {
            logs("FCM:$it")
        }
    }


    private fun startActivityMainDelay() {
        // LiveData delivers observer callbacks on the main thread, so myLooper returns the main
        // looper here and the non-null assertion holds.
        Handler(Looper.myLooper()!!).postDelayed({
            if (Prefs.isLogin) {
                // A logged-in user whose stored phone is null or empty is still sent to login, and
                // the return skips loadSetting.
                if (Prefs.user?.phone.isNullOrEmpty()) {
                    pushActivity(LoginActivity::class.java)
                    return@postDelayed
                }

                loadSetting()
            } else {
                pushActivity(LoginActivity::class.java)
            }
        }, 1500)
    }

    private fun getClientInfo() {
        viewModelHome.clientInfo.observe(this) { result ->
            when (result.state) {
                State.SUCCESS -> {
                    startActivityMainDelay()
                }

                State.ERROR -> {
                    // Confirming and dismissing both open CloseActivity, so the user cannot
                    // continue past a client-info error.
                    showConfirmDialog(
                        "Oopss...",
                        result.message.defaultError(),
                        "Tutup Aplikasi",
                        onConfirmListener = {
                            pushActivity(CloseActivity::class.java)
                        },
                        onDismissListener = {
                            pushActivity(CloseActivity::class.java)
                        }
                    )

                }

                else -> {
                    // Any other state is only logged and causes no navigation.
                    logs("do nothing")
                }
            }
        }
    }

    private fun loadSetting() {
        // Opens MainActivity directly; no settings are loaded here.
        pushActivity(MainActivity::class.java)
    }
}
