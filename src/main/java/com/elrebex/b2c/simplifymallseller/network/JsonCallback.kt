package com.elrebex.b2c.simplifymallseller.network

/**
 * 与 callback.JsonCallback 是同一个类
 */
typealias JsonCallback<T> = com.elrebex.b2c.simplifymallseller.callback.JsonCallback<T>
