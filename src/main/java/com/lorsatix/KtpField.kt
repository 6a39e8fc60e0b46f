/*
 * Declares seven fixed field constants, ending with Unidentified, as an internal enum.
 */
package com.lorsatix

internal enum class KtpField { NIK, Name, Pob, Dob, RtRw, Address, Unidentified }
