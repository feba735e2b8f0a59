/*
 * Holds one search result row: chat id, avatar, nickname, last message, time.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment.home

class SearchMsgBean(
    var huanxinId: String,
    var avatar: String,
    var nick: String,
    var msg: String,
    var time: String
)
