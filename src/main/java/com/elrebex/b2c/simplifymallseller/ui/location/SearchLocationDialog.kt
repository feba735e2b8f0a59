/*
 * Shows a dialog that searches points of interest by keyword within a city code and reports the
 * row the user picks. Typing in the search field, or choosing a city through SelectAddressDialog,
 * calls checkReq, which asks SearchPoiViewModel for results. Its ldPage LiveData feeds the
 * observer, which either adds to or replaces the SearchAdapter list. Picking a row passes the
 * POIBin and the current city label to the two callbacks, then closes the dialog.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.PageBin
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.editutils.setMaxLength
import com.gyf.immersionbar.ImmersionBar

class SearchLocationDialog(
        private val act: AppCompatActivity,
        name: String?,
        var cityCode: String?,
        private val selectCallback: (POIBin) -> Unit,
        private val txtCallback: (String) -> Unit
) : BaseDialog.Builder<SearchLocationDialog>(act) {

    private val vmSearch = SearchPoiViewModel()
    private val mAdapter = SearchAdapter()

    /**
     * Set only from SelectAddressDialog's selection, so it stays null until the user changes the
     * city in this dialog.
     */
    var addressBin: AddressBin? = null

    private val ob = Observer<PageBin<POIBin>> {
        // A page with opt 3 is appended to the list; any other opt replaces the list, and only
        // then is the empty state checked, which is skipped when data is null.
        if (it?.opt == 3) {
            mAdapter.addData(it.data?.toMutableList() ?: ArrayList())
        } else {
            it?.data?.toMutableList()?.let { it1 -> initV(it1.isEmpty()) }
            mAdapter.setNewInstance(it?.data?.toMutableList() ?: ArrayList())
        }

    }

    internal lateinit var tvCity: TextView
    private lateinit var tvZanwu: TextView
    private lateinit var ivClear: View
    private lateinit var et: EditText

    init {
        setContentView(R.layout.location_search_dialog)
        setGravity(Gravity.END)
        setWidth(-1)
        setHeight(-1)

        // Padding by the status bar and navigation bar heights keeps the full-screen content clear
        // of the system bars.
        findViewById<View>(R.id.ll).updatePadding(
                top = ImmersionBar.getStatusBarHeight(act),
                bottom = ImmersionBar.getNavigationBarHeight(act)
        )

        tvCity = findViewById(R.id.tv_city)
        tvZanwu = findViewById(R.id.tv_zanwu)

        // The activity owns this observation and outlives the dialog, so the dismiss listener
        // removes it; otherwise later results would still reach this adapter.
        vmSearch.ldPage.observe(act, ob)
        addOnDismissListener {
            vmSearch.ldPage.removeObserver(ob)
        }

        findViewById<RecyclerView>(R.id.rv).linear().setAdapter(mAdapter)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectCallback(mAdapter.getItem(position))
            txtCallback(tvCity.text?.toString() ?: "")
            dismiss()

        }

        findViewById<View>(R.id.iv_back).setOnClickListener {
            dismiss()
        }

        tvCity.text = name
        tvCity.setOnClickListener {
            val dialog = SelectAddressDialog(act) { city, select ->
                tvCity.text = city.name
                // Only the first six characters of adCode are kept, so an eight-character code
                // loses its last two; a null adCode makes cityCode null.
                cityCode = city.adCode?.take(6)
                addressBin = select
                // Runs the current keyword again against the new city; with an empty field it only
                // hides the clear button.
                checkReq()

            }.show()
            ImmersionBar.with(act, dialog).run {
                statusBarColor(R.color.white)
                autoStatusBarDarkModeEnable(true)
                navigationBarColor(R.color.white)
                autoNavigationBarDarkModeEnable(true)
                init()
            }
        }

        ivClear = findViewById(R.id.iv_clear)
        et = findViewById(R.id.et_search)


        ivClear.setOnClickListener {
            et.setText("")
        }

        et.setFilterOnlyNoSpaceNoEmojiNoEnter()
        et.setMaxLength(100)
        val watcher = object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Searching starts at two characters: typing "a" sends nothing, while "ab" sends a
                // request.
                if (s!!.length > 1) checkReq()
            }

        }
        et.addTextChangedListener(watcher)
    }

    fun initV(blType: Boolean) {
        if (blType) {
            tvZanwu.visibility = View.VISIBLE
        } else {
            tvZanwu.visibility = View.GONE
        }
    }

    private fun checkReq() {
        val keyword = et.text?.toString() ?: ""
        if (keyword.isNotEmpty()) {
            ivClear.visibility = View.VISIBLE
            // Results do not come back from this call; they arrive later through ldPage and the
            // observer.
            vmSearch.req(2, keyword, cityCode)
        } else {
            ivClear.visibility = View.GONE
        }
    }

}
