/*
 * Declares an empty ShopInfoSubmitViewModel class with no members.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment

class ShopInfoSubmitViewModel
