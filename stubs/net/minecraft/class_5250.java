// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
	private final String string;
	private final List<class_124> formatting = new ArrayList<>();

	class_5250(String string) {
		this.string = string;
	}

	@Override
	public String getString() {
		return string;
	}

	public class_5250 method_27695(class_124... formattings) {
		formatting.addAll(Arrays.asList(formattings));
		return this;
	}

	public class_5250 method_27692(class_124 formatting) {
		return method_27695(formatting);
	}

	@Override
	public String toString() {
		return string + " " + formatting;
	}
}
