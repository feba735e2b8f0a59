/*
 * Checks that the two agreement entries open CommonWebViewActivity with the right title and H5
 * address. The agreement link is found as the clickable span over the first character of 《用户协议》 in
 * the checkbox text and is clicked directly. The intent it starts is then used to build the web
 * screen, and the agreement page is fetched over HTTP from the test backend.
 */
package com.elrebex.b2c.simplifymallseller.account

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.ui.activity.CommonWebViewActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SelectLoginWayActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SettingActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The 《用户协议》 link beside SelectLoginWayActivity's agreement box, and the 隐私协议 row of the settings, open their H5 pages in CommonWebViewActivity. */
class AgreementPageTest : AccountTestBase() {

    @Test
    fun agreementLinkOpensTheServersAgreementPage() {
        val select = Robolectric.buildActivity(SelectLoginWayActivity::class.java).setup().get()
        val box = select.findViewById<CheckBox>(R.id.cb_agreement)
        val text = box.text as Spanned
        val at = text.indexOf("《用户协议》")
        // single fails if that character is covered by no span or by more than one.
        val link = text.getSpans(at, at + 1, ClickableSpan::class.java).single()
        link.onClick(box)

        // Robolectric records started intents without launching them, so the recorded intent is
        // replayed into a new activity.
        val web = Robolectric.buildActivity(CommonWebViewActivity::class.java, started(select, CommonWebViewActivity::class.java))
            .setup().get()
        assertEquals("用户协议", web.findViewById<TextView>(R.id.text_title).text.toString())
        val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals(APIACCOUNT.getUserAgreementUrl, url)
        // Confirms that the address points at the test backend and not at a built-in host.
        assertTrue(url.startsWith(server.h5BaseUrl()))
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            // A 200 shows that the backend really serves a page at the address the screen loaded.
            assertEquals(200, it.code())
        }
    }

    @Test
    fun settingsPrivacyRowOpensThePrivacyPage() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.rl_user_privacy).performClick()

        val web = Robolectric.buildActivity(CommonWebViewActivity::class.java, started(settings, CommonWebViewActivity::class.java))
            .setup().get()
        assertEquals("隐私协议", web.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals(APIACCOUNT.getUserPrivacyUrl, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
