/*
 * Presents a native byte vector as a Java List of Short, holding only a native pointer in swigCPtr
 * and an ownership flag in swigCMemOwn. Each list operation goes through a private do method to a
 * DASHJBLSJNI call that receives the pointer and this object. Inserts and removals bump modCount
 * first, so AbstractList iterators fail fast. delete releases native memory, called directly or
 * from finalize, and only when this object owns it.
 */
package org.melterio.bls;

import java.util.AbstractList;
import java.util.RandomAccess;

public class Uint8Vector extends AbstractList<Short> implements RandomAccess {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected Uint8Vector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * A null vector maps to a zero pointer instead of being dereferenced.
	 */
	protected static long getCPtr(Uint8Vector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Ownership is dropped before the free, so a second delete or a later finalize
				// cannot free the same memory twice.
				swigCMemOwn = false;
				DASHJBLSJNI.delete_Uint8Vector(swigCPtr);
			}
			// Zeroed even when the memory is not owned, which detaches this wrapper from the
			// native vector.
			swigCPtr = 0;
		}
	}

	public Uint8Vector(short[] initialElements) {
		this();
		// Room is reserved once up front: for a 3-element array it reserves 3, then three adds
		// leave size 3.
		reserve(initialElements.length);

		for (short element : initialElements) {
			add(element);
		}
	}

	public Uint8Vector(Iterable<Short> initialElements) {
		this();
		for (short element : initialElements) {
			add(element);
		}
	}

	@Override
	public Short get(int index) {
		return doGet(index);
	}

	@Override
	public Short set(int index, Short e) {
		return doSet(index, e);
	}

	@Override
	public boolean add(Short e) {
		// Only inserts and removals bump modCount; set leaves it unchanged, in line with
		// AbstractList's fail-fast iterator rules.
		modCount++;
		doAdd(e);
		return true;
	}

	@Override
	public void add(int index, Short e) {
		modCount++;
		doAdd(index, e);
	}

	@Override
	public Short remove(int index) {
		modCount++;
		return doRemove(index);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	@Override
	public int size() {
		return doSize();
	}

	public Uint8Vector() {
		// The new empty native vector is owned by this wrapper, so delete frees it.
		this(DASHJBLSJNI.new_Uint8Vector__SWIG_0(), true);
	}

	public Uint8Vector(Uint8Vector other) {
		this(DASHJBLSJNI.new_Uint8Vector__SWIG_1(Uint8Vector.getCPtr(other), other), true);
	}

	public int capacity() {
		return DASHJBLSJNI.Uint8Vector_capacity(swigCPtr, this);
	}

	public void reserve(int n) {
		DASHJBLSJNI.Uint8Vector_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return DASHJBLSJNI.Uint8Vector_isEmpty(swigCPtr, this);
	}

	public void clear() {
		DASHJBLSJNI.Uint8Vector_clear(swigCPtr, this);
	}

	public Uint8Vector(int count, short value) {
		this(DASHJBLSJNI.new_Uint8Vector__SWIG_2(count, value), true);
	}

	private int doSize() {
		return DASHJBLSJNI.Uint8Vector_doSize(swigCPtr, this);
	}

	private void doAdd(short x) {
		DASHJBLSJNI.Uint8Vector_doAdd__SWIG_0(swigCPtr, this, x);
	}

	private void doAdd(int index, short x) {
		DASHJBLSJNI.Uint8Vector_doAdd__SWIG_1(swigCPtr, this, index, x);
	}

	private short doRemove(int index) {
		return DASHJBLSJNI.Uint8Vector_doRemove(swigCPtr, this, index);
	}

	private short doGet(int index) {
		return DASHJBLSJNI.Uint8Vector_doGet(swigCPtr, this, index);
	}

	private short doSet(int index, short val) {
		return DASHJBLSJNI.Uint8Vector_doSet(swigCPtr, this, index, val);
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		DASHJBLSJNI.Uint8Vector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	}

}
