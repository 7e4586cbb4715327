/*
 * Holds one stored ingredient row and derives its cost from weight and price.
 */
package nl.bribelor.torrerio.model.entity.user.recipe;

/**
 * One ingredient of a CreatedRecipe: its name, the weight used and the price per kilogram. The
 * recipe is stored only as its _id in _recipe__id.
 */
public class CreatedRecipeIngredient {

    public long _id;

    public CreatedRecipe _recipe;

    public String _ingredientName;

    public Double _weight;

    public Double _pricePerKg;

    // No-arg constructor used for SQLite
    public CreatedRecipeIngredient() {

    }

    /**
     * pricePerKg is a primitive, so an ingredient built here always has a price, while weight may
     * still be null.
     */
    public CreatedRecipeIngredient(CreatedRecipe recipe, String ingredientName, Double weight, double pricePerKg) {
        _recipe = recipe;
        _ingredientName = ingredientName;
        _weight = weight;
        _pricePerKg = pricePerKg;
    }

    public long getId() {
        return _id;
    }

    public String getIngredientName() {
        return _ingredientName;
    }

    public Double getWeight() {
        return _weight;
    }

    public Double getPricePerKg() {
        return _pricePerKg;
    }

    /**
     * Weight times price per kilogram; null when either is unknown.
     */
    public Double getTotalPrice() {
        // For example, 2.5 kg at 4.0 per kg gives 10.0; the null test comes first, so neither
        // value is unboxed when either is null.
        return _weight != null && _pricePerKg != null ? _weight * _pricePerKg : null;
    }
}
