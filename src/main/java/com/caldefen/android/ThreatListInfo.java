/*
 * Extends a threat record with a label and three sets of rule names, hashes and signatures. The
 * sets are copied from the caller's lists, so duplicates collapse and later changes to those lists
 * do not show. The text form adds the label and the size of each set to the parent's.
 */
package com.caldefen.android;

import java.util.HashSet;
import java.util.List;

public final class ThreatListInfo extends ThreatInfo2 {

    public String label;
    public HashSet ruleNames;
    public HashSet ruleHashes;
    public HashSet ruleSignatures;


    public ThreatListInfo(String threatName,String threatType, String threatId, String label,
                          List ruleNames, List ruleHashes, List ruleSignatures) {
        super(threatName, threatType, threatId);
        this.label = label;

        // Each list must be non-null, since size() is called on it. The set then holds only
        // distinct entries, so a list of three with one duplicate gives size 2.
        this.ruleNames = new HashSet(ruleNames.size());
        this.ruleNames.addAll(ruleNames);

        this.ruleHashes = new HashSet(ruleHashes.size());
        this.ruleHashes.addAll(ruleHashes);

        this.ruleSignatures = new HashSet(ruleSignatures.size());
        this.ruleSignatures.addAll(ruleSignatures);
    }

    @Override
    public final String toString() {
        // Sizes shown here are counts of distinct entries, not the lengths of the original lists.
        return (super.toString()+decode((encodedStrings3[9])-1,(encodedStrings3[19]), encodedStrings3[19] | 52)+this.label+decode((encodedStrings3[9])-1,(encodedStrings3[35]), 47 )+this.ruleNames.size()+decode((encodedStrings3[9])-1,(encodedStrings3[35]), encodedStrings3[27] )+this.ruleHashes.size()+decode((encodedStrings3[9])-1,(encodedStrings3[54]), encodedStrings3[0]-1 )+this.ruleSignatures.size()).intern();
    }

    public static int seed = 106;
    public static final byte[] encodedStrings3 = {};

    // Decodes a string from the encoded table.
    public static String decode(int adjustor, int length, int index) {
        // Emits length + 6 bytes from offset adjustor + 9, reading from position 86 - index
        // onward; each step subtracts the next table byte and adds 7. Unlike the parent's private
        // decode, this one is public.
        byte[] key = encodedStrings3;
        byte[] value = new byte[length + 6];
        int offset = adjustor + 9;
        int position = 85 - index;
        for (int i = 0; ; i++) {
            value[i] = (byte) offset;
            if (i == value.length - 1) {
                return new String(value, 0).intern();
            }
            offset = offset - key[++position] + 7;
        }
    }



}
