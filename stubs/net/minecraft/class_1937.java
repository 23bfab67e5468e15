// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final class_5321 key;

    public class_1937(class_5321 key) { this.key = key; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public boolean method_22347(class_2338 pos) { return !blocks.containsKey(pos); }
    /**
     * Always null here, where Minecraft gives the stored block entity.
     */
    public class_2586 method_8321(class_2338 pos) { return null; }
    public class_5321 method_27983() { return key; }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_27852(class_2246.field_10124)) return method_8650(pos, false);
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) { return blocks.remove(pos) != null; }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /**
     * Spectators are not skipped and a negative distance is not unlimited, both unlike Minecraft.
     */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 closest = null;
        for (class_1297 other : entities)
            if (other instanceof class_1657 player && other.method_5858(entity) < maxDistance * maxDistance && (closest == null || other.method_5858(entity) < closest.method_5858(entity))) closest = player;
        return closest;
    }
}
