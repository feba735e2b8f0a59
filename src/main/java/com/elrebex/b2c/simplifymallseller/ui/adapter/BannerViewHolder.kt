package com.elrebex.b2c.simplifymallseller.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

//轮播图的一页
class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
