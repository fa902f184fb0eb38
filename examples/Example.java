import org.melterio.bls.Uint8Vector;

public class Example {
	public static void main(String[] args) {
		Uint8Vector bytes = new Uint8Vector(new short[] {1, 2, 3});
		bytes.add((short) 255);
		bytes.add(0, (short) 0);
		bytes.set(1, (short) 7);
		bytes.remove(2);
		// Elements are now 0, 7, 3, 255; the insert at 0 shifted later indexes.
		System.out.println(bytes + " size " + bytes.size() + " capacity " + bytes.capacity());
		// The JVM does not see native memory, so free it now rather than wait for finalize.
		bytes.delete();
	}
}
