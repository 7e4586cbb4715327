/*
 * Row holder for a rule text linked to a feed type id, with nullable ids.
 */
package nl.bribelor.torrerio.model.entity.calculate;

public class Rule {
    public Long _id;

    public String _rule;

    public Long _feedTypeId;

    public Long getId() {
        return _id;
    }

    public String getRule() {
        return _rule;
    }
}
