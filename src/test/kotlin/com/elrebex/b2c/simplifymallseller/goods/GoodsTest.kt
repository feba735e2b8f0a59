/*
 * Drives the seller's goods screens (add form, listed and unlisted tabs, search, preview) and
 * checks the result both on screen and in server.state(). Setup logs in to shop 2001 and waits for
 * OssViewModel to load the OSS endpoint, so that saved picture URLs can be checked to start with
 * it. The helpers build activities with Robolectric, act through clicks and typed text, and poll
 * with waitUntil because results arrive after the click returns. Every goods the tests create is
 * named with the 测试 prefix, and the After hook removes exactly those, so seeded goods stay for the
 * next test.
 */
package com.elrebex.b2c.simplifymallseller.goods

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.FragPagerAdapter
import com.elrebex.b2c.simplifymallseller.common.ConstantValue
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.provider.OssViewModel
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsAdapter
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsBin
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsListActivity
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsSearchActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsAddActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsPreviewActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The goods screens of the workbench against the backend replacement: add, list/delist, search, preview, delete. */
class GoodsTest : AppTestBase() {

    /**
     * Every goods added here belongs to this shop, and setup makes it the current shop.
     */
    private val shopId = "2001"

    @Before
    fun signedInWithOss() {
        login()
        AccountManager.shopId = shopId
        // as the splash screen does: bucket and endpoint from oss/getBucketName
        OssViewModel().req()
        // Later uploads read ConstantValue.AliOSSconfig, so nothing is added until its endpoint
        // equals the server's.
        waitUntil { ConstantValue.AliOSSconfig.endpoint == server.ossEndpoint() }
    }

    @After
    fun dropTestGoods() {
        // Synchronizes on the same state object that other code locks, so the removal does not
        // interleave with it.
        synchronized(server.state()) {
            // The null-safe chain skips goods without a name, and only names starting with 测试 are
            // removed.
            server.state().goods.removeIf { it.get("shopGoodsName")?.asString?.startsWith("测试") == true }
        }
    }

    // ---- helpers driving the screens ----

    private fun fillSpec(row: View, name: String, price: String) {
        // A spec row holds an editable name field and an editable price field.
        row.findViewById<EditText>(R.id.tv_contxt).setText(name)
        row.findViewById<EditText>(R.id.et_price).setText(price)
    }

    /** Opens the gallery from the photo grid and hands back one picture, as the picker does. */
    private fun pickPicture(act: GoodsAddActivity) {
        // the gallery ignores a tap within 0.8 s (wall clock) of the last one: a person would have waited
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        act.findViewById<View>(R.id.rl_add_photo).performClick()
        // The click must open PictureSelectorActivity; this also consumes that intent.
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
        // Any small file will do for the upload; its 256 bytes are not checked.
        val file = File.createTempFile("goods", ".jpg").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        val media = LocalMedia().apply {
            path = file.absolutePath
            realPath = file.absolutePath
            width = 800
            height = 800
            mimeType = "image/jpeg"
        }
        // PictureSelectionConfig.listener is the callback the add screen registered when it opened
        // the picker; calling onResult hands it the one LocalMedia.
        PictureSelectionConfig.listener.onResult(listOf(media))
    }

    private fun addForm(name: String, specs: List<Pair<String, String>>, picture: Boolean = true): GoodsAddActivity {
        val act = Robolectric.buildActivity(GoodsAddActivity::class.java).setup().get()
        act.findViewById<EditText>(R.id.et_name).setText(name)
        val rows = act.findViewById<LinearLayout>(R.id.rv_spec)
        // Row 0 is always the newest: with two specs, the first pair goes into the single starting
        // row, then ll_add_spec inserts a row above it and the second pair fills that one.
        specs.forEachIndexed { i, (specName, price) ->
            if (i > 0) act.findViewById<View>(R.id.ll_add_spec).performClick()
            fillSpec(rows.getChildAt(0), specName, price) // a new spec row goes on top
        }
        // The rules test passes false because its ten-spec form is never saved.
        if (picture) pickPicture(act)
        return act
    }

    /** Adds a goods through the add screen; [list] = submit to shelf, else save. */
    private fun addGoods(name: String, list: Boolean = false) {
        // Prices are typed in yuan; the first test checks that they arrive as 1990 and 880 cents.
        val act = addForm(name, listOf("大果" to "19.90", "小果" to "8.80"))
        // ll_grounding submits the goods straight to the shelf, while ll_preservation only saves
        // it unlisted.
        act.findViewById<View>(if (list) R.id.ll_grounding else R.id.ll_preservation).performClick()
        // The screen finishes only after the server answers; the toast then shows which of the two
        // paths ran.
        waitUntil { act.isFinishing }
        assertEquals(if (list) "上架成功" else "保存成功", ShadowToast.getTextOfLatestToast())
    }

