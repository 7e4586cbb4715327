/*
 * Retrofit endpoint that fetches the review images once, as a single list of reviews.
 */
package app.network.api;

import io.reactivex.Single;

import java.util.List;

import nl.bribelor.torrerio.model.entity.review.Review;

public interface ReviewImageApi {

    @retrofit2.http.GET("api/reviewimages")
    Single<List<Review>> listReviewImages();
}
