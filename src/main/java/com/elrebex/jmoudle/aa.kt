package com.elrebex.jmoudle

/**
 * Empty placeholder class.
 */
class aa {
}
