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
     * Comparing with 1 unboxes _active, so a null value throws. Any value other than 1 counts as
     * inactive.
     */
    public boolean isActive() {
        return _active == 1;
    }

    public String getTypeName() {
        return _typeName;
    }
}
