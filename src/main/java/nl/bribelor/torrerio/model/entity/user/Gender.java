/*
 * Annotation holding the male and female strings used as gender values.
 */
package nl.bribelor.torrerio.model.entity.user;

public @interface Gender {
	String MALE = "male";
	String FEMALE = "female";
}
