/*
 * Extensions for styled text and string cleanup: spans runs a builder block and styles only the
 * text it appended, size and priceRange build on it, and the rest parse prices and trim text.
 */
package com.elrebex.commonuimoudle.ext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan

fun CharSequence.span(): SpannableStringBuilder {
    return SpannableStringBuilder(this)
}

fun span(): SpannableStringBuilder {
    return SpannableStringBuilder()
}

fun String?.priceLong(): Long {
   // Parses via Double, so "12.9" gives 12; null counts as "0" and unparsable text gives 0.
   return runCatching { (this ?: "0").toDouble().toLong() }.getOrDefault(0)
}

fun SpannableStringBuilder.priceRange(min: Long, max: Long): SpannableStringBuilder =
    spans(RelativeSizeSpan(0.8f)) {
        append("￥")
    }.append(min.price())
        .append(" - ")
        .spans(RelativeSizeSpan(0.8f)) {
            append("￥")
        }
        .append(max.price())

/**
 * 为String设置Span
 */
fun SpannableStringBuilder.size(size: Int, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    val span = AbsoluteSizeSpan(size)
    return spans(span) { builderAction() }
}

/**
 * 为String设置Span
 */
fun SpannableStringBuilder.spans(vararg span: Any, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    // Spans cover only what the block appends, from this old length to the new one.
    val start = length
    this.builderAction()
    span.forEach {
        setSpan(
            it,
            start,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

fun String.use(): String {
    // Collapses blank runs a second time because stripping spaces after newlines can create new
    // runs.
    return this.trim().replace(Regex("\n\n+"), "\n\n").replace(Regex("\n +"), "\n").replace(Regex("\n\n+"), "\n\n")
}

fun String.trim(c: Char): String {
    var startIndex = 0
    var endIndex = this.length - 1
    while (startIndex <= endIndex && this[startIndex] == c) {
        startIndex++
    }
    while (endIndex >= startIndex && this[endIndex] == c) {
        endIndex--
    }
    return this.substring(startIndex, endIndex + 1)
}
