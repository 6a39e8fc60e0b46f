/*
 * Pairs a key with its input field and a mismatch flag, false by default.
 */
package com.lorsatix

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout

data class MismatchStatus(
    val key: String,
    val textField: DBSTextInputLayout,
    val isMismatch: Boolean = false
)
