package app.network.api;

import f.a.k_2;

import java.util.List;

import nl.bribelor.torrerio.model.entity.review.Review;

/**
 * Lists review entries from the review images path and takes no parameters.
 */
public interface ReviewImageApi {

    @l.k0.f_2("api/reviewimages")
    k_2<List<Review>> listReviewImages();
}
