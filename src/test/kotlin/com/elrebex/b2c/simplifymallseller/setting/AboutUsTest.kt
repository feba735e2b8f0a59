/*
 * Checks that the about-us row opens the web screen with its title, and that the page it loads is
 * the about URL from APIACCOUNT. That URL is served under the test server's H5 base and answers
 * with HTTP 200.
 */
package com.elrebex.b2c.simplifymallseller.setting

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.ui.activity.AboutUsActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.CommonWebViewActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** AboutUsActivity opens the about H5 page in CommonWebViewActivity. */
class AboutUsTest : AppTestBase() {

    @Test
    fun aboutPageLoadsItsUrl() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The click only records the start intent; the web screen is then built by hand from that
        // intent.
        about.findViewById<View>(R.id.rl_about_us).performClick()
        val started = shadowOf(about).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, started.component?.className)

        val web = Robolectric.buildActivity(CommonWebViewActivity::class.java, started).setup().get()
        assertEquals("关于我们", web.findViewById<TextView>(R.id.text_title).text.toString())
        val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals(APIACCOUNT.getAboutUsUrl, url)
        // The URL must point at the test server for the real request below to reach it.
        assertTrue(url.startsWith(server.h5BaseUrl()))
        // A plain OkHttp call made outside the app shows the page exists; use closes the response.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals(200, it.code())
        }
    }
}
