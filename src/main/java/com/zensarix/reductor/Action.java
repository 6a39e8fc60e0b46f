package com.zensarix.reductor;

import java.util.Arrays;

/**
 * Action with a type and the data associated with it.
 */
public class Action {
    public final String type;
    /**
     * The array is stored as passed, without copying. Changing it afterwards alters equals,
     * hashCode and toString for this action.
     */
    public final Object[] values;

    /**
     * With no data, values is an empty array rather than null.
     */
    public Action(String type) {
        //noinspection RedundantArrayCreation
        this(type, new Object[0]);
    }

    public Action(String type, Object[] values) {
        this.type = type;
        this.values = values;
    }

    /**
     * Creates action instance with specified {@code type} and data associated with action.
     *
     * @param type   String action type
     * @param values action related data
     * @return new Action object
     */
    public static Action create(String type, Object... values) {
        return new Action(type, values);
    }

    /**
     * Gets action data item at {@code index} position.
     *
     * @param index index of data item
     * @param <T>   data item type
     * @return data item
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(int index) {
        // The cast is unchecked. A wrong T fails with ClassCastException where the caller uses the
        // result, and a bad index throws ArrayIndexOutOfBoundsException.
        return (T) values[index];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Action action = (Action) o;

        // Arrays are compared by element, so separately built actions with equal type and equal
        // values are equal. A null type matches only a null type.
        if (type != null ? !type.equals(action.type) : action.type != null) return false;
        return Arrays.equals(values, action.values);

    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal actions get equal hash codes.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(values);
        return result;
    }

    @Override
    public String toString() {
        return "Action{" +
                "type='" + type + '\'' +
                ", values=" + Arrays.toString(values) +
                '}';
    }
}
