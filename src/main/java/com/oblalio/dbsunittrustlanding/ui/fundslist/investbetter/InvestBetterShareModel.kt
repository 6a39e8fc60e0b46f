/*
 * Holds custom text, a URL and a code, each defaulting empty.
 */
package com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter

data class InvestBetterShareModel(
    var customText: String = "",
    var url: String = "",
    var code: String = ""
)
