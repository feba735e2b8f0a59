/*
 * Checks the editutils extension filters on bare EditTexts. Each test installs one or more
 * filters, feeds text through the type helper so the filters see one code point per edit as with a
 * keyboard, then compares what is left. setText is checked too, and setMaxLength is stacked with a
 * character filter in both orders.
 */
package com.elrebex.b2c.simplifymallseller.base

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.elrebex.commonutils.editutils.cursorMoveLast
import com.elrebex.commonutils.editutils.setFilterMoney
import com.elrebex.commonutils.editutils.setFilterOnlyCharLetterNum
import com.elrebex.commonutils.editutils.setFilterOnlyChinese
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.editutils.setFilterOnlyNumber
import com.elrebex.commonutils.editutils.setFilterTextEnterNoEmoji
import com.elrebex.commonutils.editutils.setMaxLength
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The editutils filters keep what their names allow and drop the rest.
 */
@RunWith(RobolectricTestRunner::class)
class InputFilterTest {

    private fun edit(): EditText = EditText(RuntimeEnvironment.getApplication())

    /** types [text] one character (code point) at a time, as a keyboard does */
    private fun EditText.type(text: String): String {
        var i = 0
        while (i < text.length) {
            val n = Character.charCount(text.codePointAt(i))
            this.text.append(text.substring(i, i + n))
            i += n
        }
        return this.text.toString()
    }

    @Test
    fun onlyNumber() {
        // Letters and the space are dropped one by one, leaving 123. setText goes through the same
        // filter, so x9y8 becomes 98.
        val et = edit().apply { setFilterOnlyNumber() }
        assertEquals("123", et.type("a1b2 c3"))
        et.setText("x9y8")
        assertEquals("98", et.text.toString())
    }

    @Test
    fun onlyChinese() {
        val et = edit().apply { setFilterOnlyChinese() }
        assertEquals("张三", et.type("张a三1 !"))
    }

    @Test
    fun onlyChineseLettersAndDigits() {
        val et = edit().apply { setFilterOnlyCharLetterNum() }
        assertEquals("店长A1", et.type("店长 A1!@_"))
    }

    @Test
    fun noSpaceNoEmojiNoEnter() {
        val et = edit().apply { setFilterOnlyNoSpaceNoEmojiNoEnter() }
        assertEquals("ab好c", et.type("a b\n好😀c\t"))
    }

    @Test
    fun textKeepsEnterButNoEmoji() {
        val et = edit().apply { setFilterTextEnterNoEmoji() }
        assertEquals("a b\nc", et.type("a b\n😀c👍"))
    }

    @Test
    fun moneyTakesTwoDecimalsAndOneDot() {
        // Trace: 1, 2, the dot and 3 give 12.3. The second dot is dropped and 4 gives 12.34. Then
        // 5 would be a third decimal and a is not a digit, so both are dropped.
        val et = edit().apply { setFilterMoney() }
        assertEquals("12.34", et.type("12.3.45a"))
    }

    @Test
    fun maxLengthStacksWithAnotherFilterInEitherOrder() {
        // For a, the space is filtered out, and after ab123 the length limit of 5 drops 4567. For
        // b, the a is dropped and 5 would be a fifth character.
        val a = edit().apply { setFilterOnlyCharLetterNum(); setMaxLength(5) }
        assertEquals("ab123", a.type("ab 1234567"))
        val b = edit().apply { setMaxLength(4); setFilterOnlyNumber() }
        assertEquals("1234", b.type("1a2345"))
    }

    @Test
    fun cursorMovesToTheEnd() {
        val et = edit()
        et.setText("hello")
        // The cursor starts at 0, so the move to the end (index 5 for hello) can be observed.
        et.setSelection(0)
        et.cursorMoveLast()
        assertEquals(5, et.selectionStart)
    }
}
