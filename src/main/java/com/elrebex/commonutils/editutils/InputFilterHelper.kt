/*
 * Extension functions that install input filters on an EditText. putFilter drops any existing
 * filter of the same class and appends the new one, so different filters stack and repeating a
 * call does not duplicate a filter. Most filters extend CharFilter, which walks the inserted text
 * by code point and keeps only accepted characters. MoneyFilter instead checks the whole resulting
 * text and rejects the edit if it would not match.
 */
@file:JvmName("InputFilterHelper")

package com.elrebex.commonutils.editutils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * 功能:EditText 输入过滤。每个函数在已有过滤器之外再加一个（同类的替换），可以叠加使用
 */

/** 最大长度 */
fun EditText.setMaxLength(max: Int) {
    putFilter(InputFilter.LengthFilter(max))
}

/** 只能输入数字 */
fun EditText.setFilterOnlyNumber() {
    putFilter(OnlyNumberFilter())
}

/** 只能输入中文 */
fun EditText.setFilterOnlyChinese() {
    putFilter(OnlyChineseFilter())
}

/** 只能输入中文、字母、数字 */
fun EditText.setFilterOnlyCharLetterNum() {
    putFilter(CharLetterNumFilter())
}

/** 不能输入空格、表情、换行 */
fun EditText.setFilterOnlyNoSpaceNoEmojiNoEnter() {
    putFilter(NoSpaceNoEmojiNoEnterFilter())
}

/** 可以换行，不能输入表情 */
fun EditText.setFilterTextEnterNoEmoji() {
    putFilter(NoEmojiFilter())
}

/** 金额：数字，最多一个小数点、两位小数 */
fun EditText.setFilterMoney() {
    putFilter(MoneyFilter())
}

/** 光标移到最后 */
fun EditText.cursorMoveLast() {
    setSelection(text?.length ?: 0)
}

private fun EditText.putFilter(filter: InputFilter) {
    // Matching by exact class means a second setMaxLength replaces the first LengthFilter. Filters
    // of other classes keep their order, and the new one goes last.
    val others = filters.filter { it.javaClass != filter.javaClass }
    filters = (others + filter).toTypedArray()
}

/** 逐字符过滤：保留 [accept] 为 true 的字符 */
private abstract class CharFilter : InputFilter {
    abstract fun accept(codePoint: Int): Boolean

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end).toString()
        val kept = StringBuilder()
        var i = 0
        while (i < input.length) {
            val cp = input.codePointAt(i)
            if (accept(cp)) kept.appendCodePoint(cp)
            i += Character.charCount(cp)
        }
        // Returning null tells the framework to accept the source unchanged; for example, "a1b"
        // through OnlyNumberFilter returns "1". Surrogate pairs are kept or dropped as one code
        // point.
        return if (kept.length == input.length) null else kept.toString()
    }
}

private fun isChinese(cp: Int): Boolean = cp in 0x4E00..0x9FA5

/**
 * Code points in these ranges and single values count as emoji for the two filters that reject
 * emoji.
 */
private fun isEmoji(cp: Int): Boolean =
    cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp in 0x2B00..0x2BFF || cp in 0xFE00..0xFE0F ||
            cp == 0x200D || cp in 0xE0020..0xE007F || cp == 0x3030 || cp == 0x303D || cp in 0x2190..0x21FF ||
            cp in 0x2300..0x23FF || cp in 0x25A0..0x25FF || cp == 0x00A9 || cp == 0x00AE || cp == 0x2122

private class OnlyNumberFilter : CharFilter() {
    override fun accept(codePoint: Int) = codePoint in '0'.code..'9'.code
}

private class OnlyChineseFilter : CharFilter() {
    override fun accept(codePoint: Int) = isChinese(codePoint)
}

private class CharLetterNumFilter : CharFilter() {
    override fun accept(codePoint: Int) = isChinese(codePoint) ||
            codePoint in 'a'.code..'z'.code || codePoint in 'A'.code..'Z'.code || codePoint in '0'.code..'9'.code
}

private class NoSpaceNoEmojiNoEnterFilter : CharFilter() {
    override fun accept(codePoint: Int) =
        !Character.isWhitespace(codePoint) && codePoint != 0x3000 && !isEmoji(codePoint)
}

private class NoEmojiFilter : CharFilter() {
    override fun accept(codePoint: Int) = !isEmoji(codePoint)
}

private class MoneyFilter : InputFilter {
    private val pattern = Regex("^\\d*(\\.\\d{0,2})?$")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Checks the text as it would be after the edit. For example, "12.3" with "45" appended
        // gives "12.345", which has more than two decimals, so returning "" drops the insertion.
        // The pattern also allows an empty field, a leading dot and a trailing dot, so partial
        // amounts can be typed.
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (pattern.matches(result)) null else ""
    }
}
