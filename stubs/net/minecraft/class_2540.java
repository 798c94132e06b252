// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
	private final ByteBuf buf;

	public class_2540(ByteBuf buf) {
		this.buf = buf;
	}

	public class_2540 method_52964(boolean value) {
		buf.writeBoolean(value);
		return this;
	}

	public class_2540 method_53002(int value) {
		buf.writeInt(value);
		return this;
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	public int readInt() {
		return buf.readInt();
	}
}
