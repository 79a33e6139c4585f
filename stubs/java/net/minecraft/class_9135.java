// Stand-in for Minecraft's PacketCodecs: booleans and integers.
package net.minecraft;

public class class_9135 {
	public static final class_9139<class_2540, Boolean> field_48547 = new class_9139<>() {
		public Boolean decode(class_2540 buf) { return class_2540.io(() -> buf.in().readBoolean()); }
		public void encode(class_2540 buf, Boolean v) { class_2540.io(() -> { buf.out().writeBoolean(v); return null; }); }
	};
	public static final class_9139<class_2540, Integer> field_49675 = new class_9139<>() {
		public Integer decode(class_2540 buf) { return class_2540.io(() -> buf.in().readInt()); }
		public void encode(class_2540 buf, Integer v) { class_2540.io(() -> { buf.out().writeInt(v); return null; }); }
	};
}
