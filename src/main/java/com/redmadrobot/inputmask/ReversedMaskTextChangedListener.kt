package com.redmadrobot.inputmask

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation

/**
 * This implementation of [MaskedTextChangedListener] applies mask in reversed order.
 *
 * @param format the mask format for this listener.
 * @param field edit text that will be handled for input.
 * @param listener custom instance of incoming class.
 * @param valueListener instance of [com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener] to handle mask value.
 */
class ReversedMaskTextChangedListener : MaskedTextChangedListener {

    /**
     * Built from the reversed format, so every apply() call must get reversed text, and its result
     * is reversed back before it reaches the field.
     */
    @JvmField
    val mask: Mask

    /**
     * Uses autocomplete on and no custom notations.
     */
    constructor(format: String,
                field: EditText,
                valueListener: ValueListener?)
        : this(format, field, null, valueListener)

    /**
     * Creates instance of [ReversedMaskTextChangedListener]
     *
     * @param format format of keyboard input.
     */
    constructor(format: String,
                customNotations: List<Notation> = emptyList(),
                autocomplete: Boolean = true,
                field: EditText,
                listener: TextWatcher? = null,
                valueListener: ValueListener? = null)
        : super(format, customNotations, autocomplete, field, listener, valueListener) {
        // The superclass keeps the format as written; only this mask uses the reversed one.
        this.mask = Mask.getOrCreate(this.reverseFormat(format), customNotations)
    }

    constructor(format: String, field: EditText,
                listener: TextWatcher?,
                valueListener: ValueListener?)
        : this(format, true, field, listener, valueListener)

    constructor(format: String,
                autocomplete: Boolean,
                field: EditText,
                listener: TextWatcher?,
                valueListener: ValueListener?)
        : this(format, emptyList(), autocomplete, field, listener, valueListener)

    /**
     * Reverses a format but keeps bracket pairs and escapes valid. An escaped "\[" reverses to
     * "[\"; the replace makes it "\]", and the swap below turns it back into "\[". A plain "[00]"
     * reverses to "]00[", and the swap gives "[00]".
     */
    fun reverseFormat(format: String): String {
        return format
                .reversed()
                .replace("[\\", "\\]")
                .replace("]\\", "\\[")
                .replace("{\\", "\\}")
                .replace("}\\", "\\{")
                .map {
                    // Reversal turned every bracket around; this swap restores opening and closing
                    // brackets.
                    when(it) {
                        '[' -> ']'
                        ']' -> '['
                        '{' -> '}'
                        '}' -> '{'
                        else -> it
                    }
                }.joinToString("")
    }

    /**
     * Формируем событие после фокуса
     *
     * @param v           Поле для ввода
     * @param hasFocus    Фокус
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (this.autocomplete && hasFocus) {
            val text = if (this.field.get()?.text!!.isEmpty()) {
                ""
            } else {
                this.field.get()?.text.toString()
            }
            // The caret goes at text.length, the end of the reversed string.
            val result = this.mask.apply(CaretString(
                    text.reversed(),
                    text.length
            ), this.autocomplete)
            this.field.get()?.setText(result.formattedText.string.reversed())
            this.field.get()?.setSelection(result.formattedText.caretPosition)
            this.valueListener?.onTextChanged(result.complete, result.extractedValue.reversed())
        }
    }


    /**
     * Calls on every text change from [TextWatcher.onTextChanged]
     */
    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        // True when characters were removed and none were inserted.
        val isDeletion = before > 0 && count == 0
        val chars = text.toString()
        // This is the caret index in the reversed text. After a deletion the caret is at
        // cursorPosition; after an insertion it is past the inserted characters. Example: typing
        // one character at index 4 of "12345" gives 5 - (4 + 1) = 0.
        val start = if (isDeletion) chars.length - cursorPosition else chars.length - (cursorPosition + count)
        // Autocomplete is turned off for deletions, so the mask adds no characters on that edit.
        val autocomplete = this.autocomplete && !isDeletion
        val caretString = CaretString(chars.reversed(), caretPosition = start)
        val result = this.mask.apply(caretString, autocomplete)
        this.afterText = result.formattedText.string.reversed()
        // Maps the caret back to the unreversed text. A formatted length of 6 with reversed caret
        // 0 gives caret 6, the end.
        this.caretPosition = result.formattedText.string.length - result.formattedText.caretPosition
        // The extracted value comes out in reversed order and is flipped back here.
        valueListener?.onTextChanged(result.complete, result.extractedValue.reversed())
    }

    /**
     * Sets the text to formatter, s.t. input editDone will be consistent with the mask.
     * Also it prompts UI with masked least to alocate space for future text input.
     * For example: if you input mask is a phone number format, developer can prompt
     * user with template input to the form and indicate future editDone.
     *
     * @param text text to put into the field.
     */
    override fun setText(text: String) {
        val caretString = CaretString(text.reversed(), text.length)
        val result = this.mask.apply(caretString, this.autocomplete)
        this.field.get()?.setText(result.formattedText.string.reversed())
        this.field.get()?.setSelection(result.formattedText.caretPosition)
        valueListener?.onTextChanged(result.complete, result.extractedValue.reversed())
    }
}
