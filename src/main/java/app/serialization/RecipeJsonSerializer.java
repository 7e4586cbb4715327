/*
 * Gson serializer that builds a CreatedRecipe's JSON by hand. It renames fields (livestock type
 * becomes animalSpecies), nests latitude and longitude under geolocation and writes each
 * ingredient as an object in an ingredients array.
 */
package app.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import app.base.DateFormats;

import java.lang.reflect.Type;

import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipe;
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipeIngredient;

public class RecipeJsonSerializer implements JsonSerializer {

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // The cast throws ClassCastException if this serializer is registered for any type other
        // than CreatedRecipe.
        CreatedRecipe recipe = (CreatedRecipe) src;
        JsonObject recipeObject = new JsonObject();
        // The created date is written as text in the shared dateTimeFormat pattern rather than
        // left to Gson's own date handling.
        recipeObject.addProperty("createdAt", DateFormats.dateTimeFormat.format(recipe.getCreated()));
        recipeObject.addProperty("animalSpecies", recipe.getLivestockType());
        recipeObject.addProperty("feedType", recipe.getFeedType());
        recipeObject.addProperty("totalLivestock", recipe.getLivestockCount());
        recipeObject.addProperty("feedingWeeks", recipe.getFeedingWeeks());
        recipeObject.addProperty("ageInWeeks", recipe.getLivestockAgeWeeks());
        JsonObject geolocation = new JsonObject();
        geolocation.addProperty("lat", recipe.getLatitude());
        geolocation.addProperty("lon", recipe.getLongitude());
        recipeObject.add("geolocation", geolocation);

        JsonArray ingredients = new JsonArray();
        // Ingredients keep list order; an empty list yields an empty array, not a missing key.
        for (CreatedRecipeIngredient ingredient : recipe.getIngredients()) {
            JsonObject ingredientObject = new JsonObject();
            ingredientObject.addProperty("name", ingredient.getIngredientName());
            Double pricePerKg = ingredient.getPricePerKg();
            // A missing price, weight or total becomes 0.0, so every ingredient object has all
            // four keys; e.g. a null weight is written as "weight": 0.0.
            ingredientObject.addProperty("pricePerKg", pricePerKg == null ? 0d : ingredient.getPricePerKg());
            ingredientObject.addProperty("weight", ingredient.getWeight() == null ? 0d : ingredient.getWeight());
            ingredientObject.addProperty("totalPrice", ingredient.getTotalPrice() == null ? 0d : ingredient.getTotalPrice());
            ingredients.add(ingredientObject);
        }
        recipeObject.add("ingredients", ingredients);

        return recipeObject;
    }
}
