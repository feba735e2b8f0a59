/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

class OrderChangeEvent
