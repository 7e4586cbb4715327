/*
 * Carries error messages in one public field that any caller may read or replace.
 */
package feed.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts with an empty mutable list, so errors is not null initially.
 */
public class ValidationResult {

	public List<String> errors = new ArrayList<>();

}
