package com.lorsatix.qris.ui.qriscoreparser;

import android.content.Context;

import com.lorsatix.qris.utils.QrisUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Reads a scanned QRIS payload. The payload is a chain of ID-length-value fields: a two-digit ID,
 * a two-digit length and that many characters of value. parsing keys every top-level field by its
 * ID; merchant account templates (26 to 51) become a QRISMerchantInfo and the additional data
 * field (62) a QRISAdditionalInfo, every other field keeps its value as a String. isQRISValid
 * checks the payload's format indicator and its closing CRC field (63).
 */
public class QRISCore {

    private static final String ADDITIONAL_DATA_ROOT_ID = "62";
    private static final String CRC_FIELD_HEADER = "6304";

    /**
     * The context is the caller's screen; the parser itself needs nothing from it.
     */
    public QRISCore(Context context) {
    }

    /**
     * Returns the top-level fields keyed by ID, or null when the payload does not split into
     * complete fields.
     */
    public HashMap<String, QRISSegment> parsing(String payload) {
        HashMap<String, QRISSegment> segments = new HashMap<>();
        try {
            int index = 0;
            while (index < payload.length()) {
                String id = payload.substring(index, index + 2);
                int length = Integer.parseInt(payload.substring(index + 2, index + 4));
                String value = payload.substring(index + 4, index + 4 + length);
                index += 4 + length;
                segments.put(id, new QRISSegment(id, QrisUtils.getFieldName(id, QrisUtils.payLoadDataMap), length,
                        segmentData(id, value)));
            }
        } catch (RuntimeException e) {
            // A length that is not a number or runs past the end of the payload.
            return null;
        }
        return segments;
    }

    /**
     * A payload is valid when it opens with payload format indicator "01" and ends with the CRC
     * field whose four hex digits match the CRC-16/CCITT (polynomial 0x1021, start 0xFFFF) of
     * everything before them, the CRC field's ID and length included.
     */
    public boolean isQRISValid(String payload) {
        if (payload == null || payload.length() < 12 || !payload.startsWith("000201")) {
            return false;
        }
        int crcStart = payload.length() - 4;
        if (!payload.startsWith(CRC_FIELD_HEADER, crcStart - 4)) {
            return false;
        }
        String expected = String.format(Locale.ROOT, "%04X", crc16(payload.substring(0, crcStart)));
        return expected.equalsIgnoreCase(payload.substring(crcStart));
    }

    private Object segmentData(String id, String value) {
        int numericId = Integer.parseInt(id);
        if (numericId >= 26 && numericId <= 51) {
            return merchantInfo(value);
        }
        if (ADDITIONAL_DATA_ROOT_ID.equals(id)) {
            return additionalInfo(value);
        }
        return value;
    }

    /**
     * Sub-fields of a merchant account template: 01 the merchant PAN, 02 the merchant ID and 03
     * the merchant criteria. The globally unique identifier (00) is not kept.
     */
    private QRISMerchantInfo merchantInfo(String template) {
        QRISMerchantInfo info = new QRISMerchantInfo();
        HashMap<String, String> fields = subFields(template);
        info.setmPAN(fields.get("01"));
        info.setmId(fields.get("02"));
        info.setmCriteria(fields.get("03"));
        return info;
    }

    /**
     * Sub-fields of the additional data field, named as in QrisUtils.payLoadAdditionalDataMap.
     * The whole field's value is kept as the additional info, and the payment system specific
     * templates (50 to 98) as the additional data field template.
     */
    private QRISAdditionalInfo additionalInfo(String template) {
        QRISAdditionalInfo info = new QRISAdditionalInfo();
        HashMap<String, String> fields = subFields(template);
        info.setBillNumber(fields.get("01"));
        info.setMobileNumber(fields.get("02"));
        info.setStoreLabel(fields.get("03"));
        info.setLoyaltyNumber(fields.get("04"));
        info.setReferenceLabel(fields.get("05"));
        info.setCustomerLabel(fields.get("06"));
        info.setTerminalLabel(fields.get("07"));
        info.setPurposeOfTransaction(fields.get("08"));
        info.setAdditionalCustomerDataRequest(fields.get("09"));
        StringBuilder paymentSpecific = new StringBuilder();
        for (int i = 50; i <= 98; i++) {
            String subValue = fields.get(String.valueOf(i));
            if (subValue != null) {
                paymentSpecific.append(subValue);
            }
        }
        if (paymentSpecific.length() > 0) {
            info.setAdditionalDataFieldTemplate(paymentSpecific.toString());
        }
        info.setAdditionalInfo(template);
        return info;
    }

    private HashMap<String, String> subFields(String template) {
        HashMap<String, String> fields = new HashMap<>();
        int index = 0;
        while (index < template.length()) {
            String id = template.substring(index, index + 2);
            int length = Integer.parseInt(template.substring(index + 2, index + 4));
            fields.put(id, template.substring(index + 4, index + 4 + length));
            index += 4 + length;
        }
        return fields;
    }

    private static int crc16(String data) {
        int crc = 0xFFFF;
        for (int i = 0; i < data.length(); i++) {
            crc ^= (data.charAt(i) & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xFFFF;
            }
        }
        return crc;
    }
}
