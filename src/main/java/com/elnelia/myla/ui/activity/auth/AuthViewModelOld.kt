/*
 * Runs sign-in, registration, account update, image upload, password reset and delete calls
 * through AuthRepositoryOld on the IO dispatcher and reports the outcomes through LiveData. Each
 * action posts true to isLoading, awaits a repository Response and posts false. It then hands the
 * response to validate, which posts to errorResponse and returns false on an HTTP failure, a
 * missing body, or a success flag other than 1. Email login, Google login and registration then go
 * through setupData, which stores the session in Prefs and PrefsOld before posting the user to
 * successResponse.
 */
package com.elnelia.myla.ui.activity.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrolix.myhelper.extension.toMultipartBody
import com.elnelia.myla.core.source.model.ModelUser
import com.elnelia.myla.core.source.model.ResponModel
import com.elnelia.myla.core.source.model.User
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.PrefsOld
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.File

class AuthViewModelOld(application: Application) : AndroidViewModel(application) {
    /**
     * Only setupData uses this instance, to set the login status; the other stored values go
     * through the Prefs object.
     */
    private val prefs: PrefsOld = PrefsOld(application)
    private val repo: AuthRepositoryOld = AuthRepositoryOld(application)

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _deleteSuccess = MutableLiveData<String>()
    val deleteSuccess: LiveData<String> get() = _deleteSuccess

    private val _successResponse = MutableLiveData<User>()
    val successResponse: LiveData<User> get() = _successResponse

    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String> get() = _errorResponse

    fun loginEmail(user: User): Job = viewModelScope.launch(Dispatchers.IO) {
        startLoading()
        try {
            val response = repo.loginEmail(user)
            endLoading()
            // setupData posts false to isLoading again, so observers get that value twice on this
            // path.
            setupData(response)
        } catch (e: Exception) {
            endLoading()
            setError(e.message!!)
        }
    }

    fun loginGoogle(user: User): Job = viewModelScope.launch(Dispatchers.IO) {
        startLoading()
        try {
            val response = repo.loginGoogle(user)
            endLoading()
            setupData(response)
        } catch (e: Exception) {
            endLoading()
            setError(e.message!!)
        }
    }

    fun register(user: User): Job = viewModelScope.launch(Dispatchers.IO) {
        startLoading()
        try {
            val response = repo.register(user)
            endLoading()
            setupData(response)
        } catch (e: Exception) {
            endLoading()
            setError(e.message!!)
        }
    }

    fun deleteUser(user: User): Job = viewModelScope.launch(Dispatchers.IO) {
        startLoading()
        try {
            val response = repo.delete(user)
            endLoading()
            if (validate(response)) {
                // The posted text is always the same constant, so observers react to the emission
                // itself rather than its content.
                _deleteSuccess.postValue("delete")
            }
        } catch (e: Exception) {
            endLoading()
            setError(e.message!!)
        }
    }

    fun update(user: ModelUser, isAdmin: Boolean = false): Job = viewModelScope.launch(Dispatchers.IO) {
        startLoading()
        try {
            val response = repo.update(user)
            endLoading()
            if (validate(response)) {
                // If the body has no user, a default User is used, so successResponse is still
                // posted with an empty user.
                val data = response.body()?.user ?: User()
                // When isAdmin is true, the returned user is only posted and Prefs keeps the
                // current session user and reseller flag unchanged.
                if (!isAdmin) {
                    Prefs.user = data
                    Prefs.isReseller = data.isReseller()
                }
                success(data)
            }
        } catch (e: Exception) {
            endLoading()
            setError(e.message ?: e.toString())
        }
    }

    fun uploadImage(id: String,  file: File? = null): Job = viewModelScope.launch(Dispatchers.IO) {
        startLoading()
        try {
            val response = repo.uploadImage(id, file.toMultipartBody())
            endLoading()
            if (validate(response)) {
                val data = response.body()?.user ?: User()
                // Unlike update, this always overwrites the stored session user, with no admin
                // check.
                Prefs.user = data
                success(data)
            }
        } catch (e: Exception) {
            endLoading()
            setError(e.message ?: e.toString())
        }
    }

    fun resetPassword(user: User): Job = viewModelScope.launch(Dispatchers.IO) {
        startLoading()
        try {
            val response = repo.resetPassword(user)
            endLoading()
            if (validate(response)) {
                // A password reset posts the returned user without writing anything to Prefs.
                success(response.body()?.user ?: User())
            }
        } catch (e: Exception) {
            endLoading()
            setError(e.message!!)
        }
    }
    private fun setupData(it: Response<ResponModel>) {
        endLoading()
        if (validate(it)) {
            val data = it.body()?.user ?: User()
            Prefs.user = data
            Prefs.isLogin = true
            Prefs.isReseller = data.isReseller()
            // When the response has no token, the literal "token" is stored, so Prefs.token is
            // never null after a login.
            Prefs.token = data.token ?: "token"
            // Never true
            if (data.userRole != null && data.userRole == null) {
                User.UserRole()
            }

            prefs.setStatusLogin(true)
            success(data)
        }
    }
    /**
     * The return inside run exits validate itself. The elvis branch runs only for a null body,
     * because the if/else yields Unit otherwise. For example, HTTP 200 with success 0 posts the
     * body's message, while HTTP 500 posts the status message.
     */
    private fun validate(response: Response<ResponModel>): Boolean {
        if (response.isSuccessful) {
            response.body()?.run {
                if(success == 1){
                    return true
                }else{
                    setError(message)
                }
            } ?: setError(response.message())
        } else {
            setError(response.message())
        }
        return false
    }

    private fun setError(message: String) {
        _errorResponse.postValue(message)
    }

    private fun success(message: User = User()) {
        _successResponse.postValue(message)
    }

    /**
     * startLoading and endLoading are public, so callers outside this class can also toggle
     * isLoading.
     */
    fun startLoading() {
        _isLoading.postValue(true)
    }

    fun endLoading() {
        _isLoading.postValue(false)
    }
}
