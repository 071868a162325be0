/*
 * Runs as a started service that collects GPS fixes and periodically posts the latest one to the
 * server. onCreate registers two location listeners, the lambda in mLocationListener and the
 * service itself, and both overwrite the shared location field; the lambda also triggers the first
 * upload on its first fix. onStartCommand schedules a Timer that calls sendLocationRequest every
 * five minutes, which hands the upload to the shared network executor. onDestroy cancels the timer
 * and removes both registrations.
 */
package com.galtevio.galtevioDriver.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.R
import com.galtevio.galtevioDriver.api.AppService
import com.galtevio.galtevioDriver.hilt.NetworkModule
import com.galtevio.galtevioDriver.models.body.LocationBody
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class LocationService : Service(), LocationListener {
    val TAG = "LocationTracker"
    var location: Location? = null
    lateinit var locationManager: LocationManager
    private val GPS_TIME_INTERVAL = 5 * 1000 // get gps location every 5 seconds
    private val GPS_DISTANCE =
        1000 // set the distance value in meter 1Km
    var LOCATION_REFRESH_TIME = 15000.toLong() // 15 seconds to update
    var LOCATION_REFRESH_DISTANCE = 500f // 500 meters to update
    private val NOTIFICATION_CHANNEL_ID = "my_notification_location"

    /**
     * Returning null means clients can start this service but cannot bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // locationManager is lateinit, so it must be assigned before initLocationManager and
        // requestLocation read it.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        initLocationManager()
        requestLocation()
        isServiceStarted = true
        val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setOngoing(false)
            .setContentTitle("اپ راننده در حال ارسال مختصات جغرافیایی")
            .setSmallIcon(R.mipmap.ic_launcher_round)
        // The channel and startForeground run only on API 26 and up; on older versions the built
        // notification is never shown and the service is not made foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_ID,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.description = NOTIFICATION_CHANNEL_ID
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
            startForeground(1, notificationBuilder.build())
        }
    }

    /**
     * initiate the LocationManager
     */
    private fun initLocationManager() {
        // Registers mLocationListener on GPS without checking whether the provider is enabled,
        // with at least 15 s and 500 m between updates.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            LOCATION_REFRESH_TIME,
            LOCATION_REFRESH_DISTANCE,
            mLocationListener
        )
    }

    /**
     * Besides storing the fix, this listener sends it at once the first time, so the server need
     * not wait for the timer; later fixes are only stored and go out with the next tick.
     */
    private val mLocationListener =
        LocationListener { location ->
            Log.i("locationtracker", ": here")
            this@LocationService.location = location
            if (firstTime) {
                sendLocationRequest()
                firstTime = false
            }
        }
    private var firstTime = true
    /**
     * Timer runs its tasks on a background thread of its own; once cancelled in onDestroy it
     * cannot schedule again, and a new service instance gets a new Timer.
     */
    private val timer = Timer()
    private var timerScheduled = false
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The first send is after 1 s, then every 5 minutes (5 * 60 * 1000 = 300000 ms). A send
        // before any fix only logs. Only the first start schedules it: a start of the running
        // service (the profile screen restoring its switch) adds no second send.
        if (!timerScheduled) timer.schedule(object : TimerTask() {
            override fun run() {
                Log.i("locationtracker", location?.latitude.toString() + "-" + location?.longitude.toString())
                sendLocationRequest()
            }
        }, 1 * 1000.toLong(), 5 * 60 * 1000.toLong())
        timerScheduled = true
        // START_STICKY asks the system to recreate the service if its process is killed; it then
        // starts it again with a null intent.
        return START_STICKY
    }

    /**
     * The caller's thread only posts to networkIO; the null check and request building happen on a
     * pool thread, enqueue then runs the call on OkHttp's threads, and both callbacks only log.
     */
    private fun sendLocationRequest() {
        val appExecutors = AppExecutors.instance
        appExecutors?.let { it ->
            it.networkIO()?.execute {
                // A new client and service are built for every send; none are kept between calls.
                val appService = initAppService()
                if (location != null) {
                    appService.updateLocation(LocationBody(location!!.latitude, location!!.longitude))
                        .enqueue(object : Callback<Any?> {
                            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                                Log.d(TAG, "run: Running = Location Update Successful")
                            }

                            override fun onFailure(call: Call<Any?>, t: Throwable) {
                                Log.d(TAG, "run: Running = Location Update Failed")
                            }
                        })
                } else {
                    Log.i(TAG, "location is null")
                }
            }
        }
    }

    private fun initAppService(): AppService {
        val logging = HttpLoggingInterceptor()
        // Level NONE keeps the logging interceptor in the chain but makes it log nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE
        val ok = OkHttpClient()
            .newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val original = chain.request()
                    val builder = original.newBuilder()
                    // The Authorization header is added only when a TOKEN is stored, and the
                    // stored value must be a String or the cast throws.
                    if (Hawk.get<Any>("TOKEN") != null) {
                        val token = Hawk.get<Any>("TOKEN")
                        builder.header("Authorization", token as String)
                    }
                    val request = builder.build()
                    return chain.proceed(request)
                }
            })
            .addInterceptor(logging)

        val client = ok.addInterceptor(ChuckerInterceptor(baseContext))
            .cache(null)
            .build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(NetworkModule.baseUrl())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        return retrofit.create<AppService>(AppService::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        // Both registrations are removed: mLocationListener from initLocationManager and the
        // service itself from requestLocation.
        locationManager.removeUpdates(mLocationListener)
        locationManager.removeUpdates(this)
        isServiceStarted = false
    }

    /**
     * Fixes from the requestLocation registration only replace the stored location; unlike
     * mLocationListener they never trigger a send.
     */
    override fun onLocationChanged(location: Location) {
        this.location = location
        Log.d(
            "locationtracker",
            "Got Location: " + location.latitude + ", " + location.longitude
        )
    }

    private fun requestLocation() {
        // When locationManager is already set it is fetched again, which is the case on every call
        // from onCreate.
        if (::locationManager.isInitialized) {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        val isGPSProvider =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // When GPS is disabled this only logs, and this listener stays unregistered even if GPS is
        // enabled later.
        if (isGPSProvider) {
            val criteria =
                Criteria()
            criteria.accuracy = Criteria.ACCURACY_FINE
            var provider =
                locationManager.getBestProvider(criteria, false)
            if (provider == null) {
                provider = LocationManager.GPS_PROVIDER
            }
            // Updates here come with at least 5000 ms and 1000 m between them.
            locationManager.requestLocationUpdates(
                provider,
                GPS_TIME_INTERVAL.toLong(),
                GPS_DISTANCE.toFloat(), this
            )
        } else {
            Log.i(TAG, "location manager is not provide")
        }
    }

    companion object {
        var mLocation: Location? = null
        /**
         * Set true in onCreate and false in onDestroy; kept in the companion so other code can
         * read it without an instance.
         */
        var isServiceStarted = false
    }
}
