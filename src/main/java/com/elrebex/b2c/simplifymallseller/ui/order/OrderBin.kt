/*
 * Holds one order as thirteen nullable strings and implements Parcelable, so it can be put into an
 * Intent or Bundle. writeToParcel writes the fields in constructor order, and CREATOR reads them
 * back in that same order into the constructor, so the two lists must stay aligned.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

import android.os.Parcel
import android.os.Parcelable

class OrderBin(
    var shopOrderId: String? = null,
    var shopId: String? = null,
    var communityUserId: String? = null,
    var huanxinUserId: String? = null,
    var nickName: String? = null,
    var amount: String? = null,
    var evaluate: String? = null,
    var status: String? = null,    //订单状态 0未支付 1待备货 2待自提 3已完成 4用户取消 5用户退款 6商户取消 7已退款
    var shopName: String? = null,
    var goodsImageUrls: String? = null,
    var receivingTime: String? = null,
    var goodsTotalCount: String? = null,
    var creatTime: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderBin> = object : Parcelable.Creator<OrderBin> {
            override fun createFromParcel(parcel: Parcel): OrderBin {
                // Reads are positional: each readString fills the next constructor parameter, so
                // this sequence must mirror writeToParcel exactly. A null that was written comes
                // back as null.
                return OrderBin(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<OrderBin?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field means changing this list, createFromParcel and the constructor
     * together, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopOrderId)
        parcel.writeString(shopId)
        parcel.writeString(communityUserId)
        parcel.writeString(huanxinUserId)
        parcel.writeString(nickName)
        parcel.writeString(amount)
        parcel.writeString(evaluate)
        parcel.writeString(status)
        parcel.writeString(shopName)
        parcel.writeString(goodsImageUrls)
        parcel.writeString(receivingTime)
        parcel.writeString(goodsTotalCount)
        parcel.writeString(creatTime)
    }
}
