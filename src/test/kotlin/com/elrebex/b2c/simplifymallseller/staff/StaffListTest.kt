/*
 * Runs the staff list, invite and detail screens for shop 2001 against the test server, signed in
 * as the owner (OWNER_PHONE) or as a staff member who joined by invitation. Screens are chained by
 * taking the intent a screen started from its shadow and building the next activity with it. The
 * list is paused meanwhile, then resumed, and the test polls until it shows the change. Each test
 * polls with waitUntil for server answers and checks both the adapter's rows and the server's
 * state.
 */
package com.elrebex.b2c.simplifymallseller.staff

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.staff.StaffListAdapter
import com.elrebex.b2c.simplifymallseller.ui.staff.activity.StaffDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.staff.activity.StaffInviteActivity
import com.elrebex.b2c.simplifymallseller.ui.staff.activity.StaffListActivity
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 42-44: staff list, invite from the list, staff detail with delete; owner-only actions. */
class StaffListTest : AppTestBase() {

    /**
     * Logs in as phone and copies isOwner from the server's record for that phone, as the home
     * screen would; first throws if the phone is not yet on shop 2001's staff.
     */
    private fun signIn(phone: String = OWNER_PHONE) {
        login(phone)
        AccountManager.shopId = "2001"
        // the home screen saves this from shopInfo (AccountManager.saveShop)
        AccountManager.shopOwner = server.state().staffOf("2001").first { it.get("phoneNum").asString == phone }.get("isOwner").asString
    }

    /**
     * Reads the rows through the adapter, not the views, so the checks do not depend on the
     * RecyclerView having been laid out.
     */
    private fun adapter(act: StaffListActivity) =
        act.findViewById<RecyclerView>(R.id.recycler_view).adapter as StaffListAdapter

