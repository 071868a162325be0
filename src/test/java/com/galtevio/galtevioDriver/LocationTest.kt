/*
 * Tests the profile tab's location switch together with LocationService, using Robolectric's
 * shadow LocationManager. The first test grants the permissions and enables GPS, turns the switch
 * on, builds the started service by hand, feeds one fix and counts the reports on StandIn.server.
 * It then switches off and checks that the listener and the timer thread end, and that a restart
 * with no intent is accepted. The second test covers missing permissions and then disabled
 * providers; in both cases the switch must stay off.
 */
package com.galtevio.galtevioDriver

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.galtevio.galtevioDriver.service.LocationService
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile's location switch and LocationService's reports. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the system LocationManager, used to enable providers, push fixes and inspect the
     * listeners.
     */
    private val locations get() = shadowOf(app.getSystemService(LocationManager::class.java))

    @Test
    fun theSwitchStartsReportingAndSwitchingOffStopsIt() {
        signIn("09120008601")
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val home = homeTab(0, R.id.layout_location)
        val row = home.findViewById<View>(R.id.layout_location)
        row.performClick()
        assertTrue(home.findViewById<SwitchCompat>(R.id.switch_btn).isChecked)
        // The switch state is kept in Hawk under LOCATION_SWITCH.
        assertEquals(true, Hawk.get<Boolean>("LOCATION_SWITCH"))
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, started.component!!.className)

        // Threads are listed before create, so the service's new Timer thread can be picked out by
        // difference and by name.
        val threadsBefore = Thread.getAllStackTraces().keys
        val service = Robolectric.buildService(LocationService::class.java, started).create()
        val timer = (Thread.getAllStackTraces().keys - threadsBefore).single { it.name.startsWith("Timer") }
        val shown = shadowOf(service.get()).lastForegroundNotification
        assertEquals("اپ راننده در حال ارسال مختصات جغرافیایی", shown.extras.getString(Notification.EXTRA_TITLE))
        // The channel is read back from NotificationManager to check its id and its low
        // importance.
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(shown.channelId)
        assertEquals("my_notification_location", channel.id)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)

        // A fix is sent at once, then the timer (1 s after the start) sends the position again.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.6986; longitude = 51.3371 })
        val sent = { StandIn.server.locations().filter { it.lat() == 35.6986 && it.lng() == 51.3371 } }
        waitFor("the fix reaches the server") { sent().size == 1 }
        // Two start commands while the service runs must not add a second timer, or sent() would
        // pass 2.
        service.startCommand(0, 1)
        service.startCommand(0, 2) // started again while running: still one timer
        waitFor("the timer's send") { sent().size == 2 }
        // Waiting 1.5 s after the timer's send shows that no further report follows.
        Thread.sleep(1_500)
        assertEquals(2, sent().size)

        row.performClick()
        assertFalse(home.findViewById<SwitchCompat>(R.id.switch_btn).isChecked)
        assertEquals(false, Hawk.get<Boolean>("LOCATION_SWITCH"))
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy() // what the system does on stopService
        // Destroying the service must remove its location listener and end the timer thread within
        // 5 s.
        assertTrue(locations.locationUpdateListeners.isEmpty())
        timer.join(5_000)
        assertFalse("the timer outlives the service", timer.isAlive)

        // After its process is killed, the system starts the sticky service again with no intent.
        val restarted = Robolectric.buildService(LocationService::class.java).create()
        // onStartCommand must accept a null intent and still return START_STICKY.
        assertEquals(Service.START_STICKY, restarted.get().onStartCommand(null, 0, 1))
        restarted.destroy()
    }

    @Test
    fun withoutPermissionOrLocationTheSwitchAsksAndResets() {
        signIn("09120008602")
        val home = homeTab(0, R.id.layout_location)
        val switch = home.findViewById<SwitchCompat>(R.id.switch_btn)
        // Without the permissions, a click requests both location permissions and sets the switch
        // back to off.
        switch.performClick()
        assertFalse(switch.isChecked)
        assertEquals(false, Hawk.get<Boolean>("LOCATION_SWITCH"))
        assertEquals(setOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            shadowOf(home).lastRequestedPermission.requestedPermissions.toSet())

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // With the permissions granted but both providers off, the click opens the location
        // settings and starts no service.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        switch.performClick()
        assertFalse(switch.isChecked)
        assertEquals(false, Hawk.get<Boolean>("LOCATION_SWITCH"))
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).nextStartedActivity.action)
        assertNull(shadowOf(app).nextStartedService)
    }
}
