package com.elnelia.myla.core.repository

import android.app.Application
import androidx.room.Room
import backend.BackendServer
import com.chibatching.kotpref.Kotpref
import com.elnelia.myla.core.source.local.AppDatabase
import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.remote.network.ApiConfig
import com.elnelia.myla.core.source.remote.network.RemoteDataSource
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.LoginRequest
import com.elnelia.myla.util.Prefs
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A repository call through ApiConfig's service to the backend stand-in on this machine, mapped
 * into Resource: loading first, then the body, or the message and code of the error body.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest {
    private lateinit var server: BackendServer
    private lateinit var db: AppDatabase
    private lateinit var repo: AuthRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Kotpref.init(app)
        // Prefs is cleared after Kotpref.init so that no login from an earlier test leaves a token
        // behind. The 401 check and the isLogin check below depend on this.
        Prefs.clear()
        // Port 0 lets the server choose a free port, which port() then reports.
        server = BackendServer.start(0)
        // serverUrl is set before the service is taken for the repository below.
        ApiConfig.serverUrl = "http://localhost:${server.port()}/"
        // allowMainThreadQueries lets the DAO run on the test's own thread inside runBlocking.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        repo = AuthRepository(RemoteDataSource(ApiConfig.provideApiService), LocalDataSource(db))
    }

    @After
    fun tearDown() {
        db.close()
        // Both are closed after each test, so the next test starts with an empty database and a
        // new server.
        server.stop()
    }

    @Test
    fun loginSucceedsAndTheTokenIsSentAfterwards() = runBlocking {
        // No token is stored yet, so this call is refused. This makes the final check meaningful.
        assertEquals(401, ApiConfig.provideApiService.getAddress().code())

        val states = repo.login(LoginRequest(email = "owner@myla.test", password = "owner123")).toList()

        // toList collects the whole flow, so exactly two emissions, loading and then success, are
        // expected.
        assertEquals(listOf(State.LOADING, State.SUCCESS), states.map { it.state })
        val user = states.last().body!!
        assertEquals("owner@myla.test", user.email)
        assertEquals(2, user.userRole?.ability)
        assertTrue(Prefs.isLogin && Prefs.isOwner && !Prefs.isSuperAdmin)
        assertEquals(user.token, Prefs.token)
        // This rules out Prefs.token holding the literal text token instead of the value the
        // server returned.
        assertNotEquals("token", Prefs.token)
        assertEquals(user.id, Prefs.user?.id)

        // The stored token is sent with the next call, so the server knows the caller.
        assertTrue(ApiConfig.provideApiService.getAddress().isSuccessful)
    }

    @Test
    fun errorBodyBecomesMessageAndCode() = runBlocking {
        // A wrong password must give ERROR with a null body, and the message and code must come
        // from the error body.
        val wrong = repo.login(LoginRequest(email = "owner@myla.test", password = "salah")).toList().last()
        assertEquals(State.ERROR, wrong.state)
        assertEquals("Password Salah", wrong.message)
        assertEquals("WRONG_PASSWORD", wrong.errorCode)
        assertNull(wrong.body)

        val unknown = repo.login(LoginRequest(email = "nobody@myla.test", password = "x")).toList().last()
        assertEquals("Email tidak terdaftar", unknown.message)
        assertEquals("NOT_FOUND", unknown.errorCode)
        // Neither failed login may mark the app as logged in.
        assertEquals(false, Prefs.isLogin)
    }
}