    /** The list of the tab on show. */
    private fun recycler(act: GoodsListActivity): RecyclerView {
        val pager = act.findViewById<ViewPager>(R.id.view_pager)
        // The pager adapter keeps its fragments by index; tab 0 lists listed goods and tab 1
        // unlisted ones, as the tests' expectations show.
        val tab = (pager.adapter as FragPagerAdapter).fragments[pager.currentItem]
        return tab.requireView().findViewById(R.id.rv)
    }

    private fun RecyclerView.goods(): List<GoodsBin> = (adapter as GoodsAdapter).data

    private fun RecyclerView.itemView(name: String): View {
        // indexOfFirst gives -1 for a missing name, and then the !! below fails.
        val pos = goods().indexOfFirst { it.shopGoodsName == name }
        // A 20000-pixel-tall layout binds every row of these short lists, so any position has a
        // holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun listTab(index: Int): GoodsListActivity =
        Robolectric.buildActivity(GoodsListActivity::class.java, Intent().putExtra("index", index)).setup().get()

    private fun namesOnTab(index: Int, expect: String, present: Boolean): List<String?> {
        val act = listTab(index)
        var names: List<String?> = emptyList()
        // Keeps polling while the list is empty, so a tab with no goods at all never satisfies the
        // wait.
        waitUntil {
            names = recycler(act).goods().map { it.shopGoodsName }
            names.isNotEmpty() && (expect in names) == present
        }
        return names
    }

    private fun confirmLatestDialog() {
        // Valid only right after the click that opened the dialog, because it takes the latest
        // one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_message_dialog_confirm).performClick()
    }

    // ---- jobs ----

    @Test
    fun newGoodsWithTwoSpecsAndAPictureIsSavedUnlistedThenListed() {
        addGoods("测试水蜜桃")
        namesOnTab(1, "测试水蜜桃", true)
        namesOnTab(0, "测试水蜜桃", false)
        val saved = server.state().goods.single { it.get("shopGoodsName").asString == "测试水蜜桃" }
        // A saved goods that was not submitted has status "0".
        assertEquals("0", saved.get("status").asString)
        // yuan typed become whole cents (19.90 is not 1989)
        assertEquals(listOf(1990L, 880L), saved.getAsJsonArray("specList").map { it.asJsonObject.get("price").asLong }.sorted().reversed())
        // The picture was uploaded before the save, so the first image URL begins with the
        // endpoint loaded in setup.
        assertTrue(saved.get("firstImageUrl").asString.startsWith(server.ossEndpoint()))

        // list it from the 未上架 tab
        val unlisted = listTab(1)
        waitUntil { recycler(unlisted).goods().any { it.shopGoodsName == "测试水蜜桃" } }
        // btn_up lists the goods: it leaves tab 1 and shows on tab 0.
        recycler(unlisted).itemView("测试水蜜桃").findViewById<View>(R.id.btn_up).performClick()
        waitUntil { recycler(unlisted).goods().none { it.shopGoodsName == "测试水蜜桃" } }
        namesOnTab(0, "测试水蜜桃", true)
    }

    @Test
    fun submittedGoodsIsListedAndDelistingAsksFirst() {
        addGoods("测试脆冬枣", list = true)
        val listed = listTab(0)
        waitUntil { recycler(listed).goods().any { it.shopGoodsName == "测试脆冬枣" } }
        recycler(listed).itemView("测试脆冬枣").findViewById<View>(R.id.btn_down).performClick()
        // nothing changes until the question is confirmed
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper has run idle, the record is still "1", the listed status, so the click
        // alone sent nothing.
        assertEquals("1", server.state().goods.single { it.get("shopGoodsName").asString == "测试脆冬枣" }.get("status").asString)
        confirmLatestDialog()
        waitUntil { recycler(listed).goods().none { it.shopGoodsName == "测试脆冬枣" } }
        namesOnTab(1, "测试脆冬枣", true)
    }

    @Test
    fun searchFindsTheGoodsByNameAndOpensItsPreview() {
        addGoods("测试黄心猕猴桃")
        addGoods("测试红心猕猴桃", list = true) // listed: not found from the unlisted tab
        // The status extra "0" restricts the search to unlisted goods, so only the saved one
        // matches, although both names contain the query.
        val act = Robolectric.buildActivity(GoodsSearchActivity::class.java, Intent().putExtra("status", "0")).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.recycler_view)
        // Typing alone starts the search; no button is pressed.
        act.findViewById<EditText>(R.id.et).setText("猕猴桃")
        waitUntil { rv.goods().map { it.shopGoodsName } == listOf("测试黄心猕猴桃") }

        rv.itemView("测试黄心猕猴桃").performClick()
        var started: Intent? = null
        // nextStartedActivity pops the intent, so also keeps it before the poll ends.
        waitUntil { shadowOf(act).nextStartedActivity?.also { started = it } != null }
        assertEquals(GoodsPreviewActivity::class.java.name, started!!.component?.className)
        // Building the preview from that very intent checks that its extras are enough to show the
        // name.
        val preview = Robolectric.buildActivity(GoodsPreviewActivity::class.java, started).setup().get()
        assertEquals("测试黄心猕猴桃", preview.findViewById<TextView>(R.id.tv_context).text.toString())
    }

