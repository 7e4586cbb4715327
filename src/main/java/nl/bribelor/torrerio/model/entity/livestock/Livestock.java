/*
 * Plain livestock record with public fields for id, reference name, type name and an Integer
 * active flag; it has only getters, and isActive turns the flag into a boolean.
 */
package nl.bribelor.torrerio.model.entity.livestock;

public class Livestock {
    public Long _id;
    public String _referenceName;
    public String _typeName;
    public Integer _active;

    public Long getId() {
        return _id;
    }

    public String getReferenceName() {
        return _referenceName;
    }

    /**
     * Any value other than 1, null too, counts as inactive.
     */
    public boolean isActive() {
        return _active != null && _active == 1;
    }

    public String getTypeName() {
        return _typeName;
    }
}
