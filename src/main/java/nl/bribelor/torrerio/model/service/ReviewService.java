package nl.bribelor.torrerio.model.service;

import f.a.k_2;

import app.network.api.ReviewImageApi;

import java.util.List;

import l.d0;

import nl.bribelor.torrerio.model.entity.review.Review;

public class ReviewService extends BaseApiService {
	private final ReviewImageApi _api;

	public ReviewService(d0 retrofit) {
		_api = retrofit.b(ReviewImageApi.class);
	}

	/**
	 * The review image list, with the schedulers from _applySingleSchedulers() applied.
	 */
	public k_2<List<Review>> getReviews() {
		return _api.listReviewImages().b(_applySingleSchedulers());
	}
}
