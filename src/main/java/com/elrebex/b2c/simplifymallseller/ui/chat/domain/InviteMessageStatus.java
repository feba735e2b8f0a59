/*
 * Enum with no constants, so null is its only possible value.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat.domain;

public enum InviteMessageStatus {
    ;
}
