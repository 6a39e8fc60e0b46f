package com.lorsatix;

import android.content.Context;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ocr.EKTPOCRDataResponse;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Marks the eKTP review fields that the OCR result flags in its warnings. A warning names a field;
 * it is matched against the map keys in lower case with spaces, dashes and underscores removed.
 */
public final class EktpFieldHighlighter {

    private EktpFieldHighlighter() {
    }

    public static void highlight(EKTPOCRDataResponse ektpData, Map<String, DBSTextInputLayout> fields, Context context) {
        if (ektpData == null || fields == null) {
            return;
        }
        List<String> warnings = ektpData.getWarnings();
        if (warnings == null) {
            return;
        }
        String message = context.getString(R.string.ektp_check_field);
        for (String warning : warnings) {
            if (warning == null) {
                continue;
            }
            String key = warning.toLowerCase(Locale.ROOT).replaceAll("[\\s_\\-]", "");
            DBSTextInputLayout field = fields.get(key);
            if (field != null) {
                field.setError(message);
            }
        }
    }
}
