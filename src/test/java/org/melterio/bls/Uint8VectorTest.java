/*
 * Tests that Uint8Vector, a List of Short over native memory, stores values as unsigned bytes,
 * copies independently, edits like a list, grows capacity, frees only memory it owns, and rejects
 * bad input. Each test builds its own vectors, so no state is shared between tests.
 */
package org.melterio.bls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import org.junit.Test;

public class Uint8VectorTest {
	// Short literals need casts; this keeps the expected lists readable.
	private static List<Short> shorts(int... values) {
		List<Short> list = new ArrayList<>();
		for (int value : values) {
			list.add((short) value);
		}
		return list;
	}

	@Test
	public void createsFromArrayIterableCopyAndCount() {
		Uint8Vector original = new Uint8Vector(new short[] {300, -1, 7});
		// Values are kept modulo 256: 300 becomes 44 and -1 becomes 255.
		assertEquals(shorts(44, 255, 7), original);
		assertEquals(shorts(44, 255, 7), new Uint8Vector(shorts(44, 255, 7)));
		Uint8Vector copy = new Uint8Vector(original);
		copy.set(0, (short) 1);
		assertEquals(shorts(1, 255, 7), copy);
		assertEquals(shorts(44, 255, 7), original);
		assertEquals(shorts(9, 9), new Uint8Vector(2, (short) 9));
	}

	@Test
	public void readsAndEditsAsList() {
		Uint8Vector vector = new Uint8Vector(new short[] {1, 2, 3, 4});
		assertEquals(2, (int) vector.get(1));
		assertEquals(2, (int) vector.set(1, (short) 20));
		vector.add((short) 5);
		vector.add(0, (short) 0);
		// Trace: 1,2,3,4 becomes 0,1,20,3,4,5 after set and both adds, so index 3 holds 3;
		// clearing subList(1,3) then drops 1 and 20, leaving 0,4,5.
		assertEquals(3, (int) vector.remove(3));
		vector.subList(1, 3).clear();
		assertEquals(shorts(0, 4, 5), vector);
	}

	@Test
	public void reservesAndClears() {
		Uint8Vector vector = new Uint8Vector(new short[] {1, 2});
		vector.reserve(100);
		assertTrue(vector.capacity() >= 100);
		assertEquals(2, vector.size());
		vector.clear();
		assertTrue(vector.isEmpty());
	}

	@Test
	public void deleteFreesOnlyAnOwnedVector() {
		Uint8Vector owner = new Uint8Vector(new short[] {1, 2});
		// A wrapper built with false does not own the pointer, so its delete must leave the
		// owner's data intact.
		new Uint8Vector(Uint8Vector.getCPtr(owner), false).delete();
		assertEquals(shorts(1, 2), owner);
		owner.delete();
		// A second delete must be harmless; afterwards the pointer reads as 0.
		owner.delete();
		assertEquals(0, Uint8Vector.getCPtr(owner));
	}

	@Test
	public void rejectsBadIndexesNullsAndChangesWhileIterating() {
		Uint8Vector vector = new Uint8Vector(new short[] {1});
		assertThrows(IndexOutOfBoundsException.class, () -> vector.get(1));
		assertThrows(IndexOutOfBoundsException.class, () -> vector.add(2, (short) 0));
		assertThrows(NullPointerException.class, () -> new Uint8Vector((Uint8Vector) null));
		assertThrows(IndexOutOfBoundsException.class, () -> new Uint8Vector(-1, (short) 0));
		assertThrows(NullPointerException.class, () -> new Uint8Vector(Arrays.asList((Short) null)));
		assertThrows(ConcurrentModificationException.class, () -> {
			for (Short element : vector) {
				// Adding during iteration must make the iterator fail on its next step.
				vector.add(element);
			}
		});
	}
}
