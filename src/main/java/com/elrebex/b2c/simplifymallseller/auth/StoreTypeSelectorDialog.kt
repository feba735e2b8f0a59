/*
 * A dialog builder that lists store types as tappable tags in a flow layout and reports the tapped
 * one. The init block sets the layout and wires the close icon. It then installs an adapter that
 * inflates one TextView per type, tags the view with its entry, and sends its clicks to this
 * dialog. The onClick handler keeps a single selected view and passes that view's entry to the
 * callback.
 */
package com.elrebex.b2c.simplifymallseller.auth

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.commonuimoudle.base.BaseDialog

class StoreTypeSelectorDialog(act: BaseActivity,
                              types: List<StoreTypeBin>,
                              val callback:(StoreTypeBin)->Unit):BaseDialog.Builder<StoreTypeSelectorDialog>(act),View.OnClickListener {
    /**
     * The lookup is lazy so that it runs only after the init block calls setContentView.
     */
    private val tag_flow by lazy {
        getContentView().findViewById<TagFlowLayout>(R.id.tag_flow)
    }
    var selectData:StoreTypeBin? = null
    var select:View? = null
    init {
        setWidth(-1)
        setContentView(R.layout.store_type_selector_dialog)
        getContentView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val inflater = LayoutInflater.from(act)
        tag_flow.adapter = object: TagAdapter<StoreTypeBin>(types){
            override fun getView(parent: FlowLayout?, position: Int, dis:StoreTypeBin?): View {
                val item_lay = inflater.inflate(R.layout.store_type_selector_item, parent, false) as TextView
                item_lay.setOnClickListener(this@StoreTypeSelectorDialog)
                // Every tag view shares this id so that onClick matches them all; the entries are
                // told apart by the keyed tag instead.
                item_lay.id = R.id.cb
                item_lay.text = dis?.type
                item_lay.setTag(R.id.tag_item,dis)
                return item_lay
            }
        }
    }
    override fun onClick(v: View) {
        when(v.id){
            R.id.cb->{
                // Clearing the previous view first means at most one tag shows as selected.
                // Tapping the same tag again leaves it selected.
                select?.isSelected = false
                v.isSelected = true
                select = v
                selectData = v.getTag(R.id.tag_item) as StoreTypeBin
                // The callback fires on every tap, including repeated taps, and the dialog stays
                // open.
                callback(selectData!!)
            }
        }
    }
}