    @Test
    fun invitedStaffMemberAppearsPendingInTheList() {
        signIn()
        val list = Robolectric.buildActivity(StaffListActivity::class.java).setup()
        // Polls until the first load from the server has filled the list.
        waitUntil { adapter(list.get()).data.isNotEmpty() }
        list.get().findViewById<View>(R.id.btn_more).performClick()
        // The started intent is only recorded, not run, so the test builds the invite screen
        // itself from that intent.
        val started = shadowOf(list.get()).nextStartedActivity
        assertEquals(StaffInviteActivity::class.java.name, started.component?.className)

        list.pause()
        val invite = Robolectric.buildActivity(StaffInviteActivity::class.java, started).setup().get()
        invite.findViewById<View>(R.id.l_name).findViewById<EditText>(R.id.et).setText("陈晨")
        invite.findViewById<View>(R.id.l_job).findViewById<EditText>(R.id.et).setText("收银")
        invite.findViewById<View>(R.id.l_tel).findViewById<EditText>(R.id.et).setText("13912340011")
        invite.findViewById<Button>(R.id.btn).performClick()
        // Picks the SMS option in the dialog that opens after confirming, rather than the QR
        // option.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sms).performClick()
        waitUntil { invite.isFinishing }
        // The invite screen finishes and shows this toast once the server has answered.
        assertEquals("已发送", ShadowToast.getTextOfLatestToast())

        // On resume the list is polled until the new phone appears.
        list.resume()
        waitUntil { adapter(list.get()).data.any { it.phoneNum == "13912340011" } }
        val bin = adapter(list.get()).data.first { it.phoneNum == "13912340011" }
        // Status "0" is the value the server gives an invited member; the rows for it must show
        // both the not-joined label and the invite button.
        assertEquals("0", bin.status)
        val a = adapter(list.get())
        val pos = a.data.indexOf(bin)
        // The row is created and bound by hand for the member's position, so its views exist
        // without a layout pass.
        val holder = a.onCreateViewHolder(list.get().findViewById(R.id.recycler_view), a.getItemViewType(pos))
        a.onBindViewHolder(holder, pos)
        val row = holder.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_notjoined).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_invite).visibility)
    }

    @Test
    fun deletingAStaffMemberRemovesThem() {
        signIn()
        val list = Robolectric.buildActivity(StaffListActivity::class.java).setup()
        waitUntil { adapter(list.get()).data.isNotEmpty() }
        // The member with phone 13800000002 is the one whose detail screen later shows the name
        // 刘强.
        val id = server.state().staffOf("2001").first { it.get("phoneNum").asString == "13800000002" }.get("shopStaffId").asString
        val pos = adapter(list.get()).data.indexOfFirst { it.shopStaffId == id }
        // Calls the adapter's click listener directly with a dummy view, as a row tap would, which
        // starts StaffDetailActivity.
        adapter(list.get()).getOnItemClickListener()!!.onItemClick(adapter(list.get()), View(list.get()), pos)
        val started = shadowOf(list.get()).nextStartedActivity
        assertEquals(StaffDetailActivity::class.java.name, started.component?.className)

        list.pause()
        val detail = Robolectric.buildActivity(StaffDetailActivity::class.java, started).setup().get()
        waitUntil { detail.findViewById<View>(R.id.l_name).findViewById<EditText>(R.id.et).text.toString() == "刘强" }
        detail.findViewById<TextView>(R.id.btn_more).performClick()
        // Confirms the delete in the message dialog that btn_more opens; the detail screen
        // finishes after the server answers.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_message_dialog_confirm).performClick()
        waitUntil { detail.isFinishing }
        // The server no longer knows the id, and after resume the list must drop the row too.
        assertNull(server.state().staffMember(id))

        list.resume()
        waitUntil { adapter(list.get()).data.none { it.shopStaffId == id } }
    }

    /** the owner invites [phone] (staffInvite), then that user signs in, which accepts the invitation */
    private fun joinAsStaff(phone: String) {
        // The invite is sent as the owner, so the owner must be signed in first.
        signIn()
        var answer: SuccessBean? = null
        // Posts staffInvite straight through OkGo, bypassing the invite screen; inviteType 1 is
        // sent as it stands.
        OkGo.post<SuccessBean>(APIACCOUNT.staffInvite)
            .upJson(JSONObject().put("shopId", "2001").put("phoneNum", phone).put("realName", "张伟").put("duty", "店员").put("inviteType", 1))
            .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                override fun onSuccess(response: Response<SuccessBean>) {
                    answer = response.body()
                }
            })
        // Waits for the callback, so the record exists before the invited phone signs in.
        waitUntil { answer != null }
        // Signing in with the invited phone is what accepts the invitation, and this needs the
        // record that the invite created.
        signIn(phone)
    }

    @Test
    fun onlyTheOwnerManagesStaff() {
        joinAsStaff("13800000003")
        // The joined member is not the owner, so shopOwner holds "0".
        assertEquals("0", AccountManager.shopOwner)
        val list = Robolectric.buildActivity(StaffListActivity::class.java).setup()
        waitUntil { adapter(list.get()).data.isNotEmpty() }
        // For a non-owner, the invite button is hidden.
        assertEquals(View.GONE, list.get().findViewById<View>(R.id.btn_more).visibility)
        val a = adapter(list.get())
        val owner = a.data.first { it.isOwner == "1" }
        // A bare view given the id switch_staff stands in for the switch inside the owner's row,
        // so the child-click handler takes it as a switch tap.
        a.getOnItemChildClickListener()!!.onItemChildClick(a, View(list.get()).apply { id = R.id.switch_staff }, a.data.indexOf(owner))
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast())

        val detail = Robolectric.buildActivity(StaffDetailActivity::class.java,
            android.content.Intent().putExtra("staffId", owner.shopStaffId)).setup().get()
        waitUntil { detail.findViewById<View>(R.id.l_name).findViewById<EditText>(R.id.et).text.isNotEmpty() }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btn_more).visibility)
        detail.findViewById<SwitchCompat>(R.id.switch_service).performClick()
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast())
        // After the refusal, the owner's service switch is still on.
        assertTrue(detail.findViewById<SwitchCompat>(R.id.switch_service).isChecked)
    }
}
