package app.serialization;

import d.d.c.b;
import d.d.c.c_2;

// Matches classes and fields whose ExposedField flag is set for the current direction.
public class ExposeExclusionStrategy implements b {
    /**
     * True when matching for serialization, false for deserialization.
     */
    public boolean serialize;

    public ExposeExclusionStrategy(boolean serialize) {
        this.serialize = serialize;
    }

    @Override
    public boolean a(Class<?> type) {
        // Unannotated types never match; annotated ones match when the flag for the current
        // direction is set.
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
    public boolean b(c_2 f) {
        // Same rule as for classes, applied to the field's own annotation.
        ExposedField expose = f.a.getAnnotation(ExposedField.class);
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