    @Test
    fun deleteRemovesAnUnlistedGoods() {
        addGoods("测试沙糖桔")
        val id = server.state().goods.single { it.get("shopGoodsName").asString == "测试沙糖桔" }.get("shopGoodsId").asString
        // This search has no status extra, unlike the one in the previous test.
        val search = Robolectric.buildActivity(GoodsSearchActivity::class.java).setup().get()
        val rv = search.findViewById<RecyclerView>(R.id.recycler_view)
        search.findViewById<EditText>(R.id.et).setText("沙糖桔")
        waitUntil { rv.goods().any { it.shopGoodsId == id } }
        rv.itemView("测试沙糖桔").performClick()
        var started: Intent? = null
        waitUntil { shadowOf(search).nextStartedActivity?.also { started = it } != null }

        val preview = Robolectric.buildActivity(GoodsPreviewActivity::class.java, started).setup().get()
        val del = preview.findViewById<View>(R.id.iv_del)
        // The delete icon shows for an unlisted goods; addFormRules checks that a listed one hides
        // it.
        assertEquals(View.VISIBLE, del.visibility)
        del.performClick()
        confirmLatestDialog()
        waitUntil { preview.isFinishing }
        // Deleting sets status "3" on the server record instead of removing it, so goods(id) still
        // finds it.
        assertEquals("3", server.state().goods(id).get("status").asString)
        namesOnTab(1, "测试沙糖桔", false)
    }

    // ---- the add form's rules ----

    @Test
    fun addFormRules() {
        // spec name of 2-20 characters
        var act = addForm("测试规则", listOf("A" to "5"))
        // "A" is under the 2-character minimum, so the save is refused with a toast and the screen
        // stays open.
        act.findViewById<View>(R.id.ll_preservation).performClick()
        assertEquals("请输入2-20字的规格描述", ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)

        // price at least 0.01
        act = addForm("测试规则", listOf("规格一" to "0"))
        // A price of "0" is refused because it is below 0.01.
        act.findViewById<View>(R.id.ll_preservation).performClick()
        assertEquals("请输入大于0.01的数字", ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)

        // at most 10 specs
        act = addForm("测试规则", (1..10).map { "规格$it" to "1" }, picture = false)
        assertEquals(10, act.findViewById<LinearLayout>(R.id.rv_spec).childCount)
        // An eleventh click is refused, and the row count stays at 10.
        act.findViewById<View>(R.id.ll_add_spec).performClick()
        assertEquals("最多添加10种规格", ShadowToast.getTextOfLatestToast())
        assertEquals(10, act.findViewById<LinearLayout>(R.id.rv_spec).childCount)
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, no goods of that name exists, so none of the three refused forms reached
        // the server.
        assertNull(server.state().goods.firstOrNull { it.get("shopGoodsName").asString == "测试规则" })

        // a listed goods offers neither edit nor delete: not in its list row, not on its preview
        addGoods("测试上架规则", list = true)
        val listed = listTab(0)
        waitUntil { recycler(listed).goods().any { it.shopGoodsName == "测试上架规则" } }
        val row = recycler(listed).itemView("测试上架规则")
        // A listed row hides btn_edit entirely (GONE).
        assertEquals(View.GONE, row.findViewById<View>(R.id.btn_edit).visibility)
        row.performClick()
        var started: Intent? = null
        waitUntil { shadowOf(listed).nextStartedActivity?.also { started = it } != null }
        val preview = Robolectric.buildActivity(GoodsPreviewActivity::class.java, started).setup().get()
        assertEquals(View.GONE, preview.findViewById<View>(R.id.iv_del).visibility)
        assertEquals(View.GONE, preview.findViewById<View>(R.id.fl_edit).visibility)
        // The listed goods really was stored, so the GONE checks above concern an existing goods
        // rather than a failed save.
        assertNotNull(server.state().goods.firstOrNull { it.get("shopGoodsName").asString == "测试上架规则" })
    }
}
