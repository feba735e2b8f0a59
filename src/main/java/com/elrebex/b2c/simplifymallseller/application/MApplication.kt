/*
 * Initializes MApplicationInfo when the Application object is created, before any activity.
 */
package com.elrebex.b2c.simplifymallseller.application

import android.app.Application

class MApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MApplicationInfo.init(this, this)
    }
}
