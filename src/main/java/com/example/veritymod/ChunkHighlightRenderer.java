package com.example.veritymod;

import net.minecraft.class_1921;
import net.minecraft.class_1923;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_761;

public class ChunkHighlightRenderer {


    /**
     * Draws a red box around the chunk's whole column, from the world's bottom to its top,
     * relative to the camera.
     */
    public static void render(class_4587 matrices, class_1923 chunkPos) {
        class_310 client = class_310.method_1551();
        class_243 camera = client.field_1773.method_19418().method_19326();
        double x = chunkPos.method_8326() - camera.field_1352;
        double z = chunkPos.method_8328() - camera.field_1350;
        class_761.method_22980(matrices, client.method_22940().method_23000().getBuffer(class_1921.method_23594()),
                x, client.field_1687.method_31607() - camera.field_1351, z,
                x + 16, client.field_1687.method_31600() - camera.field_1351, z + 16, 1.0f, 0.0f, 0.0f, 1.0f);
    }
}
