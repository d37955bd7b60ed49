package com.elnelia.myla

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.elnelia.myla.util.Prefs
import com.google.firebase.FirebaseApp
import com.squareup.picasso.PicassoProvider
import com.elnelia.myla.core.repository.AuthRepository
import com.elnelia.myla.core.source.remote.network.ApiConfig
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.LoginRequest
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the job tests: the app as the manifest starts it (MyApp, Koin, Room) against the backend
 * stand-in, started in-process on a free port with a fresh seed for each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        ApiConfig.serverUrl = "http://127.0.0.1:${server.port()}/"
        // What Android does at install time and Robolectric doesn't: the manifest's providers.
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        // A fresh install: Kotpref keeps its preferences object from the test before.
        Prefs.clear()
    }

    @After
    fun stopAll() {
        stopKoin()
        server.stop()
    }

    /**
     * Runs the main looper, its clock 50 ms further each round, until [done] holds; replies of the
     * server arrive on other threads.
     */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Waits until [from] starts an activity of [cls], and starts it as the system would. Screens
     * started for a result stay on Robolectric's plain list too; those of other classes are passed over.
     */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        var next: Intent? = null
        waitUntil {
            while (next == null) {
                val started = shadowOf(from).nextStartedActivity ?: break
                if (started.component?.className == cls.name) next = started
            }
            next != null
        }
        return start(cls, next!!)
    }

    /** Signs in through the app's own repository, as LoginActivity does. */
    fun signIn(email: String, password: String) = runBlocking {
        val result = GlobalContext.get().get<AuthRepository>()
            .login(LoginRequest(email = email, password = password)).toList().last()
        assertEquals(result.message, State.SUCCESS, result.state)
    }

    /** The texts of the shown text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
