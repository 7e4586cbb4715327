/*
 * Gson exclusion strategy that skips any class or field carrying ExposedField when the flag for
 * the chosen direction is true; one instance serves one direction only.
 */
package app.serialization;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

// Matches classes and fields whose ExposedField flag is set for the current direction.
public class ExposeExclusionStrategy implements ExclusionStrategy {
    /**
     * True makes the strategy read fromSerialization, false makes it read fromDeserialization;
     * both default to true, so a bare ExposedField is skipped in both directions.
     */
    public boolean serialize;

    public ExposeExclusionStrategy(boolean serialize) {
        this.serialize = serialize;
    }

    @Override
    public boolean shouldSkipClass(Class<?> type) {
        ExposedField expose = type.getAnnotation(ExposedField.class);
        if (expose != null) {
            if (serialize && expose.fromSerialization()) {
                return true;
            }
            if (!serialize && expose.fromDeserialization()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // A field without the annotation is never skipped by this strategy.
        ExposedField expose = f.getAnnotation(ExposedField.class);
        if (expose != null) {
            if (serialize && expose.fromSerialization()) {
                return true;
            }
            if (!serialize && expose.fromDeserialization()) {
                return true;
            }
        }
        return false;
    }
}
