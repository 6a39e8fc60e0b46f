/*
 * View contract for an OCR onboarding screen. It extends LoginView with callbacks for bio
 * selection, server OCR results and three eKTP send flows, plus five methods that show messages.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.BioSelectedResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaSendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.SendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.model.ServerOcrResponse;

public interface OnboardingOcrView2 extends LoginView {
   void onBioSelected(BioSelectedResponse bioSelectedResponse);

   void onServerOcrResult(ServerOcrResponse data);

   void onSendEktpSuccess(SendEktpResponse ocrOnboardingResponse);

   void onCasaSendEktpSuccess(CasaSendEktpResponse requestEktpOtpResponse);

   /**
    * The CASA error path receives a parsed response object, not just a message string.
    */
   void onCasaSendEktpError(CasaSendEktpResponse casaSendEktpResponse);

   void onUlSendEktpSuccess(ULSendEktpResponse requestEktpOtpResponse);

   void showErrorMessage(String errorMessage);

   void showWarningMessage(String errorMessage);

   void showRetryMessage(String errorMessage);

   void showCardNumberError(String errorMessage);

   void showInfoMessage(String errorMessage);
}
