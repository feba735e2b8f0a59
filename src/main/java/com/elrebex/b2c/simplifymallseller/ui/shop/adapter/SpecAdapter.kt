/*
 * Keeps goods spec rows (name, price in cents, image) in step with views that it inflates and adds
 * by hand into parent, with no RecyclerView. addData inserts both the SpecBean and its row at
 * index 0, binds the row, and routes clicks on its delete, price, name, delete-image and image
 * views to onItemChildClick. remove drops both the bean and its row again. parent and
 * onItemChildClick are lateinit, so both must be set before addData runs or a row is clicked. Text
 * watchers write each edit back into its SpecBean, so data reflects the typed values.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.adapter

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.SdkVersionUtils
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.SpecBean
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.commonutils.editutils.cursorMoveLast
import com.elrebex.commonutils.editutils.setFilterMoney
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.prop.propuser.ext.getFilePathFromCursor

/**
 * data is the caller's own list and is changed in place. Its order matches the child order of
 * parent as long as rows are changed only through addData and remove.
 */
class SpecAdapter(val data: ArrayList<SpecBean>) {
    private val itemId = R.layout.goods_add_spec_item
    lateinit var parent: ViewGroup

    /**
     * Builds the holder around the l_spec view of the inflated layout and sets the input filters
     * once. The price gets a money filter, and the name allows no spaces, emoji or line breaks,
     * with a 20-character limit.
     */
    private fun onCreateDefViewHolder(): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemId, parent, false).findViewById<View>(R.id.l_spec)
        val holder = BaseViewHolder(view)
        holder.getView<EditText>(R.id.et_price).setFilterMoney()
        val etName = holder.getView<EditText>(R.id.tv_contxt)
        etName.setFilterOnlyNoSpaceNoEmojiNoEnter()
        etName.setMaxLength(20)
        return holder
    }

    /**
     * Called with the row's holder, the clicked view and the row's SpecBean; addData wires it to
     * five views in each row.
     */
    lateinit var onItemChildClick : Function3<BaseViewHolder, View, SpecBean, Unit>

    fun convert(holder: BaseViewHolder, item: SpecBean) {
        val context = holder.itemView.context
        holder.setText(R.id.tv_contxt, item.specName)
        // On every change this writes the trimmed name back to item.specName, collapsing runs of
        // blank lines to one and dropping spaces after a newline.
        holder.getView<TextView>(R.id.tv_contxt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var name = when(s){
                    null->{
                        null
                    }else->{
                        s.toString().trim().replace(Regex("\n\n+"), "\n\n").replace(Regex("\n +"), "\n").replace(Regex("\n\n+"), "\n\n")
                    }
                }
                item.specName = name
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // A stored price that formats as zero is shown as an empty field; for example, "0.00"
        // becomes "".
        val price = item.price.priceLong().price().let {
            when(it){
                "0", "0.0", "0.00" -> {
                    ""
                }
                else -> {
                    it ?: ""
                }
            }
        }
        holder.setText(R.id.et_price, price)
        val etPrice = holder.getView<EditText>(R.id.et_price)
        etPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The price is stored as a whole number of cents in a string, so typing 12.34
                // stores "1234" and clearing the field stores "".
                when {
                    s.isNullOrEmpty() -> {
                        item.price = ""
                    }
                    else -> {
                        var float = s.toString().toDouble()
                        // Values above 999999.99 are clamped. setText re-enters this watcher with
                        // 999999.99, which passes the check, so it stops after one round and
                        // stores "99999999".
                        if (float > 999999.99) {
                            float = 999999.99
                            etPrice.setText("999999.99")
                            etPrice.cursorMoveLast()
                        }
                        item.price = Math.round(float * 100).toString()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // The label number is size minus index. Rows go in at index 0, so with three specs the top
        // row reads 3 and the bottom row reads 1.
        holder.setText(R.id.tv_spec_num, "商品规格${data.size - data.indexOf(item)}")
        // Chooses the image path in this order: compressed, cut, original, real, the Android Q
        // copy, then path. A content: URI is resolved to a file path, or to an empty string if
        // that fails.
        Glide.with(context).load(
            run {
            val localMedia = item.localMedia
            when {
                localMedia.isCompressed && !localMedia.compressPath.isNullOrEmpty() -> {
                    localMedia.compressPath
                }
                localMedia.isCut && !localMedia.cutPath.isNullOrEmpty() -> {
                    localMedia.cutPath
                }
                localMedia.isOriginal && !localMedia.originalPath.isNullOrEmpty() -> {
                    localMedia.originalPath
                }
                !localMedia.realPath.isNullOrEmpty() -> {
                    localMedia.realPath
                }
                SdkVersionUtils.checkedAndroid_Q() && !localMedia.androidQToPath.isNullOrEmpty() -> {
                    localMedia.androidQToPath
                }
                else -> {
                    localMedia.path ?: ""
                }
            }
        }.let { path ->
            when {
                path?.startsWith("content:") == true -> {
                    val uri = Uri.parse(path)
                    getFilePathFromCursor(uri) ?: ""
                }
                path != null -> path
                else -> ""
            }
        }).placeholder(R.drawable.xq_list_icon_addimg_bg_gray)
            .error(R.drawable.xq_list_icon_addimg_bg_gray)
            .into(holder.getView<ImageView>(R.id.iv_image))
        // The same path is worked out again to decide whether the delete-image control shows; it
        // is hidden when no image path is found.
        val imagePath = run {
            val localMedia = item.localMedia
            when {
                localMedia.isCompressed && !localMedia.compressPath.isNullOrEmpty() -> {
                    localMedia.compressPath
                }
                localMedia.isCut && !localMedia.cutPath.isNullOrEmpty() -> {
                    localMedia.cutPath
                }
                localMedia.isOriginal && !localMedia.originalPath.isNullOrEmpty() -> {
                    localMedia.originalPath
                }
                !localMedia.realPath.isNullOrEmpty() -> {
                    localMedia.realPath
                }
                SdkVersionUtils.checkedAndroid_Q() && !localMedia.androidQToPath.isNullOrEmpty() -> {
                    localMedia.androidQToPath
                }
                else -> {
                    localMedia.path ?: ""
                }
            }
        }.let { path ->
            when {
                path?.startsWith("content:") == true -> {
                    val uri = Uri.parse(path)
                    getFilePathFromCursor(uri) ?: ""
                }
                path != null -> path
                else -> ""
            }
        }
        if (imagePath.isEmpty()) {
            holder.setGone(R.id.iv_del, true)
        } else {
            holder.setVisible(R.id.iv_del, true)
        }
    }

    /**
     * The list insert and addView both use index 0, which keeps data indices equal to child
     * positions. convert runs after the insert, so the label count includes the new item.
     */
    fun addData(item: SpecBean) {
        val onCreateDefViewHolder = onCreateDefViewHolder()
        data.add(0, item)
        parent.addView(onCreateDefViewHolder.itemView, 0)
        convert(onCreateDefViewHolder, item)
        // Each listener captures this row's holder and item, so the callback can pass them
        // straight to remove.
        onCreateDefViewHolder.itemView.findViewById<TextView>(R.id.tv_delete)
            .also { textView -> textView.setOnClickListener { onItemChildClick(onCreateDefViewHolder, textView, item) } }
        onCreateDefViewHolder.itemView.findViewById<EditText>(R.id.et_price)
            .also { editText -> editText.setOnClickListener { onItemChildClick(onCreateDefViewHolder, editText, item) } }
        onCreateDefViewHolder.itemView.findViewById<EditText>(R.id.tv_contxt)
            .also { editText -> editText.setOnClickListener { onItemChildClick(onCreateDefViewHolder, editText, item) } }
        onCreateDefViewHolder.itemView.findViewById<ImageView>(R.id.iv_del)
            .also { imageView -> imageView.setOnClickListener { onItemChildClick(onCreateDefViewHolder, imageView, item) } }
        onCreateDefViewHolder.itemView.findViewById<ImageView>(R.id.iv_image)
            .also { imageView -> imageView.setOnClickListener { onItemChildClick(onCreateDefViewHolder, imageView, item) } }
    }

    /**
     * Takes the holder and bean that onItemChildClick was given. data.remove drops the first
     * element equal to bin, and the row view is detached from parent.
     */
    fun remove(itemView: BaseViewHolder, bin: SpecBean) {
        data.remove(bin)
        parent.removeView(itemView.itemView)
    }
}
