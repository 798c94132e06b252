package com.example.veritymod;

import net.minecraft.class_1923;
import net.minecraft.class_4587;

public class ChunkHighlightRenderer {


    /**
     * Empty body; nothing is drawn for the given chunk position.
     */
    public static void render(class_4587 matrices, class_1923 chunkPos) {
      
    }
}
