// Stand-in for Minecraft's PlaySoundS2CPacket.
package net.minecraft;

public record class_2767(class_3414 sound) implements class_2596<Object> {
}
