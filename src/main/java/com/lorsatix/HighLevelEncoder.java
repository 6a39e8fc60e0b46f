/*
 * Chooses a bit encoding for a byte array by dynamic programming over EncodingCandidate states.
 * The states span five modes, and the modeNames order UPPER, LOWER, DIGIT, MIXED, PUNCT indexes
 * the rows of charMap and shiftTable. encode walks the text once. It expands every surviving
 * candidate byte by byte through advanceStates, or two bytes at a time through advanceWithShift,
 * and after each step pruneStates drops any candidate that a kept one isNotWorseThan. The static
 * tables are filled once at class load and shared by every instance. At the end, the candidate
 * with the fewest bits writes the text.
 */
package com.lorsatix;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import com.google.zxing.common.BitArray;

public final class HighLevelEncoder {
    static final int[][] latchTable;
    static final String[] modeNames = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};
    /**
     * shiftTable[from][to] >= 0 marks a mode pair where addCharStates may add an addRepeat
     * candidate; -1 marks a pair with no shift.
     */
    static final int[][] shiftTable;
    /**
     * The array is stored as given, not copied, so encode reads whatever the caller leaves in it.
     */
    private final byte[] text;
    /**
     * charMap[mode][byte] is that byte's code in the mode, and 0 means the mode cannot hold the
     * byte. The 256 columns cover every unsigned byte value.
     */
    private static final int[][] charMap = (int[][]) Array.newInstance(int.class, 5, 256);

    static {
        // Space is code 1 in UPPER, LOWER and DIGIT, and letters or digits follow from code 2. For
        // example, 'C' (67) gets 67 - 65 + 2 = 4.
        charMap[0][32] = 1;
        for (int c = 65; c <= 90; c++) {
            charMap[0][c] = (c - 65) + 2;
        }
        charMap[1][32] = 1;
        for (int c = 97; c <= 122; c++) {
            charMap[1][c] = (c - 97) + 2;
        }
        charMap[2][32] = 1;
        for (int c = 48; c <= 57; c++) {
            charMap[2][c] = (c - 48) + 2;
        }
        // In DIGIT, ',' (44) is 12 and '.' (46) is 13. These are the codes addBinaryShiftStates
        // rebuilds as 16 - pairCode.
        charMap[2][44] = 12;
        charMap[2][46] = 13;
        // A byte's MIXED code is its index in this array; for example, 64 sits at index 20 and so
        // gets code 20.
        int[] mixedTable = {0, 32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, 64, 92, 94, 95, 96, 124, 126, 127};
        for (int i = 0; i < mixedTable.length; i++) {
            charMap[3][mixedTable[i]] = i;
        }
        // Zero entries are skipped, so only listed bytes get a PUNCT code, which is their index.
        // CR (13) gets 1, and 39, which is listed twice, ends with the later index, 12.
        int[] punctTable = {0, 13, 0, 0, 0, 0, 33, 39, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 58, 59, 60, 61, 62, 63, 91, 93, 123, 125};
        for (int i = 0; i < punctTable.length; i++) {
            if (punctTable[i] > 0) {
                charMap[4][punctTable[i]] = i;
            }
        }
        shiftTable = (int[][]) Array.newInstance(int.class, 6, 6);
        for (int[] table : shiftTable) {
            Arrays.fill(table, -1);
        }
        // These are the only shifts allowed: UPPER, LOWER, MIXED and DIGIT to PUNCT, plus LOWER
        // and DIGIT to UPPER. Every other pair stays at -1.
        shiftTable[0][4] = 0;
        shiftTable[1][4] = 0;
        shiftTable[1][0] = 28;
        shiftTable[3][4] = 0;
        shiftTable[2][4] = 0;
        shiftTable[2][0] = 15;
        latchTable = new int[][]{new int[]{0, 327708, 327710, 327709, 656318}, new int[]{590318, 0, 327710, 327709, 656318}, new int[]{262158, 590300, 0, 590301, 932798}, new int[]{327709, 327708, 656318, 0, 327710}, new int[]{327711, 656380, 656382, 656381, 0}};
    }

    public HighLevelEncoder(byte[] text) {
        this.text = text;
    }

    public BitArray encode() {
        // Starts from the single INITIAL candidate. With empty text the loop ends at once, and
        // INITIAL alone encodes it.
        Collection<EncodingCandidate> states = Collections.singletonList(EncodingCandidate.INITIAL);
        int index = 0;
        while (true) {
            byte[] textBytes = this.text;
            if (index < textBytes.length) {
                int next = index + 1;
                // At the last byte the look-ahead is 0, which matches none of the pair tests, so a
                // trailing CR, '.', ',' or ':' is encoded on its own.
                byte c1 = next < textBytes.length ? textBytes[next] : (byte) 0;
                int pairCode = 0;
                byte current = textBytes[index];
                // Two-character sequences: CR LF, ". ", ", ", ": "
                switch (current) {
                    case 13:
                        if (c1 == 10) {
                            pairCode = 2;
                            break;
                        }
                        break;
                    case 44:
                        if (c1 == 32) {
                            pairCode = 4;
                            break;
                        }
                        break;
                    case 46:
                        if (c1 == 32) {
                            pairCode = 3;
                            break;
                        }
                        break;
                    case 58:
                        if (c1 == 32) {
                            pairCode = 5;
                            break;
                        }
                        break;
                }
                // A pair consumes two bytes: index moves once here and once below. pairCode 2, 3,
                // 4 and 5 stand for CR LF, ". ", ", " and ": " in that order.
                if (pairCode > 0) {
                    states = advanceWithShift(states, index, pairCode);
                    index++;
                } else {
                    states = advanceStates(states, index);
                }
                index++;
            } else {
                // Collections.min returns the first candidate with the fewest bits, and that
                // candidate then writes the whole text.
                return Collections.min(states, new Comparator<EncodingCandidate>() {
                    @Override // java.util.Comparator
                    public int compare(EncodingCandidate encodingCandidate1, EncodingCandidate encodingCandidate2) {
                        return encodingCandidate1.getBits() - encodingCandidate2.getBits();
                    }
                }).encode(this.text);
            }
        }
    }

    /**
     * Keeps a list in which no kept candidate isNotWorseThan another. A new candidate is dropped
     * if a kept one is not worse than it. Otherwise, the kept ones it is not worse than are
     * removed and it is added. Of two equal candidates, the earlier one stays.
     */
    private static Collection<EncodingCandidate> pruneStates(Iterable<EncodingCandidate> states) {
        List<EncodingCandidate> r = new LinkedList<>();
        for (EncodingCandidate x : states) {
            boolean errObsolete = true;
            Iterator<EncodingCandidate> itr = r.iterator();
            while (true) {
                if (itr.hasNext()) {
                    EncodingCandidate other = itr.next();
                    if (other.isNotWorseThan(x)) {
                        errObsolete = false;
                        break;
                    } else if (x.isNotWorseThan(other)) {
                        itr.remove();
                    }
                } else {
                    break;
                }
            }
            if (errObsolete) {
                r.add(x);
            }
        }
        return r;
    }

    /**
     * Expands current by the byte at pos. It builds the rewind(pos) candidate once, on first need.
     * For every mode that holds the byte, it adds addMatch when current's mode lacks the byte,
     * when the mode is current's own, or when the mode is DIGIT. It adds addRepeat when current's
     * mode lacks the byte and shiftTable allows the pair. Example: in UPPER, 'a' (97) is absent
     * and LOWER holds it as 2, so addMatch(1, 2) is added. No addRepeat is added, because
     * shiftTable[0][1] is -1, and advance(pos) is also added.
     */
    private void addCharStates(EncodingCandidate current, int pos, Collection<EncodingCandidate> result) {
        char c = (char) (this.text[pos] & 255);
        boolean isMatch = charMap[current.getState()][c] > 0;
        EncodingCandidate missingCharCandidate = null;
        for (int i = 0; i <= 4; i++) {
            int charInCurrentTable = charMap[i][c];
            if (charInCurrentTable > 0) {
                if (missingCharCandidate == null) {
                    missingCharCandidate = current.rewind(pos);
                }
                if (!isMatch || i == current.getState() || i == 2) {
                    result.add(missingCharCandidate.addMatch(i, charInCurrentTable));
                }
                if (!isMatch && shiftTable[current.getState()][i] >= 0) {
                    result.add(missingCharCandidate.addRepeat(i, charInCurrentTable));
                }
            }
        }
        // advance(pos) is also offered when current's getBytes() is positive, or when its mode
        // lacks the byte.
        if (current.getBytes() > 0 || charMap[current.getState()][c] == 0) {
            result.add(current.advance(pos));
        }
    }

    /**
     * Expands current by a two-byte pair, where endCount is the pairCode. It always adds PUNCT by
     * addMatch, and by addRepeat unless current is already in PUNCT. For ". " (3) and ", " (4) it
     * also adds DIGIT codes 16 - 3 = 13 and 16 - 4 = 12, followed by space, code 1. When
     * getBytes() is positive, it also adds advance over both bytes.
     */
    private static void addBinaryShiftStates(EncodingCandidate current, int pos, int endCount, Collection<EncodingCandidate> result) {
        EncodingCandidate rewindCandidate = current.rewind(pos);
        result.add(rewindCandidate.addMatch(4, endCount));
        if (current.getState() != 4) {
            result.add(rewindCandidate.addRepeat(4, endCount));
        }
        if (endCount == 3 || endCount == 4) {
            result.add(rewindCandidate.addMatch(2, 16 - endCount).addMatch(2, 1));
        }
        if (current.getBytes() > 0) {
            result.add(current.advance(pos).advance(pos + 1));
        }
    }

    /**
     * Collects the expansions of every candidate into one shared list, then prunes that list once.
     */
    private Collection<EncodingCandidate> advanceStates(Iterable<EncodingCandidate> states, int pos) {
        Collection<EncodingCandidate> result = new LinkedList<>();
        for (EncodingCandidate state : states) {
            addCharStates(state, pos, result);
        }
        return pruneStates(result);
    }

    private static Collection<EncodingCandidate> advanceWithShift(Iterable<EncodingCandidate> states, int pos, int endCount) {
        Collection<EncodingCandidate> result = new LinkedList<>();
        for (EncodingCandidate state : states) {
            addBinaryShiftStates(state, pos, endCount, result);
        }
        return pruneStates(result);
    }
}
