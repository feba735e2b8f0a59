/*
 * Holds one weekday's opening and closing times plus a core-hours flag; Gson reads and writes the
 * flag under the key isWeekDay, and Android passes the object between components as a Parcelable.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ShowInfoWeekdayBin(
    var weekDay: Int = 0,  // 周几

    var openTime: String? = null, // 开店时间

    var closeTime: String? = null, // 关店时间

    @SerializedName("isWeekDay")
    var areWeekDay: Int = 0 // 是否核心营业时间
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes weekDay, openTime, closeTime, areWeekDay in this order; createFromParcel reads them
     * back by position in the same order, so the two lists must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(weekDay)
        out.writeString(openTime)
        out.writeString(closeTime)
        out.writeInt(areWeekDay)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowInfoWeekdayBin> {
            override fun createFromParcel(parcel: Parcel): ShowInfoWeekdayBin {
                return ShowInfoWeekdayBin(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ShowInfoWeekdayBin?> {
                return arrayOfNulls(size)
            }
        }
    }
}
