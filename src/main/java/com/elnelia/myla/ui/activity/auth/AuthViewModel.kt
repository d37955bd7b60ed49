/*
 * Exposes AuthRepository's flow-based login, registration, OTP, password and profile calls to the
 * UI as LiveData, and holds no state of its own. Each call builds a new LiveData with asLiveData.
 * That LiveData starts collecting the repository flow only when observed and stops after a short
 * timeout once no observer is active. Calling a method again therefore starts a separate request
 * rather than reusing an earlier one. Results arrive wrapped in Resource, so observers handle
 * every state the repository emits.
 */
package com.elnelia.myla.ui.activity.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elnelia.myla.core.repository.AuthRepository
import com.elnelia.myla.core.source.model.User
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.LoginRequest
import com.elnelia.myla.core.source.remote.request.ResetPasswordRequest
import com.elnelia.myla.core.source.remote.request.UserRequest
import com.elnelia.myla.core.source.remote.request.VerifyOtpRequest
import com.elnelia.myla.core.source.remote.response.OtpResponse
import kotlinx.coroutines.launch

class AuthViewModel(private val repository: AuthRepository) : ViewModel() {

    fun login(data: LoginRequest): LiveData<Resource<User>> {
        return repository.login(data).asLiveData()
    }

    fun register(data: LoginRequest): LiveData<Resource<User>> {
        return repository.register(data).asLiveData()
    }

    fun loginGoogle(data: LoginRequest): LiveData<Resource<User>> {
        return repository.loginGoogle(data).asLiveData()
    }

    /**
     * Unlike the login and password calls, these OTP and reset-request calls emit a String or
     * OtpResponse rather than a User.
     */
    fun sendEmailOtp(data: ResetPasswordRequest): LiveData<Resource<String>> {
        return repository.sendEmailOtp(data).asLiveData()
    }
    fun verificationOtp(otpRequest: VerifyOtpRequest): LiveData<Resource<OtpResponse>> {
        return repository.verificationOtp(otpRequest).asLiveData()
    }

    fun reqResetPassword(data: ResetPasswordRequest): LiveData<Resource<String>> {
        return repository.reqResetPassword(data).asLiveData()
    }

    fun changePassword(data: ResetPasswordRequest): LiveData<Resource<User>> {
        return repository.changePassword(data).asLiveData()
    }

    fun createPassword(data: ResetPasswordRequest): LiveData<Resource<User>> {
        return repository.createPassword(data).asLiveData()
    }

    fun updateUser(data: UserRequest): LiveData<Resource<User>> {
        return repository.updateUser(data).asLiveData()
    }

    //Local
    fun clearDatabase(){
        // Runs in viewModelScope, so the clear is cancelled if the ViewModel is cleared first;
        // callers get no result or completion signal.
        viewModelScope.launch {
            repository.clearDatabase()
        }
    }

}
