/*
 * Shows a banner's page position as text such as "3/5" in a text view that is also its own
 * indicator view. The banner reports the page count and position through the indicator callbacks.
 * They are kept in config, and the text is rebuilt from it on scroll and on selection.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.Indicator

class NumberIndicator @JvmOverloads constructor(
    ctx: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(ctx, attr, defStyleAttr), Indicator {
    var config = IndicatorConfig()
    var offset = 0f

    override fun getIndicatorView(): View {
        return this
    }

    override fun onPageChanged(count: Int, currentPosition: Int) {
        config.indicatorSize = count
        config.currentPosition = currentPosition
        requestLayout()
    }

    override fun getIndicatorConfig(): IndicatorConfig {
        return config
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        offset = positionOffset
        invalidateText()
    }

    override fun onPageSelected(position: Int) {
        config.currentPosition = position
        invalidateText()
    }

    /**
     * The position is zero-based, so currentPosition 2 with indicatorSize 5 shows "3/5".
     */
    private fun invalidateText() {
        text = "${config.currentPosition + 1}/${config.indicatorSize}"
    }
}
