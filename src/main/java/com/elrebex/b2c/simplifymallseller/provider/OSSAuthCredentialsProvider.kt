package com.elrebex.b2c.simplifymallseller.provider

/**
 * STS credentials for the OSS client, fetched from the app's token host (APIACCOUNT.ossInfo).
 */
class OSSAuthCredentialsProvider(tokenHost: String) :
    com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider(tokenHost)
