// Stand-in for Minecraft's PacketByteBuf: bytes written, then read back in order.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class class_2540 {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public DataOutputStream out() { return out; }

	public DataInputStream in() {
		// The first read copies the bytes, so later writes are never read, unlike Minecraft's
		// single shared buffer.
		if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	interface IoAction<T> { T run() throws IOException; }

	static <T> T io(IoAction<T> action) {
		try {
			return action.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
