/*
 * Drives the seller's home screen for one shop: it styles the shortcut tiles, observes five view
 * models and sends taps to other screens. updateShopInfo is the entry point, called on resume, on
 * being shown again and on an EventBus event. With no stored shop id it asks for the shop list.
 * Otherwise it renders the data cached in AccountManager at once and then requests fresh detail,
 * counts and income. A successful detail response saves the shop into AccountManager before
 * re-rendering, and every successful update request leads to a new detail request. setShopState
 * switches between the content layout and the empty/audit layout.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment.home

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseStatusBarFragment
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsListActivity
import com.elrebex.b2c.simplifymallseller.ui.income.DiaryIncomeInfoViewModel
import com.elrebex.b2c.simplifymallseller.ui.location.LocationActivity
import com.elrebex.b2c.simplifymallseller.ui.location.SelectBin
import com.elrebex.b2c.simplifymallseller.ui.order.OrderListActivity
import com.elrebex.b2c.simplifymallseller.ui.order.RefundApplyActivity
import com.elrebex.b2c.simplifymallseller.ui.order.ScanOrderSelfPickActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.EventShopInfoUpdate
import com.elrebex.b2c.simplifymallseller.ui.shop.ShopInfoUpdateViewModel
import com.elrebex.b2c.simplifymallseller.ui.shop.ShopInfoViewModel
import com.elrebex.b2c.simplifymallseller.ui.shop.ShopListViewModel
import com.elrebex.b2c.simplifymallseller.ui.shop.ShopWeekday
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.CreateshopActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsAddActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.ImproveShopInfoActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.NoticeActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.SwitchShopActivity
import com.elrebex.b2c.simplifymallseller.ui.staff.activity.StaffListActivity
import com.elrebex.b2c.simplifymallseller.util.CenterImageSpan
import com.elrebex.b2c.simplifymallseller.util.ChangeTypeDialog
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.commonuimoudle.ext.radius
import com.elrebex.commonuimoudle.ext.startAct
import com.elrebex.commonuimoudle.ext.startAct4Result
import com.elrebex.commonuimoudle.ext.week
import com.elrebex.commonutils.toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class HomeFragment : BaseStatusBarFragment() {

    /**
     * Filled from the latest successful detail response or from the LocationActivity result, and
     * sent back to LocationActivity as "info"; it stays null until one of these happens.
     */
    var selectBin: SelectBin? = null
    private val vmShopList by lazyVM(ShopListViewModel::class.java)
    private val vmShopInfo by lazyVM(ShopInfoViewModel::class.java)
    private val vmShopInfoUpdate by lazyVM(ShopInfoUpdateViewModel::class.java)
    private val vmShopOperate by lazyVM(ShopOperateViewModel::class.java)
    private val vmFund by lazyVM(DiaryIncomeInfoViewModel::class.java)

    /**
     * Holds the last detail response's notice, which NoticeActivity receives as "notice"; it
     * becomes null if the response has none.
     */
    var notice: String? = ""
    override fun getContentView(): Int = R.layout.mian_home_frag

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .navigationBarColor(R.color.white)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    /**
     * Builds two-part text: s0 is bold, and s1 gets size qb_px_32 and color white60. For s0 =
     * "新增商品\n" (length 5) and s1 = "Add product", bold covers 0..5 and the other two spans cover 5
     * to the end.
     */
    private fun tab(tv: TextView, s0: CharSequence, s1: CharSequence) {
        val ssb = SpannableStringBuilder()
        val ss = StyleSpan(Typeface.BOLD)
        val start = ssb.length
        ssb.append(s0)
        ssb.setSpan(ss, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val spans = arrayOf(
            AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_32)),
            ForegroundColorSpan(ContextCompat.getColor(idCtx, R.color.white60))
        )
        val start1 = ssb.length
        ssb.append(s1)
        // Each span covers the same s1 range; the array holds two distinct span objects, one for
        // size and one for color.
        spans.forEach { span ->
            ssb.setSpan(span, start1, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        tv.text = ssb
    }

    override fun initListener() {
        // Pads the container top by the status bar height so the content starts below the status
        // bar.
        view?.findViewById<LinearLayout>(R.id.home_frag_container)?.updatePadding(top = statusBarHeight)
        requireView().findViewById<View>(R.id.iv_shop_img).radius(
            idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_16).toFloat()
        )

        tab(requireView().findViewById(R.id.tv_add_goods), "新增商品\n", "Add product")
        tab(requireView().findViewById(R.id.tv_shop_notice), "店铺公告\n", "Shop announcement")
        tab(requireView().findViewById(R.id.tv_shop_management), "店铺管理\n", "Store management")
        tab(requireView().findViewById(R.id.tv_staff_management), "员工管理\n", "Staff management")

        // Square icon size in pixels; the bounds set below decide how large the image span draws.
        val qb_54 = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_54)
        val tvSaoMa = requireView().findViewById<TextView>(R.id.tv_sao_ma_qu_huo)
        val saoMa = SpannableStringBuilder("扫描取货\n")
        // The !! throws if the drawable cannot be loaded.
        val d = ContextCompat.getDrawable(idCtx, R.drawable.data_list_icon_zhensao)!!
        d.setBounds(0, 0, qb_54, qb_54)
        var span = CenterImageSpan(d)
        // A single space is appended as the character the image span replaces; with "扫描取货\n"
        // (length 5) the span covers 5..6, putting the icon on the second line.
        var start = saoMa.length
        saoMa.append(" ")
        saoMa.setSpan(span, start, saoMa.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvSaoMa.text = saoMa

        val tvAdd = requireView().findViewById<TextView>(R.id.tv_add_goods)
        val add = SpannableStringBuilder("新增商品\n")
        val dAdd = ContextCompat.getDrawable(idCtx, R.drawable.data_list_icon_add)!!
        dAdd.setBounds(0, 0, qb_54, qb_54)
        span = CenterImageSpan(dAdd)
        start = add.length
        add.append(" ")
        add.setSpan(span, start, add.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvAdd.text = add

        // Each view listed here is handed to addClick with this fragment, and onClick below
        // branches on these ids.
        addClick(
            this,
            requireView().findViewById(R.id.tv_add_goods),
            requireView().findViewById(R.id.tv_shop_notice),
            requireView().findViewById(R.id.tv_shop_management),
            requireView().findViewById(R.id.tv_staff_management),
            requireView().findViewById(R.id.iv_right),
            requireView().findViewById(R.id.tv_select_shop),
            requireView().findViewById(R.id.tv_shop_status),
            requireView().findViewById(R.id.tv_shop_opening_time),
            requireView().findViewById(R.id.tv_shop_edit),
            requireView().findViewById(R.id.iv_local),
            requireView().findViewById(R.id.tv_order_manager),
            requireView().findViewById(R.id.tv_dai_bei_huo),
            requireView().findViewById(R.id.tv_sao_ma_qu_huo),
            requireView().findViewById(R.id.tv_tui_kuan_shen_qing),
            requireView().findViewById(R.id.tv_shang_jia_zhong),
            requireView().findViewById(R.id.tv_wei_shang_jia),
            requireView().findViewById(R.id.tv_fund_flow)
        )

        // Pull-to-refresh on the empty/audit layout re-requests detail for the stored shop id; the
        // header closes after 300 ms whatever the response.
        requireView().findViewById<SmartRefreshLayout>(R.id.l_empty).apply {
            setEnableRefresh(true)
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                vmShopInfo.req(AccountManager.shopId)
                finishRefresh(300)
            }
            setEnableLoadMore(false)
        }
    }

    /**
     * Attaches every observer; the shared span array (dark text color and qb_px_64 size) styles
     * the number line of the four count tiles.
     */
    override fun onLazyLoad() {
        val span = arrayOf(
            ForegroundColorSpan(ContextCompat.getColor(idCtx, R.color.color_text_33333)),
            AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_64))
        )
        // Renders label plus count, with "0" when the value is null; for "待备货\n" (length 4) plus
        // "12" the spans cover 4..6.
        vmShopOperate.ldWaitGoodsReady.observe(this) {
            requireView().findViewById<TextView>(R.id.tv_dai_bei_huo).text =
                SpannableStringBuilder("待备货\n").apply {
                    val start = length
                    append(it ?: "0")
                    span.forEach { span ->
                        setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
        }

        vmShopOperate.ldApplyDrawback.observe(this) {
            requireView().findViewById<TextView>(R.id.tv_tui_kuan_shen_qing).text =
                SpannableStringBuilder("退款申请\n").apply {
                    val start = length
                    append(it ?: "0")
                    span.forEach { span ->
                        setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
        }

        vmShopOperate.ldOnTheShelf.observe(this) {
            requireView().findViewById<TextView>(R.id.tv_shang_jia_zhong).text =
                SpannableStringBuilder("上架中\n").apply {
                    val start = length
                    append(it ?: "0")
                    span.forEach { span ->
                        setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
        }

        vmShopOperate.ldNotShelf.observe(this) {
            requireView().findViewById<TextView>(R.id.tv_wei_shang_jia).text =
                SpannableStringBuilder("未上架\n").apply {
                    val start = length
                    append(it ?: "0")
                    span.forEach { span ->
                        setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
        }

        // After a successful status or location update, re-requests detail so the screen shows the
        // saved values.
        vmShopInfoUpdate.ldPage.observe(this) {
            if (RespCode.isSuccess(it.first?.code)) {
                vmShopInfo.req(AccountManager.shopId)
            }
        }

        // No shop yet opens CreateshopActivity; otherwise detail is requested for the first shop,
        // using "" if its id is null. A failed response shows state "2" with the message.
        vmShopList.ldPage.observe(this) {
            if (RespCode.isSuccess(it?.code)) {
                val shopList = it?.data?.shopList
                if (shopList.isNullOrEmpty()) {
                    context?.startAct(CreateshopActivity::class.java)
                } else {
                    vmShopInfo.req((shopList.first()).shopId ?: "")
                }
            } else {
                setShopState("2", it?.msg)
            }
        }

        //店铺详细信息
        vmShopInfo.ldPage.observe(this) {
            // On success the location fields become selectBin and the content layout is shown.
            if (RespCode.isSuccess(it?.code)) {
                val bin = it?.data
                notice = bin?.notice
                val provinceCode = bin?.provinceCode
                val province = bin?.province
                val cityCode = bin?.cityCode
                val city = bin?.city
                val areaCode = bin?.areaCode
                val area = bin?.area
                val address = bin?.address
                val longitude: Double = try {
                    (bin?.longitude?.toDouble()) ?: 0.0
                } catch (e: Exception) {
                    0.0
                }
                val latitude: Double = try {
                    (bin?.latitude?.toDouble()) ?: 0.0
                } catch (e: Exception) {
                    0.0
                }
                val shopName = bin?.shopName
                selectBin = SelectBin(
                    provinceCode,
                    province,
                    cityCode,
                    city,
                    areaCode,
                    area,
                    address,
                    longitude,
                    latitude,
                    shopName
                )
                setShopState("0", it?.msg)
                // saveShop must run before setShopInfo, because setShopInfo reads only
                // AccountManager; null data returns early, so the previously cached shop stays on
                // screen.
                AccountManager.saveShop(it?.data ?: return@observe)
                setShopInfo()
            } else if (it?.code == "4") {
                val shopName = it.data?.shopName ?: ""
                setShopState("4", shopName)
            } else {
                setShopState(it?.code ?: "2", it?.msg)
            }
        }

        vmFund.ldPage.observe(this) {
            // Builds "今收" + "￥" at size qb_px_36 + the income formatted through
            // priceLong().price(). tab then makes this whole text bold and adds "\n资金流水" in the
            // small white60 style.
            val tvFundFlow = SpannableStringBuilder("今收").apply {
                val span = AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_36))
                val start = length
                append("￥")
                setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(it?.getData()?.dirayIncome.priceLong().price())
            }

            val tv = requireView().findViewById<TextView>(R.id.tv_fund_flow)
            tab(tv, tvFundFlow, "\n资金流水")
        }
    }

    /**
     * Uses only AccountManager values, so updateShopInfo can show cached data before any response
     * arrives; img_could_store shows while loading and on error.
     */
    private fun setShopInfo() {
        Glide.with(requireView().findViewById<ImageView>(R.id.iv_shop_img))
            .load(AccountManager.shopImg)
            .placeholder(R.drawable.img_could_store)
            .error(R.drawable.img_could_store)
            .into(requireView().findViewById<ImageView>(R.id.iv_shop_img))

        requireView().findViewById<TextView>(R.id.tv_shop_name)
            .text = AccountManager.shopName
        requireView().findViewById<TextView>(R.id.tv_shop_desc)
            .text = AccountManager.shopDesc

        setShopOpera()
        // shopBusinessType "3" shows the location button in place of the status arrow; INVISIBLE
        // keeps the hidden view's space.
        if (AccountManager.shopBusinessType == "3") {
            view?.findViewById<View>(R.id.iv_local)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.iv_right)?.visibility = View.INVISIBLE
        } else {
            view?.findViewById<View>(R.id.iv_local)?.visibility = View.INVISIBLE
            view?.findViewById<View>(R.id.iv_right)?.visibility = View.VISIBLE
        }
    }

    private fun setShopOpera() {
        // operaState "1" and "2" show fixed texts; any other value derives the status from the
        // weekly schedule stored as JSON.
        if (AccountManager.operaState == "1") {
            requireView().findViewById<ImageView>(R.id.iv_dot)
                .setImageResource(R.drawable.ic_sy_yyzt_hd)
            requireView().findViewById<TextView>(R.id.tv_shop_status)
                .text = "营业中"
            requireView().findViewById<TextView>(R.id.tv_shop_opening_time)
                .text = "变更营业状态"
        } else if (AccountManager.operaState == "2") {
            requireView().findViewById<ImageView>(R.id.iv_dot)
                .setImageResource(R.drawable.ic_sy_yyzt_xxz)
            requireView().findViewById<TextView>(R.id.tv_shop_status)
                .text = "休息中"
            requireView().findViewById<TextView>(R.id.tv_shop_opening_time)
                .text = "休息一下，更好出发"
        } else {
            // Gson parses AccountManager.shopWeekDay into the list read by the three calculator
            // methods.
            val list: List<ShopWeekday> =
                Gson().fromJson(AccountManager.shopWeekDay, object : TypeToken<List<ShopWeekday>>() {}.type)
            val shopOpera = calculatorShopOpera(list)
            if (shopOpera == "休息中") {
                requireView().findViewById<ImageView>(R.id.iv_dot)
                    .setImageResource(R.drawable.ic_sy_yyzt_xxz)
            } else {
                requireView().findViewById<ImageView>(R.id.iv_dot)
                    .setImageResource(R.drawable.ic_sy_yyzt_hd)
            }
            // Status line: computed label, then "「自动」" at qb_px_37, then the opening time range at
            // qb_px_35, both in normal style.
            requireView().findViewById<TextView>(R.id.tv_shop_status)
                .text = SpannableStringBuilder(shopOpera).apply {
                val start = length
                append("「自动」")
                val span = arrayOf(
                    AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_37)),
                    StyleSpan(Typeface.NORMAL)
                )

                span.forEach { span ->
                    setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                val span1 = arrayOf(
                    AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_35)),
                    StyleSpan(Typeface.NORMAL)
                )
                val start1 = length
                append(calculatorTime(list))
                span1.forEach { span ->
                    setSpan(span, start1, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            requireView().findViewById<TextView>(R.id.tv_shop_opening_time)
                .text = calculatorWeekday(list)
        }
    }

    /**
     * Joda's dayOfWeek runs 1 for Monday to 7 for Sunday, matching weekDay. The status starts as
     * "休息中", and any entry for today whose window contains now switches it to "营业中". Entries that
     * fail to parse are skipped.
     */
    private fun calculatorShopOpera(list: List<ShopWeekday>): String {
        val dateTime = DateTime()
        val currWeekday = dateTime.dayOfWeek
        var status = "休息中"
        val fm = DateTimeFormat.forPattern("HH:mm")
        list.forEach {
            if (it.weekDay == currWeekday) {
                val currTime = dateTime.millisOfDay
                try {
                    val openTime = LocalTime.parse(it.open(), fm).millisOfDay
                    val closeTime = LocalTime.parse(it.close(), fm).millisOfDay
                    // Same-day window with inclusive ends: 09:00-21:00 at exactly 21:00 counts as
                    // open.
                    if (openTime < closeTime) {
                        if (openTime <= currTime && currTime <= closeTime) {
                            status = "营业中"
                        }
                    } else {
                        // opening hours run past midnight
                        if (currTime >= openTime || currTime <= closeTime) {
                            status = "营业中"
                        }
                    }
                } catch (e: Throwable) {
                    // unparsable times leave the status unchanged
                }
            }
        }
        return status
    }

    /**
     * Shows only the first entry's times, whatever the weekday; an empty list yields
     * "00:00-24:00".
     */
    private fun calculatorTime(list: List<ShopWeekday>): String = if (list.isNotEmpty()) {
        list[0].open() + "-" + list[0].close()
    } else {
        "00:00-24:00"
    }

    /**
     * Puts entries into seven slots by weekDay, ignoring values outside 1..7, with a later
     * duplicate replacing an earlier one. It then walks Monday to Sunday, grouping consecutive
     * days: runs of three or more become "周X至周Y", shorter runs list each day, and pieces are
     * joined with "、".
     */
    private fun calculatorWeekday(list: List<ShopWeekday>): String {
        val tmps: MutableList<ShopWeekday> = mutableListOf()
        val weekdays = arrayOfNulls<ShopWeekday>(7)
        list.forEach {
            if (it.weekDay in 1..7) {
                weekdays[it.weekDay - 1] = it
            }
        }

        val stringBuilder = StringBuilder()
        /**
         * 周一对应 weekday 1
         * 周日对应 weekday 7
         */
        var lastWeekdayIndex = 0
        // Trace for weekDays 1,2,3,5,6: days 1-3 chain because lastWeekdayIndex equals weekDay-1.
        // Day 5 breaks the chain and flushes 1..3 as a range, and days 5 and 6 are listed singly
        // by the final flush.
        weekdays.forEach {
            if (it == null) return@forEach
            // lastWeekdayIndex holds the previous present day's number, so equality with weekDay-1
            // means this day directly follows it. Starting at 0 lets Monday begin the first run.
            if (lastWeekdayIndex == it.weekDay - 1) {
                tmps.add(it)
            } else {
                // A gap flushes the pending run; with an empty run, as when Monday is absent,
                // nothing is appended.
                if (tmps.size >= 3) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("、")
                    }
                    stringBuilder.append("周${tmps[0].weekDay.week()}至周${tmps.last().weekDay.week()}")
                } else {
                    tmps.forEach { shopWeekday ->
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append("、")
                        }
                        stringBuilder.append("周${shopWeekday.weekDay.week()}")
                    }
                }
                tmps.clear()
                tmps.add(it)
            }
            lastWeekdayIndex = it.weekDay
        }
        // Flushes the last run under the same three-or-more rule.
        if (tmps.size >= 3) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append("、")
            }
            stringBuilder.append("周${tmps[0].weekDay.week()}至周${tmps.last().weekDay.week()}")
        } else {
            tmps.forEach { shopWeekday ->
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("、")
                }
                stringBuilder.append("周${shopWeekday.weekDay.week()}")
            }
        }
        tmps.clear()
        return stringBuilder.toString()
    }

    /**
     * "0" shows the content layout cl and hides l_empty. Any other code does the reverse and hands
     * the code, the l_audit view and msg to shopStatus.
     */
    private fun setShopState(code: String, msg: String? = null) {
        if (code == "0") {
            view?.findViewById<View>(R.id.cl)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.l_empty)?.visibility = View.GONE
        } else {
            view?.findViewById<View>(R.id.cl)?.visibility = View.GONE
            view?.findViewById<View>(R.id.l_empty)?.visibility = View.VISIBLE
            shopStatus(code, requireView().findViewById(R.id.l_audit), msg)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_order_manager -> startAct(OrderListActivity::class.java)
            R.id.tv_sao_ma_qu_huo -> startAct(ScanOrderSelfPickActivity::class.java)
            // Opens the order list with "index" 1; the goods tiles below pass 0 or 1 the same way.
            R.id.tv_dai_bei_huo -> {
                requireContext().startAct(OrderListActivity::class.java) {
                    putInt("index", 1)
                }
            }

            R.id.tv_tui_kuan_shen_qing -> startAct(RefundApplyActivity::class.java)

            R.id.tv_shang_jia_zhong -> {
                requireContext().startAct(GoodsListActivity::class.java) {
                    putInt("index", 0)
                }
            }

            R.id.tv_wei_shang_jia -> {
                requireContext().startAct(GoodsListActivity::class.java) {
                    putInt("index", 1)
                }
            }

            R.id.tv_staff_management -> startAct(StaffListActivity::class.java)
            R.id.tv_select_shop -> {
                // The result callback calls finishAct only when SwitchShopActivity returns
                // RESULT_OK.
                requireActivity().startAct4Result(SwitchShopActivity::class.java) { requestCode, resultCode, data ->
                    if (resultCode == Activity.RESULT_OK)
                        finishAct()
                }
            }

            R.id.tv_fund_flow -> {
                ToastUtils.normal("该功能暂未开放")
            }

            R.id.tv_shop_management,
            R.id.tv_shop_edit -> {
                startAct(ImproveShopInfoActivity::class.java)
            }

            R.id.iv_right,
            R.id.tv_shop_status,
            R.id.tv_shop_opening_time -> {
                // The dialog starts from the current operaState. The picked value is sent as
                // opreatingState with operateType "2", and a successful reply triggers a detail
                // reload through the ldPage observer.
                ChangeTypeDialog(requireActivity(), AccountManager.operaState) {
                    vmShopInfoUpdate.req(
                        shopId = AccountManager.shopId,
                        shopUserId = AccountManager.accountUserInfo_orgUserId,
                        operateType = "2",
                        opreatingState = it
                    )
                }.show()
            }

            R.id.iv_local -> {
                local()
            }

            R.id.tv_shop_notice -> {
                requireContext().startAct(NoticeActivity::class.java) {
                    putString("notice", notice)
                }
            }

            R.id.tv_add_goods -> {
                GoodsAddActivity.start(requireContext())
            }

        }
    }

    /**
     * Opens LocationActivity with the current selectBin. A result without an "address" SelectBin
     * changes nothing. Otherwise the pick replaces selectBin and all its location fields are sent
     * with operateType "1"; shopName is not part of the request.
     */
    private fun local() {
        activity?.startAct4Result(LocationActivity::class.java,
            {
                putParcelable("info", selectBin)
            }) { requestCode, resultCode, data ->
            val selectBin = data?.getParcelableExtra<SelectBin>("address") ?: return@startAct4Result
            this@HomeFragment.selectBin = selectBin
            vmShopInfoUpdate.req(
                shopId = AccountManager.shopId,
                shopUserId = AccountManager.accountUserInfo_orgUserId,
                operateType = "1",
                address = selectBin.address,
                area = selectBin.area,
                areaCode = selectBin.areaCode,
                city = selectBin.city,
                cityCode = selectBin.cityCode,
                latitude = selectBin.latitude,
                longitude = selectBin.longitude,
                province = selectBin.province,
                provinceCode = selectBin.provinceCode
            )
        }
    }

    /**
     * Delivered on the main thread, so the view updates inside updateShopInfo can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShopChange(event: EventShopInfoUpdate) {
        updateShopInfo()
    }

    override fun onResume() {
        super.onResume()
        updateShopInfo()
    }

    /**
     * Being shown again through a hide/show switch calls this rather than onResume, so both paths
     * refresh.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateShopInfo()
        }
    }

    fun updateShopInfo() {
        // An empty shop id takes the shop-list path, whose observer either opens shop creation or
        // requests the first shop's detail.
        if (AccountManager.shopId.isEmpty()) {
            vmShopList.req()
        } else {
            // Cached values are drawn first, then detail, operating counts and income are
            // requested for the same shop id.
            setShopInfo()
            vmShopInfo.req(AccountManager.shopId)
            vmShopOperate.req(AccountManager.shopId)
            vmFund.req(shopId = AccountManager.shopId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view's lifetime and undone in onDestroyView, so events only
        // arrive while the views updated by updateShopInfo exist.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

}
