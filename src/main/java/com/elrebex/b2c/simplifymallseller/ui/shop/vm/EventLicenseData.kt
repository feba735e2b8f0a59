/*
 * Mutable holder for one nullable busiLicenseImage string, null by default.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.vm

class EventLicenseData(var busiLicenseImage:String?=null)
