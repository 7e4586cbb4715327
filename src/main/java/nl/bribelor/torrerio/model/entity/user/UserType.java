/*
 * Annotation listing the string codes for a user's type; several constant names carry a prefix
 * that the stored code lacks, so compare values against the constants, not against their names.
 */
package nl.bribelor.torrerio.model.entity.user;

public @interface UserType {
	String FARMER = "farmer";
	String FEED_MILLER = "feed_miller";
	String ADVISOR = "advisor";
	String WORLD_FISH_AQUACULTURE_PROMOTOR = "aquaculture_promotor";
	String WORLD_FISH_STAFF = "world_fish_staff";
	String WORLD_FISH_PARTNER_STAFF = "partner_staff";
	String WORLD_FISH_NURSERERS = "nurserer";
	String WORLD_FISH_HATCHERY = "hatchery";
	String WORLD_FISH_PROCESSOR = "processor";
	String WORLD_FISH_RETAILER_TRADER = "retailer_trader";
	String OTHER = "other";
}
