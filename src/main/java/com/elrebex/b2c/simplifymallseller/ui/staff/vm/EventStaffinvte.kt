/*
 * Declares an empty class in the staff view-model package, with no members.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff.vm

class EventStaffinvte {
}
