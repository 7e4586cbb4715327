/*
 * Links one Ingredient to one FeedType through object references, which the table class stores as
 * the two referenced ids; _id is a primitive long, so an unsaved row holds 0.
 */
package nl.bribelor.torrerio.model.entity.feed;

import d.e.a.a.h.b;

import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;

public final class FeedTypeIngredientMapping extends b
{
    public long _id;

    public Ingredient ingredient;

    public FeedType feedType;


    public final FeedType getFeedType()
    {
        return this.feedType;
    }

    public final long getId()
    {
        return this._id;
    }

    public final Ingredient getIngredient()
    {
        return this.ingredient;
    }

    public final void setFeedType(FeedType feedType)
    {
        this.feedType = feedType;
    }

    public final void setIngredient(Ingredient ingredient)
    {
        this.ingredient = ingredient;
    }
}
