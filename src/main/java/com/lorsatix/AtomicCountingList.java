/*
 * Implements List by forwarding to one ArrayList while the inherited AtomicInteger value mirrors
 * its size. Every method that can change the element count writes items.size() back with lazySet
 * right after the change, and size() and isEmpty() read that value instead of the list. set()
 * replaces an element without changing the count, so it leaves the value alone.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A list backed by an ArrayList whose size is mirrored in the atomic integer value
 * after every structural change.
 */
public final class AtomicCountingList<T> extends AtomicInteger implements List<T>, RandomAccess {

  /**
   * Holds the elements; all content reads and writes go here, and only the mirrored count lives in
   * the AtomicInteger value.
   */
  final ArrayList<T> items = new ArrayList<T>();

  @Override
  public boolean add(T item) {
    boolean ret = items.add(item);
    // lazySet is an ordered write without a full fence: adding to an empty list stores 1, which a
    // reader on another thread sees soon after but not necessarily at once.
    lazySet(items.size());
    return ret;
  }

  @Override
  public boolean addAll(Collection<? extends T> enumerable) {
    boolean ret = items.addAll(enumerable);
    lazySet(items.size());
    return ret;
  }

  @Override
  public void clear() {
    items.clear();
    // Writes 0 directly, since a cleared ArrayList always has size 0.
    lazySet(0);
  }

  @Override
  public boolean contains(Object o) {
    return items.contains(o);
  }

  @Override
  public boolean containsAll(Collection<?> enumerable) {
    return items.containsAll(enumerable);
  }

  @SuppressWarnings("rawtypes")
  @Override
  public boolean equals(Object other) {
    // Two instances compare by their backing lists; any other object goes to ArrayList.equals,
    // which matches any List with equal elements in the same order.
    if (other instanceof AtomicCountingList) {
      return this.items.equals(((AtomicCountingList) other).items);
    } else {
      return this.items.equals(other);
    }
  }

  @Override
  public T get(int i) {
    return items.get(i);
  }

  @Override
  public int hashCode() {
    // Matches ArrayList's hash so that an instance equal to a plain List also shares its hash
    // code.
    return items.hashCode();
  }

  @Override
  public int indexOf(Object o) {
    return items.indexOf(o);
  }

  /**
   * Uses the mirrored size rather than the backing list.
   */
  @Override
  public boolean isEmpty() {
    return get() == 0;
  }

  @Override
  public Iterator<T> iterator() {
    return items.iterator();
  }

  @Override
  public int lastIndexOf(Object o) {
    return items.lastIndexOf(o);
  }

  @Override
  public ListIterator<T> listIterator() {
    return items.listIterator();
  }

  @Override
  public boolean remove(Object o) {
    boolean ret = items.remove(o);
    lazySet(items.size());
    return ret;
  }

  @Override
  public boolean removeAll(Collection<?> enumerable) {
    boolean ret = items.removeAll(enumerable);
    lazySet(items.size());
    return ret;
  }

  @Override
  public boolean retainAll(Collection<?> enumerable) {
    boolean ret = items.retainAll(enumerable);
    lazySet(items.size());
    return ret;
  }

  @Override
  public T set(int i, T item) {
    return items.set(i, item);
  }

  /**
   * Uses the mirrored size rather than the backing list.
   */
  @Override
  public int size() {
    return get();
  }

  @Override
  public List<T> subList(int fromIndex, int toIndex) {
    return items.subList(fromIndex, toIndex);
  }

  @Override
  public Object[] toArray() {
    return items.toArray();
  }

  @Override
  public String toString() {
    return items.toString();
  }

  @Override
  public ListIterator<T> listIterator(int i) {
    return items.listIterator(i);
  }

  @Override
  public <E> E[] toArray(E[] es) {
    return items.<E>toArray(es);
  }

  @Override
  public void add(int i, T t) {
    items.add(i, t);
    lazySet(items.size());
  }

  @Override
  public boolean addAll(int i, Collection<? extends T> enumerable) {
    boolean ret = items.addAll(i, enumerable);
    lazySet(items.size());
    return ret;
  }

  @Override
  public T remove(int i) {
    T ret = items.remove(i);
    lazySet(items.size());
    return ret;
  }
}
