/*
 * Checks and reformats text typed into one identity-card field, picked by matching a hint string
 * case-insensitively. beforeTextChanged records the prior text, its length and whether the change
 * shrinks the text. afterTextChanged then skips deletions, picks the field, and either inserts a
 * '/' separator (date of birth, RT/RW) or removes the last character when that field's check
 * fails. The watcher's own edits re-enter it, and the selfEditInProgress and isDeleting flags
 * decide whether that nested pass acts.
 */
package com.lorsatix

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import kotlin.properties.Delegates

/**
 * Build this through the secondary constructor: the empty primary one leaves inputHint unset, so
 * the first non-deleting change would throw UninitializedPropertyAccessException.
 */
class IdentityInputWatcher(
) : TextWatcher {

    /**
     * Set just before this watcher's own non-strict RT/RW edit, so the afterTextChanged call that
     * edit fires only clears it and returns.
     */
    private var selfEditInProgress = false
    private var previousText: String = ""
    /**
     * When true, afterTextChanged does nothing, so shrinking edits are never reformatted or
     * checked.
     */
    private var isDeleting = false
    /**
     * formatDob and highlightRtRwPrefix act only when the new length exceeds this.
     */
    private var previousLength = 0
    private lateinit var inputHint: String
    private var detectedFirstSlashIndex: Int by Delegates.notNull()
    private var detectedLashSlash: Int by Delegates.notNull()
    private var isStrict = false
    private var hasSlash = false
    private val separator = '/'
    /**
     * Scratch results of the last validateDob or validateRtRw call, OR-ed into that call's result.
     */
    private var isUsingFirstRegex: Boolean by Delegates.notNull()
    private var isUsingSecondRegex: Boolean by Delegates.notNull()
    private var isUsingThirdRegex: Boolean by Delegates.notNull()
    private var isMeetFinalCondition: Boolean by Delegates.notNull()
    private val shortLength = 2
    private val dayLength = 3
    private val fullLength = 5

    @JvmOverloads
    constructor(hint: String, strict: Boolean) : this() {
        Logger6.tag("TextWatcherHelper").log("Custom Text Changes Listener")
        isStrict = strict
        inputHint = hint
    }

    /**
     * Each pattern is used with matches, which needs the whole text to fit: "12/3" fits
     * dayOptionalSlashPattern, but "12/34" does not.
     */
    companion object {
        private val digitSlashDigitPattern = Regex("\\d{1,3}/\\d{1,3}")
        private val digitSlashOptionalPattern = Regex("\\d{1,3}/?\\d?")
        private val digitsDoubleSlashPattern= Regex("\\d{1,2}//")
        private val fourDigitsPattern= Regex("\\d{3,4}")
        private val dateSlashSlashPattern = Regex("\\d{1,3}/\\d{1,3}/")
        private val separatorCharPattern = Regex("[#\$&'`(),./@_]")
        private val zeroSlashPattern = Regex("0/")
        /**
         * Interpolating a Regex inserts its pattern text, giving \d{1,2}/0/, which fits a zero
         * month such as "12/0/".
         */
        private val dayZeroSlashPattern = Regex("\\d{1,2}/$zeroSlashPattern")
        /**
         * Expands to \d{1,2}/\d{1,2}/0/?, where the ? covers only the last slash, so both
         * "12/05/0" and "12/05/0/" fit.
         */
        private val dateZeroSlashPattern = Regex("\\d{1,2}/\\d{1,2}/$zeroSlashPattern?")
        private val dayOptionalSlashPattern = Regex("\\d{1,2}/?\\d?")
        private val dayDoubleSlashPattern= Regex("\\d{1,2}//")
        private val dayMonthDoubleSlashPattern= Regex("\\d{1,2}/\\d{1,2}//")
        private val dateFullPattern= Regex("\\d{1,2}/\\d{1,2}/?\\d{0,4}")
        private val twoDigitsPattern= Regex("\\d{2}")
        private val threeDigitsPattern= Regex("\\d{3}")
        private val dayMonthYearPattern= Regex("\\d{1,2}/\\d{2,3}")
        private val monthThreeDigitsPattern= Regex("\\d{1,2}/\\d{3}")
        private val messyDatePattern = Regex("\\d{1,2}/{2,8}\\d{1,2}/{2,5}\\d{1,4}")
    }

    /**
     * Passes everything before the last character, then the separator, then that character to the
     * format, and replaces the whole text; for "12/051" the arguments are "12/05", '/' and '1'.
     */
    private fun reformatWithSeparator(editable: Editable, separator: Char) {
        val lastChar = editable.last()
        val format = StringUtils2.repeat(dayLength, "%s")
        val formatted = formatSeparated(format, editable.subSequence(0, editable.lastIndex).toString(), separator, lastChar)
        editable.replace(0, editable.length, formatted)
    }

    /**
     * For RT/RW, true only with no slash yet (first is -1) and exactly three characters, so "012"
     * gets '/' appended.
     */
    private fun shouldInsertSlash(length: Int, first: Int, last: Int = 0): Boolean {
        val insertCondition = when (resolveInputHint()) {
            KtpField.Dob -> last > 0 && last > first && (length == first || length == last)
            KtpField.RtRw -> first < 0 && length == 3
            else -> false
        }
        return insertCondition
    }

    /**
     * In the default branch the character at index follows the separator and anything after it is
     * dropped: index 2 on "123" passes "12", '/' and '3'.
     */
    private fun insertSeparatorAt(editable: Editable, separator: Char, index: Int, first: Int = -1) {
        if (first > 0) {
            val lastChar = editable[index-1]
            val format = StringUtils2.repeat(index, "%s")
            val formatted = formatSeparated(format, editable.subSequence(0, index).toString(), separator, lastChar)
            editable.replace(0, editable.length, formatted)
        } else {
            val lastChar = editable[index]
            val format = StringUtils2.repeat(dayLength, "%s")
            val formatted = formatSeparated(format, editable.subSequence(0, index).toString(), separator, lastChar)
            editable.replace(0, editable.length, formatted)
        }
    }

    /**
     * A non-negative index inserts at that position; otherwise the separator is appended, so "12"
     * fitting twoDigitsPattern becomes "12/".
     */
    private fun insertIfMatches(editable: Editable, separator: Char, pattern: Regex = Regex(""), index: Int = -1) {
        if (index >= 0) {
            if (pattern.matches(editable)) {
                insertSeparatorAt(editable, separator, index)
            }
        } else {
            if (pattern.matches(editable)) {
                editable.append(separator)
            }
        }
    }

    /**
     * With one slash after position 0, the text is invalid if more than three characters follow
     * the slash, if the part before it is all zero, or if two or more all-zero characters follow
     * it. So "000/", "012/00" and "012/0000" fail, while "012/0" passes. Without a slash, up to
     * four characters pass unless the text is "000". A leading or second slash falls to true.
     */
    private fun isInvalidRtRw(length: Int, first: Int, inputNumber: String): Boolean {
        val checked = when (resolveInputHint()) {
            KtpField.RtRw -> {
                if (first!=0 && first == inputNumber.lastIndexOf(separator)) {
                    if (first > 0) {
                        if (length > first+4){
                            return true
                        }
                        val treeLength = inputNumber.substring(0, first) // 001
                        if (treeLength.toInt() == 0) {
                            return true
                        }
                        if (length > first+2){
                            val twoLength = inputNumber.substring(first+1, length) // 1 || 01 || 001
                            if (twoLength.toInt() == 0){
                                return true
                            }
                        }
                    }
                    if (first >= 0 || (length != 3 || inputNumber.toInt() != 0) && length <= 4) {
                        return false
                    }
                }
                true
            }
            KtpField.Unidentified -> false
            else -> isInvalid(inputNumber)
        }
        return checked
    }

    /**
     * The delete fires beforeTextChanged with fewer characters after than before, setting
     * isDeleting, so the nested afterTextChanged returns and only one character is removed.
     */
    private fun deleteIfInvalid(editable: Editable, length: Int, inputNumber: String) {
        if (isInvalid(inputNumber)) {
            editable.delete(length-1, length)
        }
    }

    /**
     * Runs in strict mode only, and only when the text grew; the final check uses inputNumber and
     * length from before any edit made here. Traced: "12" becomes "12/", "123" becomes "12/3",
     * "12/34" becomes "12/34/", and "12/345" becomes "12/34/5". Each edit re-enters
     * afterTextChanged unflagged, so formatDob runs again on the new text.
     */
    private fun formatDob(editable: Editable, length: Int, inputNumber: String) {
        if (!isStrict) return
        if (previousLength >= length) return
        when (inputNumber.length) {
            shortLength -> insertIfMatches(editable, separator, twoDigitsPattern) // first
            shortLength+1 -> insertIfMatches(editable, separator, threeDigitsPattern, shortLength) // first
            fullLength -1 -> if (dayMonthYearPattern.matches(editable)) {
                editable.append(separator)
            } else {
                if (dayMonthYearPattern.matches(editable) && editable.last()!= separator) {
                    reformatWithSeparator(editable, separator)
                }
            }
            fullLength -> {
                insertIfMatches(editable, separator, dayMonthYearPattern)
                if (dayMonthYearPattern.matches(editable) && editable.last()!= separator) {
                    reformatWithSeparator(editable, separator)
                }
            }
            fullLength +1 -> {
                if (monthThreeDigitsPattern.matches(editable)) {
                    reformatWithSeparator(editable, separator)
                }
            }
        }
        if (isInvalid(inputNumber)) {
            editable.delete(length-1, length)
        }
    }

    /**
     * Strict mode stops past seven characters and otherwise has highlightRtRwPrefix expect the
     * slash at position 3. Non-strict mode removes an invalid character before it considers adding
     * a slash.
     */
    private fun formatRtRw(editable: Editable, length: Int, inputNumber: String) {
        val indexOfSlash = editable.toString().indexOf(separator)
        if (isStrict) {
            when {
                editable.isNotEmpty() && length > fullLength +2 -> return
                else -> highlightRtRwPrefix(3, editable, length, inputNumber)
            }
        } else {
            when {
                isInvalidRtRw(length, indexOfSlash, inputNumber) -> {
                    selfEditInProgress = true
                    editable.delete(length-1, length)
                }
                shouldInsertSlash(length, indexOfSlash)  -> {
                    selfEditInProgress = true
                    editable.append(separator)
                }
            }
        }
    }

    /**
     * Any hint besides the six listed gives Unidentified, which afterTextChanged leaves untouched.
     */
    private fun resolveInputHint() = when {
        inputHint.equals("NIK", ignoreCase = true) -> KtpField.NIK
        inputHint.equals("Nama", ignoreCase = true) -> KtpField.Name
        inputHint.equals("Tempat Lahir", ignoreCase = true) -> KtpField.Pob
        inputHint.equals("Tanggal Lahir", ignoreCase = true) -> KtpField.Dob
        inputHint.equals("RT/RW", ignoreCase = true) -> KtpField.RtRw
        inputHint.equals("Alamat", ignoreCase = true) -> KtpField.Address
        else -> KtpField.Unidentified
    }

    /**
     * Keeps only allowed characters and compares lengths, so the result is true exactly when every
     * character is a letter, digit, space, backslash, hyphen or separatorCharPattern symbol; "A-1,
     * B/2" passes and "A;1" fails.
     */
    private fun isValidAddressText(address: String) : Boolean {
        return address.fold("") { acc, c ->
            val char = c.toString()
            val valid = (char matches separatorCharPattern
                    || char == "\\"
                    || char == "-"
                    || c.isLetterDigitOrSpace())
            if (valid) acc + char else acc
        }.length == address.length
    }

    private fun Char.isLetterDigitOrSpace(): Boolean = this.isLetterOrDigit() || this == ' '

    private fun isAlphanumericOrSpace(address: String) : Boolean {
        return address.fold("") { acc, c ->
            val char = c.toString()
            val valid = (c.isDigit()
                    || c.isLetter()
                    || c == ' ')
            if (valid) acc + char else acc
        }.length == address.length
    }

    /**
     * True means the last character should be removed. NIK text must be digits only; a name must
     * hold only letters, digits and spaces, and the 35-character limit applies only in strict
     * mode.
     */
    private fun isInvalid(inputNumber: String): Boolean {
        val length = inputNumber.length
        val checked = when (resolveInputHint()) {
            KtpField.Dob -> validateDob(inputNumber, length)
            KtpField.RtRw -> validateRtRw(inputNumber, length)
            KtpField.Unidentified -> false
            KtpField.NIK -> TextUtils.isDigitsOnly(inputNumber).not()
            KtpField.Name -> {
                if (!isAlphanumericOrSpace(inputNumber)) true else inputNumber.length > 35 && isStrict
            }
            KtpField.Pob -> !isValidAddressText(inputNumber)
            KtpField.Address -> !isValidAddressText(inputNumber)
        }
        return checked
    }

    /**
     * detectedLashSlash is the last slash index only when a slash follows position 0 and text
     * continues after it; otherwise it is 5. Non-strict mode never rejects. Strict mode rejects
     * when any of four length-window-plus-pattern checks holds. Examples are "1a" failing
     * dayOptionalSlashPattern, "12//", a zero month such as "12/0/", and a full date with a zero
     * year or doubled slashes.
     */
    private fun validateDob(inputNumber: String, length: Int): Boolean {
        detectedFirstSlashIndex = inputNumber.indexOfFirst { s -> s == separator }
        detectedLashSlash = when {
            detectedFirstSlashIndex > 0 && length > (detectedFirstSlashIndex + 1) && length != (detectedFirstSlashIndex+1) ->
                inputNumber.indexOfLast { s -> s == separator }
            else -> fullLength
        }
        if (isStrict) {
            isUsingFirstRegex = inputNumber.isLengthInRange(shortLength - 2, shortLength) && (!inputNumber.matches(dayOptionalSlashPattern) || inputNumber.matches(zeroSlashPattern))
            isUsingSecondRegex = inputNumber.isLengthInRange(shortLength - 1, shortLength + 2) && (inputNumber.matches(dayDoubleSlashPattern) || inputNumber.matches(dayZeroSlashPattern))
            isUsingThirdRegex = inputNumber.isLengthInRange(detectedFirstSlashIndex + 1, detectedLashSlash + 2) && (inputNumber.matches(dayMonthDoubleSlashPattern) || inputNumber.matches(dayZeroSlashPattern))
            isMeetFinalCondition = (inputNumber.isLengthInRange(detectedLashSlash + 1, detectedLashSlash + 1 + fullLength) || inputNumber.isLengthInRange(detectedLashSlash + 1, detectedLashSlash + 1 + fullLength + 1)) && (!inputNumber.matches(dateFullPattern)
                    || inputNumber.matches(dateZeroSlashPattern)
                    || inputNumber.matches(messyDatePattern))
            return isUsingFirstRegex || isUsingSecondRegex || isUsingThirdRegex || isMeetFinalCondition
        }
        return false
    }

    /**
     * Strict mode rejects, for example, "1a", "12//", "12/34/", and "12345" (five to seven
     * characters not shaped digits/digits). Non-strict mode rejects a slash that is missing or
     * outside index 1 to 3, a trailing slash, and all-zero first three characters or an all-zero
     * tail from index 4, such as "000/12".
     */
    private fun validateRtRw(inputNumber: String, length: Int): Boolean {
        val firstSlashIndex = inputNumber.indexOf(separator)
        if (isStrict) {
            isUsingFirstRegex = (1 <= length && length <= 3) && !inputNumber.matches(digitSlashOptionalPattern)
            isUsingSecondRegex = (2 <= length && length <= firstSlashIndex + 2) && inputNumber.matches(digitsDoubleSlashPattern)
            isUsingThirdRegex =  inputNumber.matches(dateSlashSlashPattern)
            isMeetFinalCondition = (5 <= length && length < 8) && !inputNumber.matches(digitSlashDigitPattern)
        } else {
            isUsingFirstRegex = firstSlashIndex <= 0 || firstSlashIndex > 3
            isUsingSecondRegex = firstSlashIndex + 1 == inputNumber.length
            isUsingThirdRegex = inputNumber.substring(0,3).toInt() == 0
            isMeetFinalCondition = inputNumber.substring(4).toInt() == 0
        }
        return isUsingFirstRegex || isUsingSecondRegex || isUsingThirdRegex || isMeetFinalCondition
    }

    /**
     * Invalid text loses its last character. Otherwise, at three or four all-digit characters,
     * "012" gets a slash appended and "0123" is rebuilt from "012", '/' and '3'. A transparent
     * BackgroundColorSpan is then set from previousLength-1 up to the pre-edit length.
     */
    private fun highlightRtRwPrefix(expectedPos: Int, editable: Editable, length: Int, inputNumber: String) {
        if (previousLength >= length) return
        when {
            isInvalid(inputNumber)  -> editable.delete(length-1, length)
            length in expectedPos..expectedPos+1 -> {
                if (fourDigitsPattern.matches(inputNumber)) {
                    if (inputNumber.length == 3) editable.append(separator)
                    else if (inputNumber.length == 4) {
                        val lastChar = inputNumber[3]
                        val format = StringUtils2.repeat(3, "%s")
                        val formatted = formatSeparated(format, inputNumber.dropLast(1), separator, lastChar)
                        editable.replace(0, editable.length, formatted)
                    }
                    val bgSpan = BackgroundColorSpan(Color.TRANSPARENT)
                    editable.setSpan(bgSpan, previousLength-1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    /**
     * selfEditInProgress is checked before isDeleting, so a flagged self-delete still clears the
     * flag instead of leaving it to swallow the next real edit. Empty text is ignored, and NIK,
     * name, place and address fall to deleteIfInvalid.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (selfEditInProgress) {
            selfEditInProgress = false
            return
        }
        if (isDeleting) return
        val length = editable!!.length
        when {
            length <= 0 -> return
            else -> {
                val inputString = editable.toString()
                when (resolveInputHint()) {
                    KtpField.Dob -> formatDob(editable, length, inputString)
                    KtpField.RtRw -> {
                        hasSlash = inputString.find { c -> c == separator} != null
                        formatRtRw(editable, length, inputString)
                    }
                    KtpField.Unidentified -> return
                    else -> deleteIfInvalid(editable, length, inputString)
                }
            }
        }
    }

    /**
     * after < count catches a backspace (count 1, after 0) and also pasting "c" over a selected
     * "ab".
     */
    override fun beforeTextChanged(charSeq: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = charSeq.toString()
        isDeleting = after < count
        previousLength = previousText.length
    }

    override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {}

    /** Fills the format's slots with the text, the separator and the last character, in order. */
    private fun formatSeparated(format: String, text: String, separator: Char, lastChar: Char): String =
        String.format(format, text, separator, lastChar)

    private fun String.isLengthInRange(minLength: Int, maxLength: Int): Boolean =
        StringUtils4.hasLengthBetween(this, minLength, maxLength)
}
