/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.elrebex.b2c.simplifymallseller.network.net

class MSSLSocketFactory
