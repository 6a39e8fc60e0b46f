/*
 * Serializes date-time values behind a one-byte type code. writeTypedValue writes the code and
 * then the matching type's own writeExternal data, and readTypedValue reads the code and calls
 * that type's static readExternal. As an Externalizable, an instance carries code and value
 * through Java serialization, and readResolve swaps the proxy for the decoded value so readers get
 * the date-time object itself. The code table in the writer and the reader must match entry for
 * entry, or values come back as the wrong type.
 */
package com.lorsatix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

final class TypedObjectProxy implements Externalizable {
    /**
     * Chooses which type's format follows in the stream; set by the constructor or by
     * readExternal.
     */
    private byte typeCode;
    private Object value;

    /**
     * Externalizable needs this public no-argument constructor so deserialization can create the
     * instance before readExternal fills it.
     */
    public TypedObjectProxy() {
    }

    TypedObjectProxy(byte typeCode, Object value) {
        this.typeCode = typeCode;
        this.value = value;
    }

    /**
     * Reads the type byte first, then the value it names, the same order writeTypedValue uses.
     */
    static Object readTagged(DataInput dataInput) throws IOException {
        return readTypedValue(dataInput.readByte(), dataInput);
    }

    static void writeTypedValue(byte type, Object object, DataOutput dataOutput) throws IOException {
        dataOutput.writeByte(type);
        // Code 64 is handled in the else branch, codes 1 to 8 and 66 to 69 in the switches; e.g.
        // code 3 writes byte 3, then casts the object to LocalDate and calls its writeExternal. An
        // object of another class makes the cast throw ClassCastException.
        if (type != 64) {
            switch (type) {
                case 1:
                    ((Duration) object).writeExternal(dataOutput);
                    return;
                case 2:
                    ((Instant) object).writeExternal(dataOutput);
                    return;
                case 3:
                    ((LocalDate) object).writeExternal(dataOutput);
                    return;
                case 4:
                    ((LocalDateTime) object).writeExternal(dataOutput);
                    return;
                case 5:
                    ((LocalTime) object).writeExternal(dataOutput);
                    return;
                case 6:
                    ((ZonedDateTime) object).writeExternal(dataOutput);
                    return;
                case 7:
                    ((ZoneRegion) object).writeExternal(dataOutput);
                    return;
                case 8:
                    ((ZoneOffset) object).writeExternal(dataOutput);
                    return;
                default:
                    switch (type) {
                        case 66:
                            ((OffsetTime) object).writeExternal(dataOutput);
                            return;
                        case 67:
                            ((Year) object).writeExternal(dataOutput);
                            return;
                        case 68:
                            ((YearMonth) object).writeExternal(dataOutput);
                            return;
                        case 69:
                            ((OffsetDateTime) object).writeExternal(dataOutput);
                            return;
                        default:
                            // The code byte has already been written when this is thrown.
                            throw new InvalidClassException("Unknown serialized type");
                    }
            }
        } else {
            ((MonthDay) object).writeExternal(dataOutput);
        }
    }

    private static Object readTypedValue(byte type, DataInput dataInput) throws IOException {
        // Uses the same code table as writeTypedValue.
        if (type != 64) {
            switch (type) {
                case 1:
                    return Duration.readExternal(dataInput);
                case 2:
                    return Instant.readExternal(dataInput);
                case 3:
                    return LocalDate.readExternal(dataInput);
                case 4:
                    return LocalDateTime.readExternal(dataInput);
                case 5:
                    return LocalTime.readExternal(dataInput);
                case 6:
                    return ZonedDateTime.readExternal(dataInput);
                case 7:
                    return ZoneRegion.readExternal(dataInput);
                case 8:
                    return ZoneOffset.readExternal(dataInput);
                default:
                    switch (type) {
                        case 66:
                            return OffsetTime.readExternal(dataInput);
                        case 67:
                            return Year.readExternal(dataInput);
                        case 68:
                            return YearMonth.readExternal(dataInput);
                        case 69:
                            return OffsetDateTime.readExternal(dataInput);
                        default:
                            // Reading an unknown code throws StreamCorruptedException, while
                            // writing one throws InvalidClassException.
                            throw new StreamCorruptedException("Unknown serialized type");
                    }
            }
        } else {
            return MonthDay.readExternal(dataInput);
        }
    }

    /**
     * Java serialization calls this after readExternal; the returned value replaces the proxy in
     * the deserialized object graph.
     */
    private Object readResolve() {
        return this.value;
    }

    @Override // java.io.Externalizable
    public void readExternal(ObjectInput objectInput) throws IOException {
        // The code is read before the value, matching the writer, which puts the code first.
        this.typeCode = objectInput.readByte();
        this.value = readTypedValue(this.typeCode, objectInput);
    }

    @Override // java.io.Externalizable
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Uses the same static writer as other callers, so both paths produce the same byte
        // layout.
        writeTypedValue(this.typeCode, this.value, objectOutput);
    }
}
