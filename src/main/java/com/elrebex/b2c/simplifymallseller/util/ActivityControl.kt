/*
 * Tracks each created activity of an application so activities can be finished all at once or by
 * class name. Once register attaches the lifecycle callback, onActivityCreated puts each activity
 * into hashMap with its class name as the value, and onActivityDestroyed removes it. clear and
 * kill read that map, so register must be called first or they find nothing.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * des:app管理类
 * 注册activity生命周期，统一管理，
 **/
class ActivityControl {
    /**
     * Keyed by activity instance, so two live instances of one class get two entries with the same
     * name.
     */
    val hashMap = HashMap<Activity, String>()

    fun clear() {
        for (act in hashMap.keys) {
            if (!act.isFinishing && !act.isDestroyed)
                act.finish()
        }
        // Empties the map at once, without waiting for the finished activities to be destroyed.
        hashMap.clear()
    }

    fun kill(name: String) {
        // kill leaves the entries in place; each one drops out only when onActivityDestroyed fires
        // for that activity.
        for (key in hashMap.entries) {
            if (key.value == name) {
                if (!key.key.isFinishing && !key.key.isDestroyed)
                    key.key.finish()
            }
        }
    }

    private val actLifecycleCallback: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
                val activityClassName = activity.javaClass.name
                hashMap[activity] = activityClassName

                }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                hashMap.remove(activity)
            }


        }

    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(actLifecycleCallback)
    }

    fun unRegister(app: Application) {
        app.unregisterActivityLifecycleCallbacks(actLifecycleCallback)

    }
}
