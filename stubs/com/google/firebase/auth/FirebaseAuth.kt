// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served by the registry):
// a local sign-in with a Google credential and no Firebase server. The user is read from the
// claims of the Google ID token (sub, email, name), unverified; a token without them fails.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseAuth private constructor() {

    /** The signed-in user, or null. */
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val user = try {
            val claims = JSONObject(String(Base64.decode(credential.idToken.orEmpty().split('.')[1],
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            FirebaseUser(claims.getString("sub"), claims.optString("email").ifEmpty { null },
                claims.optString("name").ifEmpty { null })
        } catch (e: Exception) {
            return Tasks.forException(IllegalArgumentException("Invalid Google ID token", e))
        }
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** Stand-in for firebase-auth's FirebaseUser: the account a sign-in gave. */
class FirebaseUser(val uid: String, val email: String?, val displayName: String?)

/** Stand-in for firebase-auth's AuthResult: the outcome of a sign-in. */
class AuthResult(val user: FirebaseUser)

/** Stand-in for firebase-auth's AuthCredential: the Google tokens to sign in with. */
class AuthCredential(val idToken: String?, val accessToken: String?)

/** Stand-in for firebase-auth's GoogleAuthProvider. */
object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken, accessToken)
}
