package com.pelvavex.save.video.status

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvavex.save.video.status.roomdb.AppDatabase
import com.pelvavex.save.video.status.roomdb.DbClient
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.ui.home.HomeActivity
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.RecursiveFileObserver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the tests share: the app that Robolectric started for the test, the main looper, started
 * activities and the database. The app's singletons outlive a test in Robolectric's sandbox, so
 * they are reset after each one, as a new process would have them.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: MyApp
        get() = RuntimeEnvironment.getApplication() as MyApp

    @After
    fun resetProcessState() {
        // The database singleton is closed and cleared, so the next test opens a new database.
        val instance = DbClient::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (instance.get(null) as AppDatabase?)?.close()
        instance.set(null, null)
        CommonKeysKotlin.remoteConfigValues.clear()
        CommonKeysKotlin.nonDirectoryUnsavedfiles.clear()
        CommonKeysKotlin.fetchedCodeVersion = 0
        CommonKeysKotlin.currentNavSelectedItem = 0
        CommonKeysKotlin.currentInnerViewPagerPos = 0
        CommonKeysKotlin.is_Status_PermissionAllowed = false
        CommonKeysKotlin.isBuisnessStatusPermissionAllowed = false
        CommonKeysKotlin.isNotificationSwitchOn = false
        // Cleared so that ids seen in one test are reported again in the next.
        RecursiveFileObserver.observedStatusList.clear()
        FirebaseRemoteConfig.setServerValuesForTest(emptyMap())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs what is due on the main looper after the given time has passed. */
    protected fun idle(duration: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Runs the main looper until the condition holds, while background work goes on; time stands still. */
    protected fun waitFor(condition: () -> Boolean) = waitFor(Duration.ZERO, condition)

    /** The same, with the clock moving a frame at a time so that changed views are laid out. */
    protected fun waitForDrawn(condition: () -> Boolean) = waitFor(Duration.ofMillis(16), condition)

    /**
     * At most 500 rounds, each sleeping 10 ms so background threads can go on, which is at least 5
     * s of real time. With a 16 ms step the looper clock moves up to 8 s.
     */
    private fun waitFor(step: Duration, condition: () -> Boolean) {
        repeat(500) {
            idle(step)
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /** Runs the WhatsApp tab's 600 ms wait until its scan has handed on the statuses it found. */
    protected fun scanStatuses(home: HomeActivity, statuses: Int) {
        // The size is checked only once the scan has handed something on.
        waitForDrawn { home.whatsappMediaFragment.nonObserverCount > 0 }
        assertEquals(statuses, home.whatsappMediaFragment.scannedStatuses.size)
    }

    /** Opens home and scans the WhatsApp tab. */
    protected fun openHomeAndScan(statuses: Int): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { scanStatuses(it, statuses) }

    protected fun nextStartedActivity(): Intent? = shadowOf(app).nextStartedActivity

    protected fun installPackage(packageName: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { this.packageName = packageName })
    }

    /**
     * Every row is in the database before this returns, inserted in the order given.
     */
    protected fun store(vararg rows: ObjStatusEntity) = runBlocking {
        rows.forEach { DbClient.getInstance(app).objStatusDao().insert(it) }
    }

    /** The rows the database holds, read through the app's own LiveData query. */
    protected fun storedRows(): List<ObjStatusEntity> {
        val rows = DbClient.getInstance(app).objStatusDao().getAllObjStatus()
        var value: List<ObjStatusEntity>? = null
        val observer = Observer<List<ObjStatusEntity>> { value = it }
        // observeForever needs no lifecycle; the observer is removed after one value, so it does
        // not carry into later reads.
        rows.observeForever(observer)
        // The query answers off the main thread, so the main looper is run until the value
        // arrives.
        waitFor { value != null }
        rows.removeObserver(observer)
        return value!!
    }
}
