/*
 * Holds app-wide constants; endpoint and bucketName are mutable and @JvmStatic, so Java reads and
 * writes them through static accessors.
 */
package com.elrebex.b2c.simplifymallseller.common

object ConstantValue {

    /**
     * 阿里云 OSS：默认值，启动时由 oss/getBucketName 的结果覆盖（OssViewModel）
     */
    object AliOSSconfig {
        @JvmStatic
        var endpoint = "https://oss.shop-api.example"

        @JvmStatic
        var bucketName = "shop-images"
    }

    /**
     * 腾讯 Bugly（此处不配置真实 key）
     */
    object BuylyConfig {
        const val buglyKey = ""
    }
}
