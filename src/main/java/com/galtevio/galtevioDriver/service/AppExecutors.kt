/*
 * Provides one shared set of three executors: a single-thread executor for disk work, a fixed pool
 * of three threads for network work, and an executor that hands tasks to the Android main thread.
 * The companion creates the set on the first read of instance and returns that same object
 * afterwards, so all callers share these threads.
 */
package com.galtevio.galtevioDriver.service

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors private constructor(diskIO: Executor, networkIO: Executor, mainThread: Executor) {
    private val diskIO: Executor
    private val mainThread: Executor
    private val networkIO: Executor
    fun diskIO(): Executor {
        return diskIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    fun networkIO(): Executor {
        return networkIO
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // post queues the task on the main looper, so execute returns before the task runs.
            mainThreadHandler.post(command)
        }
    }

    companion object {
        private val LOCK = Any()
        /**
         * Volatile makes the write done under the lock visible to threads that read on the
         * unlocked fast path.
         */
        @Volatile
        private var sInstance: AppExecutors? = null
        val instance: AppExecutors?
            get() {
                if (sInstance == null) {
                    synchronized(LOCK) {
                        // Checked again under the lock: a thread that waited here finds the
                        // instance the first one made.
                        if (sInstance == null) sInstance = AppExecutors(
                            Executors.newSingleThreadExecutor(),
                            Executors.newFixedThreadPool(3),
                            MainThreadExecutor()
                        )
                    }
                }
                return sInstance
            }
    }

    init {
        this.diskIO = diskIO
        this.networkIO = networkIO
        this.mainThread = mainThread
    }
}
