/*
 * EaseUser subtype that lowercases its username before passing it on; a null name throws
 * NullPointerException.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {
    
    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
