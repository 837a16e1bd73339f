/*
 * Adapts the three-callback TextWatcher to a single validate callback, run after each edit with
 * the text read back from the watched view rather than from the Editable; the other two callbacks
 * do nothing.
 */
package com.jaldazo.support.support

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * A TextWatcher that hands the field and its whole text to [validate] after every change.
 */
abstract class TextValidator(private val textView: TextView) : TextWatcher {

    abstract fun validate(textView: TextView, text: String)

    override fun afterTextChanged(s: Editable?) {
        validate(textView, textView.text.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
