package com.elrebex.b2c.simplifymallseller.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 按类型参数懒加载 ViewModel：`val vm: XViewModel by lazyVM()`
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.lazyVM(): Lazy<T> = lazyVM(T::class.java)
