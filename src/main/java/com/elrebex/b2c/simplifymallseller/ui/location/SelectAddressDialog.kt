/*
 * Builds a bottom dialog that walks the user down an administrative hierarchy: province, then
 * city, then district. req marks the dialog busy and asks SelectAddressViewModel for the children
 * of a parent code, and the observer obs then fills the RecyclerView and clears the busy flag.
 * Tapping a list item stores that level and loads its children. Tapping a header row clears that
 * level and every level below it, then reloads that level's choices. checkAddress redraws the
 * header rows from the selection fields after each change.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonutils.toast.ToastUtils

class SelectAddressDialog(private val act: AppCompatActivity, private val txtCallback: (AddressBin, AddressBin) -> Unit) : BaseDialog.Builder<SearchLocationDialog>(act), View.OnClickListener {
    private val vm: SelectAddressViewModel by act.lazyVM()
    var province : AddressBin? = null
    var city : AddressBin? = null
    var district : AddressBin? = null
    var street : AddressBin? = null
    lateinit var vProvince : ConstraintLayout
    lateinit var vCity : ConstraintLayout
    lateinit var vDistrict : ConstraintLayout
    lateinit var vStreet : ConstraintLayout
    lateinit var rv : RecyclerView
    private val mAdapter = SelectAddressAdapter()
    /**
     * True from req until obs receives a response; item taps are ignored meanwhile, so a tap
     * cannot pick from the list that is being replaced.
     */
    var loading = false
    /**
     * The list is replaced on every response, success or not, and a toast shows the server
     * message, or a fixed fallback text, when the code is not a success code.
     */
    private val obs = Observer<AddressBean?> {
        checkAddress()
        val data = it?.data?.administrativeDivisionList?.toMutableList()
        mAdapter.setNewInstance(data)
        if (!RespCode.isSuccess(it?.code)) {
            ToastUtils.normal(it?.msg?:"请求失败")
        }
        loading = false
    }
    init {
        setContentView(R.layout.select_address_dialog)
        setGravity(Gravity.BOTTOM)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)
        // observeForever has no lifecycle owner, so obs is removed here; otherwise it would keep
        // receiving updates after the dialog is gone.
        addOnDismissListener {
            vm.ldPage.removeObserver(obs)
        }
        // These lateinit views must be found before initListener and initData run, because both
        // reach them through checkAddress.
        vProvince = findViewById(R.id.v_province)
        vCity = findViewById(R.id.v_city)
        vDistrict = findViewById(R.id.v_district)
        vStreet = findViewById(R.id.v_street)
        rv = findViewById(com.hyphenate.easeui.R.id.rv)
        initListener()
        initData()
    }
    fun initListener() {
        rv.linear().adapter = mAdapter
        vProvince.setOnClickListener(this)
        vCity.setOnClickListener(this)
        vDistrict.setOnClickListener(this)
        // The list gets bottom padding equal to the navigation bar height, so its last rows stay
        // above the bar in this full-height dialog.
        val bottom = ImmersionBar.getNavigationBarHeight(act)
        rv.setPadding(rv.paddingLeft,rv.paddingTop,rv.paddingRight,bottom)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (loading) {
                return@setOnItemClickListener
            }
            val item = mAdapter.getItem(position)
            // Each of the three named levels stores the item and loads its children by adCode,
            // using an empty code when adCode is null; any other level is stored as street and
            // triggers no request.
            when (item.adlevel) {
                "district" -> {
                    district = item
                    req(item.adCode?:"")
                }
                "city" -> {
                    city = item
                    req(item.adCode?:"")
                }
                "province" -> {
                    province = item
                    req(item.adCode?:"")
                }
                else -> {
                    street = item
                }
            }
            // Picking a district ends the selection, so the item goes to txtCallback and the
            // dialog closes.
            if (item.adlevel == "district") {
                txtCallback(item,item)
                dismiss()
            }
            checkAddress()
        }
        checkAddress()
    }
    fun initData() {
        vm.ldPage.observeForever(obs)
        req()
    }
    /**
     * Each header row shows either the chosen name or a prompt. A chosen row shows its v_bottom
     * connector and has its text and dot disabled. For example, with a province set and city null,
     * the province row shows its name and is disabled, the city row is visible, enabled and shows
     * its prompt, and the district row is hidden.
     */
    private fun checkAddress() {
        vProvince.apply {
            findViewById<TextView>(R.id.tv).text = province?.name?:"请选择省份"
            findViewById<View>(R.id.v_top)?.visibility = View.GONE
            if (province == null) {
                findViewById<View>(R.id.v_bottom)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv).isEnabled = true
                findViewById<ImageView>(R.id.iv_dot).isEnabled = true
            } else {
                findViewById<View>(R.id.v_bottom)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv).isEnabled = false
                findViewById<ImageView>(R.id.iv_dot).isEnabled = false
            }
        }
        // A row appears only once the level above it is chosen; the street row is not handled
        // here.
        if (province == null) {
            vCity.visibility = View.GONE
        } else {
            vCity.visibility = View.VISIBLE
            vCity.apply {
                findViewById<View>(R.id.v_top)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv).text = city?.name?:"请选择市"
                if (city == null) {
                    findViewById<View>(R.id.v_bottom)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tv).isEnabled = true
                    findViewById<ImageView>(R.id.iv_dot).isEnabled = true
                } else {
                    findViewById<View>(R.id.v_bottom)?.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_dot).isEnabled = false
                    findViewById<TextView>(R.id.tv).isEnabled = false
                }
            }
        }
        if (city == null) {
            vDistrict.visibility = View.GONE
        } else {
            vDistrict.visibility = View.VISIBLE
            vDistrict.apply {
                findViewById<View>(R.id.v_top)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv).text = district?.name?:"请选择区县"
                if (district == null) {
                    findViewById<View>(R.id.v_bottom)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tv).isEnabled = true
                    findViewById<ImageView>(R.id.iv_dot).isEnabled = true
                } else {
                    findViewById<View>(R.id.v_bottom)?.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_dot).isEnabled = false
                    findViewById<TextView>(R.id.tv).isEnabled = false
                }
            }
        }
    }
    /**
     * Each tap on a header row clears that level and all deeper ones, then lists the children of
     * the parent: the province row reloads the top level, the city row uses province.adCode and
     * the district row uses city.adCode.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.v_province -> {
                province = null
                city = null
                district = null
                street = null
                req()
            }
            R.id.v_city -> {
                city = null
                district = null
                street = null
                req(province?.adCode?:"")
            }
            R.id.v_district -> {
                district = null
                street = null
                req(city?.adCode?:"")
            }
            R.id.v_street -> {
                req(district?.adCode?:"")
            }
        }
    }
    /**
     * Sets the busy flag and redraws the headers before the request goes out; a null parentCode
     * asks the view model for the top level.
     */
    private fun req(parentCode:String? = null) {
        loading = true
        checkAddress()
        vm.req(parentCode)
    }
}
