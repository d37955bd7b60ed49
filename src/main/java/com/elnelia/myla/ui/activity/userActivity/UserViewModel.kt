/*
 * Runs user and agen requests through UserRepository on the IO dispatcher and reports the results
 * through LiveData that a screen observes. List fetches post the returned data to listUser.
 * Update, upload and reset calls post a success string, and any failure posts a message to
 * errorResponse. Two separate busy flags exist: isLoading for update, and isLoadData for list
 * loads, uploads and resets. Every value is sent with postValue, so observers see it on the main
 * thread, and a quick run of posts may collapse to the latest value.
 */
package com.elnelia.myla.ui.activity.userActivity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toMultipartBody
import com.elnelia.myla.core.source.model.ModelUser
import com.elnelia.myla.core.source.model.ResponModel
import com.elnelia.myla.core.source.model.ResponModelUser
import com.elnelia.myla.core.source.model.User
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class UserViewModel(application: Application) : AndroidViewModel(application) {

    private val repo = UserRepository(application)
    /**
     * Backing state: only the read-only LiveData views are exposed, so only this class writes
     * these.
     */
    private val _listUser = MutableLiveData<ResponModelUser.Data>()
    private val _isLoadData = MutableLiveData<Boolean>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _successResponse = MutableLiveData<String>()
    private val _errorResponse = MutableLiveData<String>()

    val listUser: LiveData<ResponModelUser.Data> = _listUser

    /**
     * Clears the load flag before checking the response, so the flag drops even when validateUser
     * reports an error; a thrown exception clears it through setError instead. The defaults ask
     * for page "1" with no filters.
     */
    fun getUser(page: String = "1", search: String? = null, kelas_id: String? = null): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            startLoadData()
            try {
                val response = repo.getUser(page, search, kelas_id)
                endLoadData()
                if (validateUser(response)) {
                    _listUser.postValue(response.body()!!.user)
                }
            } catch (e: Exception) {
                setError(e.toString())
            }
        }
    }

    /**
     * Follows the same flow as getUser but against the agen call. Its result replaces the same
     * listUser, so the screen shows whichever list arrived last.
     */
    fun getAgen(page: String = "1", search: String? = null, reseller: Boolean = true): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            startLoadData()
            try {
                val response = repo.getAgen(page, search, reseller)
                endLoadData()
                if (validateUser(response)) {
                    _listUser.postValue(response.body()!!.user)
                }
            } catch (e: Exception) {
                setError(e.toString())
            }
        }
    }

    fun deleteUser(user: User): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            startLoadData()
        }
    }

    /**
     * Raises isLoading rather than isLoadData. validate clears both flags, and on success the
     * updated user is posted as a JSON string.
     */
    fun update(data: ModelUser): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            startLoading()
            try {
                val response = repo.update(data)
                if (validate(response)) {
                    success(response.body()!!.user.toJson())
                }
            } catch (e: Exception) {
                setError(e.message ?: e.toString())
            }
        }
    }

    /**
     * Raises isLoadData, which validate or setError later clears. The nullable file is handed to
     * toMultipartBody as is.
     */
    fun uploadImage(id: String, file: File? = null): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            startLoadData()
            try {
                val response = repo.uploadImage(id, file.toMultipartBody())
                if (validate(response)) {
                    success(response.body()!!.user.toJson())
                }
            } catch (e: Exception) {
                setError(e.message ?: e.toString())
            }
        }
    }

    /**
     * On success the server's message is posted, not the user.
     */
    fun resetPassword(user: User): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            startLoadData()
            try {
                val response = repo.resetPassword(user)
                if (validate(response)) {
                    success(response.body()!!.message)
                }
            } catch (e: Exception) {
                endLoadData()
                setError(e.message!!)
            }
        }
    }

    /**
     * Clears both flags first, so every way out, true or false, leaves the screen not busy. It
     * returns true only for an HTTP success whose body has success == 1. For example, a 200 whose
     * body has success 0 posts model.message and returns false.
     */
    private fun validate(response: Response<ResponModel>): Boolean {
        endLoading()
        endLoadData()
        if (response.isSuccessful) {
            val model = response.body()!!
            if (model.success == 1) {
                return true
            } else {
                setError(model.message)
            }
        } else {
            setError(response.message())
        }
        return false
    }

    /**
     * Unlike validate, this leaves the flags alone, because its callers clear isLoadData
     * themselves just before calling it.
     */
    private fun validateUser(response: Response<ResponModelUser>): Boolean {
        if (response.isSuccessful) {
            val model = response.body()!!
            if (model.success == 1) {
                return true
            } else {
                setError(model.message!!)
            }
        } else {
            setError(response.message())
        }
        return false
    }


    val isLoadData: LiveData<Boolean> = _isLoadData
    val isLoading: LiveData<Boolean> = _isLoading
    val successResponse: LiveData<String> = _successResponse
    val errorResponse: LiveData<String> = _errorResponse

    /**
     * Ends both busy states before posting the message, so an error leaves neither flag set.
     */
    private fun setError(message: String) {
        endLoading()
        endLoadData()
        _errorResponse.postValue(message)
    }

    /**
     * The default "success" applies only when no message is given; the callers here always pass
     * one.
     */
    private fun success(message: String = "success") {
        _successResponse.postValue(message)
    }

    private fun startLoading() {
        _isLoading.postValue(true)
    }

    private fun endLoading() {
        _isLoading.postValue(false)
    }

    private fun startLoadData() {
        _isLoadData.postValue(true)
    }

    private fun endLoadData() {
        _isLoadData.postValue(false)
    }


}
