/*
 * Set of non-null objects stored in a single array using open addressing with linear probing. The
 * capacity is kept a power of two, so a bit mask replaces the modulo. add and remove start probing
 * at the spread hash slot and step one slot at a time until they find a match or an empty slot.
 * remove closes the gap through backShift so that later probe chains are not cut short, and add
 * grows the table through resize once size reaches threshold.
 */
package com.lorsatix;

public final class ObjectHashSet<T> {

  final float loadFactor;

  int size;

  int mask;

  int threshold;

  T[] table;

  public ObjectHashSet() {
    // The defaults give a threshold of 12, so the 12th distinct add doubles the table to 32 with a
    // threshold of 24.
    this(16, 0.75f);
  }

  public ObjectHashSet(int initialCapacity, float loadFactor) {
    this.loadFactor = loadFactor;
    final int size = PowerOfTwo.roundUpToPowerOfTwo(initialCapacity);
    // Masking works only for a power-of-two size: with 16, a mask of 15 keeps the low four bits of
    // the hash.
    mask = size - 1;
    threshold = (int) (loadFactor * size);
    table = (T[]) new Object[size];
  }

  // returns true when not already existing in set
  public boolean add(T value) {
    final T[] table = this.table;
    final int mask = this.mask;
    // A null value throws NullPointerException here. The probe loop below ends only at a match or
    // an empty slot, and growing the table at threshold keeps empty slots available.
    int position = hash(value.hashCode()) & mask;
    T entry = table[position];
    if (entry != null) {
      if (entry.equals(value)) {
        return false;
      }
      while (true) {
        position = (position + 1) & mask;
        entry = table[position];
        if (entry == null) {
          break;
        }
        if (entry.equals(value)) {
          return false;
        }
      }
    }
    table[position] = value;
    // Size is compared after the insert, so resizing happens as soon as the threshold is reached.
    if (++size >= threshold) {
      resize();
    }
    return true;
  }

  // returns true when found
  public boolean remove(T value) {
    final T[] table = this.table;
    final int mask = this.mask;
    int position = hash(value.hashCode()) & mask;
    T entry = table[position];
    if (entry == null) {
      return false;
    }
    if (entry.equals(value)) {
      return backShift(position, table, mask);
    }
    while (true) {
      position = (position + 1) & mask;
      entry = table[position];
      if (entry == null) {
        return false;
      }
      if (entry.equals(value)) {
        return backShift(position, table, mask);
      }
    }
  }

  /**
   * The vacated slot is next. Each later entry is moved into the gap when its distance from its
   * home slot is at least the gap's distance. Example: mask 7, gap at 2, an entry at 3 with home 1
   * gives 2 >= 1 and moves; with home 3 it gives 0 < 1 and stays. The scan ends at the first empty
   * slot, which clears the final gap.
   */
  boolean backShift(int position, T[] table, int mask) {
    // Moves following entries back into the freed slot so that probe chains stay unbroken.
    int next = position;
    size--;
    while (true) {
      position = (position + 1) & mask;
      T entry = table[position];
      if (entry == null) {
        table[next] = null;
        return true;
      }
      int slot = hash(entry.hashCode()) & mask;
      if (((position - slot) & mask) >= ((position - next) & mask)) {
        table[next] = entry;
        next = position;
      }
    }
  }

  public int size() {
    return size;
  }

  public Object[] toArray() {
    // Returns the backing array itself, including its empty slots; its length is the capacity, not
    // size.
    return table;
  }

  void resize() {
    final T[] oldTable = this.table;
    final int oldCapacity = oldTable.length;
    final int newCapacity = oldCapacity << 1;
    final int newMask = newCapacity - 1;
    final Object[] newTable = new Object[newCapacity];
    // i counts the entries left to move, and j scans the old table downward. Each break resumes
    // the scan from the same j, so every old slot is visited once in total.
    int i = size;
    int j = oldCapacity;
    while (i-- != 0) {
      for (; --j >= 0; ) {
        if (oldTable[j] != null) {
          int position = hash(oldTable[j].hashCode()) & newMask;
          if (newTable[position] != null) {
            do {
              position = (position + 1) & newMask;
            } while (newTable[position] != null);
          }
          newTable[position] = oldTable[j];
          break;
        }
      }
    }
    mask = newMask;
    threshold = (int) (newCapacity * loadFactor);
    table = (T[]) newTable;
  }

  /**
   * Spreads higher bits of the hash code into the lower ones.
   */
  static int hash(int h) {
    // Multiplies by a fixed constant and folds the high half into the low half, so the masked low
    // bits depend on the whole hash code.
    h *= 0x9e3779b9;
    return h ^ (h >>> 16);
  }

}
