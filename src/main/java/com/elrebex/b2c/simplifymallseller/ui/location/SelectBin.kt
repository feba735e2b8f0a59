/*
 * Carries an address picked on the map: region names and codes, street address, coordinates and
 * place name. It is Parcelable so it can be put into an Intent or Bundle. writeToParcel and
 * CREATOR must share one field order: seven strings, two doubles, then one string.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

import android.os.Parcel
import android.os.Parcelable

/**
 * 地图上选中的地址（省市区及其 code、详细地址、经纬度、地点名）
 */
data class SelectBin(
    var provinceCode: String?,
    var province: String?,
    var cityCode: String?,
    var city: String?,
    var areaCode: String?,
    var area: String?,
    var address: String?,
    var longitude: Double,
    var latitude: Double,
    var shopName: String?
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(provinceCode)
        out.writeString(province)
        out.writeString(cityCode)
        out.writeString(city)
        out.writeString(areaCode)
        out.writeString(area)
        out.writeString(address)
        out.writeDouble(longitude)
        out.writeDouble(latitude)
        out.writeString(shopName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectBin> {
            // Reads in exactly the order written; if either side were reordered, values would land
            // in the wrong fields, such as latitude in longitude.
            override fun createFromParcel(p: Parcel): SelectBin {
                return SelectBin(
                    p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
                    p.readString(), p.readString(), p.readDouble(), p.readDouble(), p.readString()
                )
            }

            override fun newArray(size: Int): Array<SelectBin?> {
                return arrayOfNulls(size)
            }
        }
    }
}
