package com.elrebex.b2c.simplifymallseller.base

import androidx.lifecycle.MutableLiveData

/**
 * ViewModel 对外发布数据用的 LiveData
 */
open class Ld<T> : MutableLiveData<T>()
