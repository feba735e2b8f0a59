/*
 * An empty class carrying no data; its type alone marks a login event.
 */
package com.elrebex.b2c.simplifymallseller.manager

class LoginEvent() //登录
