/*
 * Orders reflected Field objects so that a field named "name" sorts ahead of the others, leaving
 * all other pairs equal.
 */
package app.pricing.solver;

import java.lang.reflect.Field;
import java.util.Comparator;

public class FieldNameComparator implements Comparator {

    public FieldNameComparator(Placeholder placeholder) {
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        Field field0 = (Field) arg0;
        Field field1 = (Field) arg1;
        if (field0.getName().equals("name")) {
            return -1;
        }
        if (field1.getName().equals("name")) {
            return 1;
        }
        return 0;
    }
}
