// Stand-in for Cloth Config's @ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

public class ConfigEntry {
    /**
     * These annotations are class-retained here, unlike the library's runtime annotations.
     */
    public @interface BoundedDiscrete {
        long min();
        long max();
    }

    public static class Gui {
        public @interface Tooltip {
            int count() default 1;
        }

        public @interface CollapsibleObject {}
    }
}
