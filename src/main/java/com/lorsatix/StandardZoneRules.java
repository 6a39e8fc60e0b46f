/*
 * Time-zone offset rules built from two sorted tables of transitions, one for standard offsets and
 * one for actual offsets, plus yearly rules that apply after the last stored transition. Lookups
 * by instant binary-search the epoch-second arrays. Lookups by local date-time binary-search
 * localTransitions, which holds two wall-clock times per transition, to class a time as normal, in
 * a gap, or in an overlap. Transitions generated from the yearly rules are cached per year in a
 * concurrent map, and readRules must read fields in the order writeRules writes them.
 */
package com.lorsatix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class StandardZoneRules
        extends OffsetRules
        implements Serializable {
    /**
     * Epoch seconds where the standard offset changes, ascending for binary search;
     * standardOffsets[i + 1] applies from standardTransitions[i] on.
     */
    private final long[] standardTransitions;
    private final UtcOffset[] standardOffsets;
    /**
     * Epoch seconds of each actual offset change, ascending; offsets has one more entry, with
     * offsets[0] before the first change and offsets[i + 1] from transitions[i] on.
     */
    private final long[] transitions;
    private final UtcOffset[] offsets;
    private final TransitionRule[] rules;
    /**
     * Year to generated transitions, shared between threads and filled lazily by findRulesForYear.
     */
    private final ConcurrentMap<Integer, OffsetTransition[]> transitionCache = new ConcurrentHashMap<Integer, OffsetTransition[]>();
    /**
     * Two wall times per transition, so its length is twice that of transitions, stored earliest
     * first so the whole array stays sorted.
     */
    private final WallDateTime[] localTransitions;


    private StandardZoneRules(long[] standardTransitions, UtcOffset[] standardOffsets, long[] transitions, UtcOffset[] offsets, TransitionRule[] rules) {
        this.standardTransitions = standardTransitions;
        this.standardOffsets = standardOffsets;
        this.transitions = transitions;
        this.offsets = offsets;
        this.rules = rules;

        List<WallDateTime> list = new ArrayList<WallDateTime>();
        for (int a = 0; a < transitions.length; a++) {
            UtcOffset before = offsets[a], after = offsets[a + 1];
            OffsetTransition trans = new OffsetTransition(transitions[a], before, after);
            // In a gap the wall clock jumps forward, so the before time is earlier; in an overlap
            // it jumps back, so the after time is earlier. A change from +01:00 to +02:00 at 01:00
            // UTC stores 02:00 then 03:00.
            if (trans.isGap()) {
                list.add(trans.getDateTimeBefore());
                list.add(trans.getDateTimeAfter());
            } else {
                list.add(trans.getDateTimeAfter());
                list.add(trans.getDateTimeBefore());
            }
        }
        this.localTransitions = list.toArray(new WallDateTime[list.size()]);
    }

    static StandardZoneRules readRules(DataInput in) throws IOException, ClassNotFoundException {
        int i;
        int stdSize = in.readInt();
        long[] stdTrans = new long[stdSize];
        for (i = 0; i < stdSize; i++) {
            stdTrans[i] = SerializedForm.readEpochSec(in);
        }
        UtcOffset[] stdOffsets = new UtcOffset[stdSize + 1];
        for (i = 0; i < stdOffsets.length; i++) {
            stdOffsets[i] = SerializedForm.readOffset(in);
        }
        int savSize = in.readInt();
        long[] savTrans = new long[savSize];
        for (i = 0; i < savSize; i++) {
            savTrans[i] = SerializedForm.readEpochSec(in);
        }
        UtcOffset[] savOffsets = new UtcOffset[savSize + 1];
        for (i = 0; i < savOffsets.length; i++) {
            savOffsets[i] = SerializedForm.readOffset(in);
        }
        // Rule count is a single byte, matching writeByte in writeRules.
        byte ruleSize = in.readByte();
        TransitionRule[] rules = new TransitionRule[ruleSize];
        for (i = 0; i < rules.length; i++) {
            rules[i] = TransitionRule.readExternal(in);
        }
        return new StandardZoneRules(stdTrans, stdOffsets, savTrans, savOffsets, rules);
    }

    /**
     * Java serialization writes a SerializedForm tagged with type 1 in place of this object.
     */
    private Object writeReplace() {
        return new SerializedForm((byte) 1, this);
    }

    /**
     * Only the transition arrays are preceded by a count; readRules sizes each offset array as
     * that count plus one.
     */
    void writeRules(DataOutput out) throws IOException {
        out.writeInt(this.standardTransitions.length);
        for (long trans : this.standardTransitions) {
            SerializedForm.writeEpochSec(trans, out);
        }
        for (UtcOffset offset : this.standardOffsets) {
            SerializedForm.writeOffset(offset, out);
        }
        out.writeInt(this.transitions.length);
        for (long trans : this.transitions) {
            SerializedForm.writeEpochSec(trans, out);
        }
        for (UtcOffset offset : this.offsets) {
            SerializedForm.writeOffset(offset, out);
        }
        out.writeByte(this.rules.length);
        for (TransitionRule rule : this.rules) {
            rule.writeExternal(out);
        }
    }

    public UtcOffset getStandardOffset(final EpochInstant instant) {
        long epochSec = instant.getEpochSecond();
        // On a miss binarySearch returns -(insertion point) - 1, and -index - 2 turns it into the
        // last transition at or before the instant. With transitions [100, 200], 150 gives -2,
        // then 0, so offsets[1] applies; 50 gives -1, so offsets[0] applies.
        int index = Arrays.binarySearch(standardTransitions, epochSec);
        if (index < 0) {
            index = -index - 2;
        }
        return standardOffsets[index + 1];
    }

    @Override
    public OffsetTransition getTransition(final WallDateTime dateTime) {
        Object info = findOffsetInfo(dateTime);
        if (info instanceof OffsetTransition) {
            return (OffsetTransition) info;
        }
        return null;
    }

    @Override
    public UtcOffset getOffset(final EpochInstant instant) {
        long epochSec = instant.getEpochSecond();
        // Past the last stored transition the yearly rules decide: the year comes from the latest
        // offset, the first rule transition still ahead gives its offset before, and if none is
        // ahead the last one's offset after applies.
        if (rules.length > 0) {
            if (epochSec > transitions[transitions.length - 1]) {
                int year = yearOf(epochSec, offsets[offsets.length - 1]);
                OffsetTransition[] transArray = findRulesForYear(year);
                OffsetTransition trans = null;
                for (int i = 0; i < transArray.length; i++) {
                    trans = transArray[i];
                    if (epochSec < trans.toEpochSecond()) {
                        return trans.getOffsetBefore();
                    }
                }
                return trans.getOffsetAfter();
            }
        }
        int index = Arrays.binarySearch(transitions, epochSec);
        if (index < 0) {
            index = -index - 2;
        }
        return offsets[index + 1];
    }

    private int yearOf(long epochSec, UtcOffset offset) {
        // Shifts to local seconds and floors the division by 86400, so instants before 1970 land
        // on the right day: -1 second at offset zero gives day -1, not 0.
        long localSecond = epochSec + offset.getTotalSeconds();
        long localEpochDay = MathUtils.floorDiv(localSecond, 86400L);
        return CalendarDate.ofEpochDay(localEpochDay).getYear();
    }

    @Override
    public boolean isFixedOffset() {
        return transitions.length == 0;
    }

    @Override
    public boolean isDaylightSavings(final EpochInstant instant) {
        // Daylight saving means the actual offset differs from the standard offset at that
        // instant.
        return !getStandardOffset(instant).equals(getOffset(instant));
    }

    @Override
    public boolean isValidOffset(final WallDateTime dateTime, final UtcOffset offset) {
        return getValidOffsets(dateTime).contains(offset);
    }

    @Override
    public List<UtcOffset> getValidOffsets(final WallDateTime dateTime) {
        Object info = findOffsetInfo(dateTime);
        if (info instanceof OffsetTransition) {
            return ((OffsetTransition) info).getValidOffsets();
        }
        return Collections.singletonList((UtcOffset) info);
    }

    /**
     * Returns a UtcOffset when the wall time has one offset, or an OffsetTransition when it falls
     * in a gap or overlap; callers tell the two apart with instanceof.
     */
    private Object findOffsetInfo(final WallDateTime dateTime) {
        Object info = null;
        if (rules.length > 0) {
            // Beyond the last stored wall time, tries that year's rule transitions in order and
            // stops at the first that puts the time before a change or inside one; otherwise the
            // offset after the final rule is used.
            if (dateTime.isAfter(localTransitions[localTransitions.length - 1])) {
                OffsetTransition[] transArray = findRulesForYear(dateTime.getYear());
                for (OffsetTransition trans : transArray) {
                    info = resolveOffsetInGap(dateTime, trans);
                    if (info instanceof OffsetTransition || info.equals(trans.getOffsetBefore())) {
                        return info;
                    }
                }
                return info;
            }
        }
        int index = Arrays.binarySearch(localTransitions, dateTime);
        // -1 means the wall time comes before every stored entry, so the earliest offset applies.
        if (index == -1) {
            return offsets[0];
        }
        // An exact hit moves to the next entry if that entry holds the same wall time.
        if (index < 0) {
            index = -index - 2;
        } else if (index < localTransitions.length - 1
                && localTransitions[index].equals(localTransitions[index + 1])) {
            index++;
        }
        // An even index means the time lies between the two wall times of transition index / 2; an
        // odd index means it lies after one pair and before the next, so index 3 uses offsets[2].
        if ((index & 1) == 0) {
            // falls into a gap or an overlap
            WallDateTime dateTimeBefore = localTransitions[index];
            WallDateTime dateTimeAfter = localTransitions[index + 1];
            UtcOffset offsetBefore = offsets[index / 2];
            UtcOffset offsetAfter = offsets[index / 2 + 1];
            // Both branches pass the wall time of the change under the old offset: for a gap that
            // is the first stored entry, for an overlap the second.
            if (offsetAfter.getTotalSeconds() > offsetBefore.getTotalSeconds()) {
                // gap
                return new OffsetTransition(dateTimeBefore, offsetBefore, offsetAfter);
            } else {
                // overlap
                return new OffsetTransition(dateTimeAfter, offsetBefore, offsetAfter);
            }
        } else {
            // normal, the date-time matches a single offset
            return offsets[index / 2 + 1];
        }
    }

    /**
     * Places dt against one rule transition: the offset before it, the transition itself if dt is
     * inside the gap or overlap, or the offset after it.
     */
    private Object resolveOffsetInGap(WallDateTime dt, OffsetTransition trans) {
        WallDateTime gapDateTime = trans.getDateTimeBefore();
        if (trans.isGap()) {
            // gap
            if (dt.isBefore(gapDateTime)) {
                // before the gap
                return trans.getOffsetBefore();
            }
            if (dt.isBefore(trans.getDateTimeAfter())) {
                // inside the gap
                return trans;
            }
            // after the gap
            return trans.getOffsetAfter();
        } else {
            // overlap
            if (!dt.isBefore(gapDateTime)) {
                // after the overlap
                return trans.getOffsetAfter();
            }
            if (dt.isBefore(trans.getDateTimeAfter())) {
                // before the overlap
                return trans.getOffsetBefore();
            }
            return trans;
        }
    }

    private OffsetTransition[] findRulesForYear(final int year) {
        final Integer year2 = Integer.valueOf(year);
        OffsetTransition[] transArray = this.transitionCache.get(year2);
        if (transArray != null) {
            return transArray;
        }
        TransitionRule[] rules = this.rules;
        // One generated transition per rule, kept in rule order, which the callers above walk
        // front to back.
        OffsetTransition[] trans = new OffsetTransition[rules.length];
        for (int i = 0; i < rules.length; i++) {
            trans[i] = rules[i].createTransition(year);
        }
        // When two threads race on the same year, putIfAbsent keeps whichever array was stored
        // first; the other thread returns its own array.
        if (year < 2100) {  // filter out years too big to be cached
            this.transitionCache.putIfAbsent(year2, trans);
        }
        return trans;
    }

    @Override
    public boolean equals(final Object otherRules) {
        if (this == otherRules) {
            return true;
        }
        if (otherRules instanceof StandardZoneRules) {
            final StandardZoneRules other = (StandardZoneRules) otherRules;
            return Arrays.equals(this.standardTransitions, other.standardTransitions)
                    && Arrays.equals(this.standardOffsets, other.standardOffsets)
                    && Arrays.equals(this.transitions, other.transitions)
                    && Arrays.equals(this.offsets, other.offsets)
                    && Arrays.equals(this.rules, other.rules);
        }
        // A rule set without transitions equals a fixed-offset rule set when both give the same
        // offset at the epoch.
        if (otherRules instanceof OffsetRules.FixedRules) {
            return isFixedOffset() && getOffset(EpochInstant.EPOCH).equals(
                    ((OffsetRules.FixedRules) otherRules).getOffset(EpochInstant.EPOCH));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(standardTransitions) ^
                Arrays.hashCode(standardOffsets) ^
                Arrays.hashCode(transitions) ^
                Arrays.hashCode(offsets) ^
                Arrays.hashCode(rules);
    }

    @Override
    public String toString() {
        // Shows the last standard offset, the one in force after every stored standard transition.
        return "StandardZoneRules[currentStandardOffset="
                + standardOffsets[standardOffsets.length - 1]
                + "]";
    }

}
