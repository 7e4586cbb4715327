/*
 * Fetches the review image list from the remote API as a Single, with the base class's schedulers
 * applied, for the caller to subscribe to.
 */
package nl.bribelor.torrerio.model.service;

import io.reactivex.Single;

import app.network.api.ReviewImageApi;

import java.util.List;

import retrofit2.Retrofit;

import nl.bribelor.torrerio.model.entity.review.Review;

public class ReviewService extends BaseApiService {
	private final ReviewImageApi _api;

	public ReviewService(Retrofit retrofit) {
		_api = retrofit.create(ReviewImageApi.class);
	}

	public Single<List<Review>> getReviews() {
		return _api.listReviewImages().compose(_applySingleSchedulers());
	}
}
