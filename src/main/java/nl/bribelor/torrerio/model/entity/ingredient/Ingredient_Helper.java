/*
 * Static get and set access to an Ingredient's _id, by direct field access.
 */
package nl.bribelor.torrerio.model.entity.ingredient;

public final class Ingredient_Helper {

    public Ingredient_Helper() {
    }

    public static final Long get_id(Ingredient model) {
        return model._id;
    }

    public static final void set_id(Ingredient model, Long _id) {
        model._id = _id;
    }
}
