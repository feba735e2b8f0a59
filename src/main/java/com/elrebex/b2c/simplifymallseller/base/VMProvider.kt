/*
 * Kotlin extensions that fetch a ViewModel from the owner's store through ViewModelProvider,
 * either immediately or lazily on first access.
 */
package com.elrebex.b2c.simplifymallseller.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <T : ViewModel> ViewModelStoreOwner.createViewModel(modelClass: Class<T>): T {
    return ViewModelProvider(this).get(modelClass)
}

fun <T : ViewModel> ViewModelStoreOwner.lazyVM(modelClass: Class<T>): Lazy<T> {
    return lazy { createViewModel(modelClass) }
}
