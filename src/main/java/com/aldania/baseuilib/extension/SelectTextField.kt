/*
 * Formats text into two-character groups split by slashes, with a slash at every third position.
 * onTextChanged stores each edit's start and its removed and inserted counts. afterTextChanged
 * reads them to decide on a rebuild and the cursor, then calls the listener. The lateinit listener
 * must be set before an edit reaches the watcher, or reading it throws.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet

class SelectTextField : TextInputField {

    private lateinit var listener: TextFormatListener

    companion object {
        /**
         * True for 3 and every larger multiple of 3, such as 6 or 9, but not for 0, 4 or 5.
         */
        fun isSlashPosition(selectTextField: SelectTextField, value: Int): Boolean {
            return value >= 3 && (value == 3 || value % 3 == 0)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        hideTopLabel()
        originEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        originEditText.isSingleLine = false
        originEditText.maxLines = 8
    }


    private  var changeStart = 0
    private var changeCount = 0
    private var changeBefore = 0

    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            if (s == null) {
                return
            }
            var forward = false
            // An edit ending before the text's end was in the middle, where slashes may now be
            // misplaced.
            if (changeStart + changeCount < s.length) {
                forward = true
            }
            var separatorChanged = false
            // At the end, only a length on a slash position needs a rebuild: typing c after ab
            // gives length 3, and abc becomes ab/c.
            if (!forward && isSlashPosition(this@SelectTextField, s.length)) {
                separatorChanged = true
            }

            if (forward || separatorChanged || changeCount > 1) {
                val ori = s.toString().replace("/", "")
                val tem = StringBuilder()
                var slashCount = 0
                for (i in ori.indices) {
                    val next = ori.substring(i, i + 1)
                    tem.append(next)
                    // i + 2 + slashCount is one more than tem's length, so a slash follows when
                    // the next position is a multiple of 3: abcde becomes ab/cd/e, abcdef becomes
                    // ab/cd/ef/.
                    if (isSlashPosition(this@SelectTextField, i + 2 + slashCount)) {
                        tem.append("/")
                        slashCount++
                    }
                }
                // Detached so the replace does not re-enter this watcher; it is added back through
                // addTextWatcher.
                originEditText.removeTextChangedListener(this)
                s.replace(0, s.length, tem)

                if (forward) {
                    if (changeCount > 1) {
                        originEditText.setSelection(if (s.length <= 8) s.length else 8)
                    } else if (changeCount == 0) {
                        if (isSlashPosition(this@SelectTextField, changeStart + 1 - changeBefore))
                            originEditText.setSelection(if (changeStart - changeBefore > 0) changeStart - changeBefore else 0)
                        else {
                            originEditText.setSelection((changeStart + 1 - changeBefore).coerceIn(0, s.length))
                        }
                    } else {
                        // One-character insert: typing at index 2 gives 3, a slash position, so
                        // the cursor skips to 4, past the slash.
                        if (isSlashPosition(
                                this@SelectTextField,
                                changeStart + changeCount - changeBefore
                            )
                        )
                            originEditText.setSelection((changeStart + changeCount - changeBefore + 1).coerceIn(0, s.length))
                        else {
                            originEditText.setSelection((changeStart + changeCount - changeBefore).coerceIn(0, s.length))
                        }
                    }
                } else  {
                    // Edits at the end put the cursor at the end, never past index 8.
                    originEditText.setSelection(if (s.length <= 8) s.length else 8)
                }
                addTextWatcher(this)
            }
            listener.onTextFormatted(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            changeStart = start
            changeBefore = before
            changeCount = count
        }
    }

    override fun onInputFocusChanged(hasFocus: Boolean) {
        if (hasFocus || originEditText.text.isNotEmpty()) {
            clearHint()
            showTopLabel()
        } else {
            hideTopLabel()
            restoreHint()
        }

    }

    fun setGetTextFormatListener(listener: TextFormatListener) {
        this.listener = listener
    }

    interface TextFormatListener {
        fun onTextFormatted(text: String)
    }
}
