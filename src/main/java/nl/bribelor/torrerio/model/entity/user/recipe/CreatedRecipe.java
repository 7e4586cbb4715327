/*
 * Plain record of a recipe the user put together, with livestock and feed details, an optional
 * location and a counter of send attempts. Ingredients are fetched lazily: the first call to
 * getIngredients that finds no list queries CreatedRecipeIngredient rows whose `_recipe__id`
 * equals _id, and setIngredients replaces that list. The boxed fields may be null; only _id and
 * _tryCount are primitives that default to zero.
 */
package nl.bribelor.torrerio.model.entity.user.recipe;

import d.e.a.a.f.e.f_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.o;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;

import java.util.Date;
import java.util.List;

/**
 * A recipe the user made, kept until it is sent to the backend. Its ingredients are stored in
 * their own table and written and deleted together with the recipe by CreatedRecipe_Table. _id is
 * 0 until the recipe is first saved.
 */
public class CreatedRecipe {

    public long _id;

    public Date _created;

    public Long _userId;

    public String _livestockType;

    public String _feedType;

    public Long _livestockCount;

    public Integer _feedingWeeks;

    public Integer _livestockAgeWeeks;

    public Double _latitude;

    public Double _longitude;

    /**
     * How many times sending the recipe has been tried.
     */
    public int _tryCount;

    /**
     * Any non-null list, even an empty one, stops getIngredients from querying again; only
     * setIngredients(null) makes it reload.
     */
    public List<CreatedRecipeIngredient> _ingredients;

    // No-arg constructor used for SQLite
    public CreatedRecipe() {

    }

    /**
     * The creation date is the moment of construction.
     */
    public CreatedRecipe(Long userId, String livestockType, String feedType, Long livestockCount,
                         Integer feedingWeeks, Integer livestockAgeWeeks, Double latitude,
                         Double longitude, int tryCount) {
        _created = new Date();
        _userId = userId;
        _livestockType = livestockType;
        _feedType = feedType;
        _livestockCount = livestockCount;
        _feedingWeeks = feedingWeeks;
        _livestockAgeWeeks = livestockAgeWeeks;
        _latitude = latitude;
        _longitude = longitude;
        _tryCount = tryCount;
    }

    public long getId() {
        return _id;
    }

    /**
     * Null for an object made with the no-arg constructor until _created is assigned.
     */
    public Date getCreated() {
        return _created;
    }

    public Long getUserId() {
        return _userId;
    }

    public String getLivestockType() {
        return _livestockType;
    }

    public String getFeedType() {
        return _feedType;
    }

    public Long getLivestockCount() {
        return _livestockCount;
    }

    public Integer getFeedingWeeks() {
        return _feedingWeeks;
    }

    public Integer getLivestockAgeWeeks() {
        return _livestockAgeWeeks;
    }

    public Double getLatitude() {
        return _latitude;
    }

    public Double getLongitude() {
        return _longitude;
    }

    public int getTryCount() {
        return _tryCount;
    }

    /**
     * Loads the stored ingredients of this recipe when no list is held; the result is kept.
     */
    public List<CreatedRecipeIngredient> getIngredients() {
        if (_ingredients == null) {
            o select = new o(new a[0]);
            f_2 from = new f_2<>(select, CreatedRecipeIngredient.class);
            // For an unsaved recipe _id is still 0, so the query looks for ingredients whose
            // `_recipe__id` is 0.
            n[] conditions = {CreatedRecipeIngredient_Table._recipe__id.b(_id)};
            _ingredients = new p(from, conditions).j();
        }
        return _ingredients;
    }

    public void setIngredients(List<CreatedRecipeIngredient> ingredients) {
        _ingredients = ingredients;
    }

    /**
     * Takes primitives, so after this call neither coordinate is null.
     */
    public void setLocation(double latitude, double longitude) {
        _latitude = latitude;
        _longitude = longitude;
    }

    /**
     * No upper limit is applied here.
     */
    public void increaseTryCount() {
        _tryCount++;
    }
}
