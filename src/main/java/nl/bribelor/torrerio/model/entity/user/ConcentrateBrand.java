/*
 * Annotation holding the string constants used as concentrate brand values.
 */
package nl.bribelor.torrerio.model.entity.user;

public @interface ConcentrateBrand {
	String GENERAL = "general";
	String INTRACO = "intraco";
	String TEST_DUMMY = "test_dummy";
}
