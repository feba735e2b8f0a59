package com.elrebex.b2c.simplifymallseller.income

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog

/** Income tests: the owner of shop 2001 signed in; helpers over the backend's account state and the screens. */
abstract class IncomeTestBase : AppTestBase() {

    companion object {
        const val SHOP = "2001"
    }

    /**
     * Every screen under test queries shop 2001, whatever shop the login picked.
     */
    fun signIn() {
        login()
        AccountManager.shopId = SHOP
    }

    fun shop(): JsonObject = server.state().shop(SHOP)

    fun balance(): Long = server.state().availableAmount(SHOP)

    /** The shop's WeChat wallet as the backend keeps it after a binding. */
    fun bindWalletOnServer() {
        val w = JsonObject()
        w.addProperty("openid", "o-test-wallet")
        w.addProperty("nickName", "微信用户")
        w.addProperty("headImageUrl", "")
        w.addProperty("realName", "王丽")
        shop().add("wechat", w)
    }

    fun unbindWalletOnServer() {
        shop().remove("wechat")
    }

    /** The dialog that is showing with a view of [id], once it is up. */
    fun showingDialogWith(id: Int): Dialog {
        // Requires the dialog to be showing and to hold [id], so an older or dismissed dialog does
        // not match.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        // Not null here, since the wait above only ends once a dialog is up.
        return ShadowDialog.getLatestDialog()
    }

    /** Texts of the views under [v] that show some. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotEmpty() }

    /** The row of [rv] showing [text]: each position is scrolled to and laid out in turn. */
    fun rowWith(rv: RecyclerView, text: String): View {
        // Texts of the rows checked, reported if none matches.
        val seen = ArrayList<List<String>>()
        for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
            // Only laid-out positions have view holders. Scrolling to row i and laying out at a
            // fixed 1080×1920 makes it exist.
            rv.scrollToPosition(i)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            // A position that still has no view holder is skipped, not failed.
            val row = rv.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            // Substring match; the first matching row wins.
            if (texts(row).any { it.contains(text) }) return row
            seen.add(texts(row))
        }
        // Also fails on an empty or missing adapter.
        error("no row with $text in $seen")
    }
}
