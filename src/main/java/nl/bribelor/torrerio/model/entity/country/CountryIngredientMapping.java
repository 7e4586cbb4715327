/*
 * Links one ingredient to one country as a row with its own generated _id.
 * CountryIngredientMapping_Table stores only the two referenced keys and rebuilds both objects
 * when reading, and either reference may be null.
 */
package nl.bribelor.torrerio.model.entity.country;

import d.e.a.a.h.b;

import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;

public final class CountryIngredientMapping extends b {

    public long _id;

    public Ingredient ingredient;

    public Country country;

    public final long getId() {
        return _id;
    }

    public final Ingredient getIngredient() {
        return ingredient;
    }

    public final void setIngredient(Ingredient ingredient) {
        this.ingredient = ingredient;
    }

    public final Country getCountry() {
        return country;
    }

    public final void setCountry(Country country) {
        this.country = country;
    }

}
