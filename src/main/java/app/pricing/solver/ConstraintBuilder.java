/*
 * Builds and solves a linear program that picks ingredient shares for a mixture at the lowest
 * price per kg, using the Apache Commons Math simplex solver. findColumns reads the header layout,
 * while rowReferences and columnReferences map rule names to ingredient rows or nutrient columns.
 * parseConstraints turns each text rule into constraints with one variable per ingredient row, and
 * buildObjective supplies the prices for those same variables. solve combines these parts and
 * buildResult reads the shares back. validate checks rule syntax and cell data without solving,
 * and all numbers pass through the shared decimalFormat.
 */
package app.pricing.solver;

import feed.model.FeedDataset;
import feed.model.ValidationResult;
import feed.model.FeedPlaceholder;
import feed.model.FeedRequirements;
import feed.model.FeedResultHolder;
import feed.model.FeedValue;
import feed.model.ReferenceEntry;
import feed.model.RecipeSpec;
import feed.model.error.FeedModelException;
import app.util.AppUtils;
import org.apache.commons.math3.optim.MaxIter;
import org.apache.commons.math3.optim.PointValuePair;
import org.apache.commons.math3.optim.linear.LinearConstraint;
import org.apache.commons.math3.optim.linear.LinearConstraintSet;
import org.apache.commons.math3.optim.linear.LinearObjectiveFunction;
import org.apache.commons.math3.optim.linear.NonNegativeConstraint;
import org.apache.commons.math3.optim.linear.Relationship;
import org.apache.commons.math3.optim.linear.SimplexSolver;
import org.apache.commons.math3.optim.nonlinear.scalar.GoalType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ConstraintBuilder {

    /**
     * Shared by every parse in this class. The static block swaps in '.' as the decimal separator
     * and ',' for grouping, so "1,250.5" reads as 1250.5. DecimalFormat.parse stops at the first
     * character it cannot use, so "12kg" reads as 12.
     */
    public static DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("nl_NL"));

    static {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(new Locale("nl_NL"));
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
    }

    /**
     * RATIO rules produce two constraints, a lower and an upper one; each of the other three
     * operators compares a single weighted sum with its bound.
     */
    public enum Operator {
        LESS_THAN, GREATER_THAN, BETWEEN, RATIO
    }

    /**
     * Bouwt het optimalisatie-doel (prijs per kg) voor de optimalisatie
     *
     * @return
     * @throws ParseException
     */
    public static LinearObjectiveFunction buildObjective(RecipeSpec spreadsheet, FeedRequirements feedRequirements) throws ParseException {
        // One coefficient per ingredient row, in ingredientIds order. This order fixes what each
        // solution index means, so the constraints and buildResult follow it too. getSize() must
        // be at least the number of ingredient rows. Each cost is read from column
        // feedRequirements.priceColumn.
        double c[] = new double[feedRequirements.getSize()];
        // iterate over all ingredient rows and read the price per kg
        int index = 0;
        // The variable with slot i is the share of row ingredientIds.get(i), and every constraint
        // in this class uses the same layout.
        for (Integer integer : feedRequirements.ingredientIds) {
            String value = spreadsheet.getRows().get(integer).getValues().get(feedRequirements.priceColumn);
            c[index] = decimalFormat.parse(value).doubleValue();
            index++;
        }
        // The constant term is 0, so the objective value is just the sum of each price times its
        // share.
        LinearObjectiveFunction linearObjectiveFunction = new LinearObjectiveFunction(c, 0);

        return linearObjectiveFunction;
    }

    /**
     * Converteert regels in tekst representatie naar coefficienten voor de
     * optimaliseer regels
     *
     * @param spreadsheet
     * @param feedRequirements
     * @param columnReferences
     * @param rule
     * @return
     * @throws FeedModelException
     * @throws ParseException
     */
    public static List<LinearConstraint> parseConstraints(RecipeSpec spreadsheet, FeedRequirements feedRequirements, Map<String, ReferenceEntry> columnReferences, String rule) throws FeedModelException, ParseException {
        // A blank or null rule adds nothing, so empty rule cells are harmless. Any other rule must
        // continue past its names, and every name must be a key of columnReferences, which in
        // solve holds both row and column references.
        if (rule == null || rule.length() == 0) {
            return new ArrayList<>();
        }

        List<String> tokens = new ArrayList();
        // The rule is lowercased before names are looked up. Row reference keys are lowercase, but
        // column keys keep the sheet's case, so only lowercase column names match. Names cannot
        // contain whitespace because whitespace splits tokens.
        String[] parts = rule.replaceAll("\\s+", " ").toLowerCase().split(" ");
        tokens.add(parts[0]);
        int i = 1;
        // Each "and" uses up a keyword and a name. For "a and b lt 5" the loop adds b and stops
        // with i at 3, on "lt".
        while ("and".equals(parts[i].toLowerCase())) {
            tokens.add(parts[i + 1].toLowerCase());
            i += 2;
        }
        // Only the first name's entry decides whether the rule sums ingredient shares (row) or
        // nutrient contents (column).
        ReferenceEntry columnReferenceEntry = columnReferences.get(tokens.get(0));

        Operator operator;
        double c[] = new double[feedRequirements.getSize()];
        String token = parts[i];
        i++;
        // check token with operator
        if ("lt".equals(token.toLowerCase()) || "lessthan".equals(token.toLowerCase())) {
            operator = Operator.LESS_THAN;
        } else if ("gt".equals(token.toLowerCase()) || "greaterthan".equals(token.toLowerCase())) {
            operator = Operator.GREATER_THAN;
        } else if ("between".equals(token.toLowerCase()) || "btw".equals(token.toLowerCase())) {
            operator = Operator.BETWEEN;
        } else if ("/".equals(token.toLowerCase())) {
            operator = Operator.RATIO;
            // The second name is added to tokens. i then skips that name and the range keyword,
            // which is not checked here. For "a / b between 1 and 2" i reaches 4, on "1".
            tokens.add(parts[i]);
            i += 2;
        } else {
            throw new FeedModelException("Unknown operator: " + token);
        }

        List<Double> values = new ArrayList();
        // BETWEEN and RATIO also skip the word after the first number and read a second number.
        // Sorting means the bounds can be given in either order: "between 9 and 3" gives [3, 9].
        values.add(decimalFormat.parse(parts[i]).doubleValue());
        i++;
        if (operator == Operator.BETWEEN || operator == Operator.RATIO) {
            i++;
            values.add(decimalFormat.parse(parts[i]).doubleValue());
            Collections.sort(values);
        }

        if (operator == Operator.RATIO) {
            List<LinearConstraint> result = new ArrayList();

            if (columnReferenceEntry.type.equals("row")) {

                // Pass 0 makes a GEQ constraint with the low bound and pass 1 makes a LEQ
                // constraint with the high bound. Both have a right side of 0, so the ratio never
                // divides by an unknown. For "a / b between 0.5 and 2" this gives a - 0.5b >= 0
                // and a - 2b <= 0.
                for (int in = 0; in < 2; in++) {
                    c = new double[feedRequirements.getSize()];
                    for (String columnReference : tokens) {
                        String reference = columnReference;
                        columnReferenceEntry = columnReferences.get(columnReference);
                        // The row must be an ingredient row; a row outside ingredientIds yields -1
                        // and cannot be placed.
                        int index = feedRequirements.ingredientIds.indexOf(columnReferenceEntry.index);
                        // Only the first name is the numerator, with coefficient 1. Every later
                        // name, including one joined by "and", gets minus the bound and so counts
                        // in the denominator.
                        if (tokens.indexOf(reference) == 0) {
                            c[index] = 1;
                        } else {
                            c[index] = -values.get(in);
                        }
                    }
                    Relationship relation;
                    if (in > 0) {
                        relation = Relationship.LEQ;
                    } else {
                        relation = Relationship.GEQ;
                    }
                    result.add(new LinearConstraint(c, relation, 0));
                }
            } else {
                // column
                for (int in = 0; in < 2; in++) {
                    c = new double[feedRequirements.getSize()];

                    for (String columnReference : tokens) {
                        String reference = columnReference;
                        columnReferenceEntry = columnReferences.get(columnReference);
                        Integer columnIndex = columnReferenceEntry.index;
                        int index = tokens.indexOf(reference);
                        int rowIndex = 0;
                        for (Integer row : feedRequirements.ingredientIds) {
                            String currentValue = spreadsheet.getRows().get(row).getValues().get(columnIndex);
                            Double doubleValue = decimalFormat.parse(currentValue).doubleValue();

                            // The first token is processed first, so its plain cell value is set
                            // before any later name subtracts from it.
                            if (index == 0) {
                                c[rowIndex] = (doubleValue);
                            } else {
                                c[rowIndex] = c[rowIndex] - values.get(in) * doubleValue;
                            }
                            rowIndex++;
                        }
                    }

                    Relationship relation;
                    if (in > 0) {
                        relation = Relationship.LEQ;
                    } else {
                        relation = Relationship.GEQ;
                    }
                    result.add(new LinearConstraint(c, relation, 0));
                }

            }

            return result;

        } else if (columnReferenceEntry.type.equals("row")) {

            // Each named ingredient gets coefficient 1, so the constrained sum is their combined
            // share of the mixture. A repeated name still counts once.
            for (String columnReference : tokens) {
                String reference = columnReference;
                columnReferenceEntry = columnReferences.get(columnReference);
                int index = feedRequirements.ingredientIds.indexOf(columnReferenceEntry.index);
                c[index] = 1;
            }
        } else {
            // column
            for (String columnReference : tokens) {
                String reference = columnReference;
                columnReferenceEntry = columnReferences.get(columnReference);
                Integer columnIndex = columnReferenceEntry.index;
                int rowIndex = 0;
                for (Integer row : feedRequirements.ingredientIds) {
                    String currentValue = spreadsheet.getRows().get(row).getValues().get(columnIndex);
                    Double doubleValue = decimalFormat.parse(currentValue).doubleValue();
                    c[rowIndex] = c[rowIndex] + doubleValue;
                    rowIndex++;
                }
            }
        }

        if (operator == Operator.LESS_THAN) {
            return Collections.singletonList(new LinearConstraint(c, Relationship.LEQ, values.get(0)));
        } else if (operator == Operator.GREATER_THAN) {
            return Collections.singletonList(new LinearConstraint(c, Relationship.GEQ, values.get(0)));
        } else if (operator == Operator.BETWEEN) {
            // Both constraints share one coefficient array; the sorted values give the upper bound
            // at index 1 and the lower bound at index 0.
            return Arrays.asList(new LinearConstraint(c, Relationship.LEQ, values.get(1)),
                new LinearConstraint(c, Relationship.GEQ, values.get(0)));
        } else {
            throw new FeedModelException("Unhandled operator: " + operator);
        }
    }

    /**
     * Converteert de waarde's uit de optimalisatie-oplossing naar een
     * resultaat-object
     *
     * @param spreadsheet
     * @param feedRequirements
     * @param pointValuePair
     * @return
     * @throws ParseException
     */
    public static FeedResultHolder buildResult(RecipeSpec spreadsheet, FeedRequirements feedRequirements, PointValuePair pointValuePair) throws ParseException {
        // Produces one FeedValue per available ingredient, in ingredientIds order, each holding
        // its share read from the solution point.
        List<FeedValue> ingredients = new ArrayList();
        int index = 0;

        // A row whose cell in column feedRequirements.availabilityColumn is exactly "false" gets no entry. index
        // still advances, so it stays on the same solution slot as the ingredientIds position.
        for (Integer ingredientId : feedRequirements.ingredientIds) {

            if (!isCellFalse(spreadsheet, feedRequirements.availabilityColumn, ingredientId)) {
                FeedValue ingredient = new FeedValue();

                String name = spreadsheet.getRows().get(ingredientId).getValues().get(feedRequirements.nameColumn);
                String reference = spreadsheet.getRows().get(ingredientId).getValues().get(feedRequirements.referenceColumn);
                String key = spreadsheet.getRows().get(ingredientId).getValues().get(feedRequirements.priceColumn);
                double value = decimalFormat.parse(key).doubleValue();
                // The share is a fraction of the mixture; solve keeps all shares together between
                // 0.999 and 1.001.
                ingredient.value = pointValuePair.getPoint()[index];

                ingredients.add(ingredient);
            }

            index++;
        }

        List<FeedPlaceholder> placeHolderAmounts = new ArrayList();

        for (Integer integer : feedRequirements.nutrientColumns) {
            int j = 0;

            for (Integer ingredientRow : feedRequirements.ingredientIds) {
                double pointValue = pointValuePair.getPoint()[j];
                Double rowValue = decimalFormat.parse(spreadsheet.getRows().get(ingredientRow).getValues().get(integer)).doubleValue();
                j++;
            }

            FeedPlaceholder placeHolderAmount = new FeedPlaceholder();
            String key = spreadsheet.getRows().get(feedRequirements.nameRow).getValues().get(integer);
            String vKey = spreadsheet.getRows().get(feedRequirements.referenceRow).getValues().get(integer);
            placeHolderAmounts.add(placeHolderAmount);
        }

        FeedResultHolder result = new FeedResultHolder();
        result.entries = ingredients;
        Double minPricePerKg = pointValuePair.getValue();
        // Only called after the solver returned a point, so complete is set to true here; solve's
        // failure path sets it to false instead.
        result.complete = true;
        return result;
    }

    /**
     * Bereken een optimalisatie (minimalisatie).
     *
     * @param spreadsheet
     * @return
     * @throws FeedModelException
     */
    public static FeedResultHolder solve(final RecipeSpec spreadsheet) throws FeedModelException {
        // Row references go in first, so a column key equal to a lowercased row key replaces that
        // row's entry.
        Map<String, ReferenceEntry> references = new HashMap();
        references.putAll(rowReferences(spreadsheet));
        references.putAll(columnReferences(spreadsheet));
        // Throws when a header row or column is missing, before any rule is parsed.
        final FeedRequirements feedRequirements = findColumns(spreadsheet);
        List<LinearConstraint> constraints = new ArrayList();

        // Rules are parsed in sheet order. A FeedModelException for an unknown operator passes
        // through, and an unreadable number's ParseException is rewrapped; either one ends the
        // solve.
        for (String rule : spreadsheet.getRules()) {
            try {
                constraints.addAll(parseConstraints(spreadsheet, feedRequirements, references, rule));
            } catch (ParseException ex) {
                throw new FeedModelException(ex.getMessage());
            }
        }

        List<String> disabledIngredients = new ArrayList();
        // Disabled ingredients are row references whose cell in column feedRequirements.availabilityColumn is
        // exactly "false".
        for (ReferenceEntry columnReferenceEntry : references.values()) {
            // The entry's name keeps the sheet's case, but parseConstraints lowercases the rule,
            // so it matches the lowercase row key.
            if ("row".equals(columnReferenceEntry.type)) {
                boolean isFalse = isCellFalse(spreadsheet, feedRequirements.availabilityColumn, columnReferenceEntry.index);
                if (isFalse) {
                    disabledIngredients.add(columnReferenceEntry.name);
                }
            }
        }

        if (disabledIngredients.size() > 0) {
            String dislabedRule = "";

            for (int i = 0; i < disabledIngredients.size(); i++) {
                dislabedRule = dislabedRule + disabledIngredients.get(i);
                if (i < disabledIngredients.size() - 1) {
                    dislabedRule += " and ";
                }
            }

            // "x and y lt 0.000001" caps the combined share of the unavailable ingredients; with
            // non-negative shares each of them is held near zero. They keep their slots, and
            // buildResult leaves them out.
            dislabedRule += " lt 0.000001";

            try {
                constraints.addAll(parseConstraints(spreadsheet, feedRequirements, references, dislabedRule));
            } catch (ParseException ex) {
                throw new FeedModelException(ex.getMessage());
            }
        }

        // Two all-ones rows keep the total share between 0.999 and 1.001, so the shares describe
        // about one kg and the objective reads as price per kg.
        double[] c2 = new double[feedRequirements.getSize()];
        double[] c3 = new double[feedRequirements.getSize()];

        for (int q = 0; q < feedRequirements.getSize(); q++) {
            c2[q] = 1;
            c3[q] = 1;
        }

        constraints.addAll(Arrays.asList(new LinearConstraint(c2, Relationship.LEQ, 1.001),
            new LinearConstraint(c3, Relationship.GEQ, 0.999)));
        LinearObjectiveFunction f;
        try {
            f = buildObjective(spreadsheet, feedRequirements);
        } catch (ParseException ex) {
            throw new FeedModelException(ex.getMessage());
        }

        // The arguments are the solver's epsilon, its allowed ulps for comparisons and its cut-off
        // below which entries count as zero.
        SimplexSolver solver = new SimplexSolver(0.00001d, 10, 0.00000001);
        PointValuePair solution;
        try {
            // NonNegativeConstraint(true) keeps every share at 0 or more. Any solver exception,
            // such as an infeasible or unbounded problem or running past 1000 iterations, returns
            // a holder with complete false and no entries.
            solution = solver.optimize(new MaxIter(1000), f, new LinearConstraintSet(constraints), GoalType.MINIMIZE, new NonNegativeConstraint(true));
        } catch (Exception e) {
            FeedResultHolder result = new FeedResultHolder();
            result.complete = false;
            return result;
        }

        try {
            FeedResultHolder result = buildResult(spreadsheet, feedRequirements, solution);
            return result;
        } catch (ParseException ex) {
            throw new FeedModelException(ex.getMessage());
        }
    }

    /**
     * Controleert constraints (syntax)
     *
     * @param spreadsheet
     * @return
     */
    public static ValidationResult validate(RecipeSpec spreadsheet) {
        // Gathers every problem found instead of stopping at the first one, and returns null when
        // there are none. If a reference lookup fails it is recorded, and checking goes on with
        // whatever references were found.
        ValidationResult result = new ValidationResult();
        Map<String, ReferenceEntry> references = new HashMap();

        try {
            references.putAll(rowReferences(spreadsheet));
        } catch (FeedModelException ex) {
            result.errors.add("Reference name column is missing!");
        }

        try {
            references.putAll(columnReferences(spreadsheet));
        } catch (FeedModelException ex) {
            result.errors.add("Reference name row is missing!");
        }

        List<String> names = new ArrayList();

        for (String rule : spreadsheet.getRules()) {
            if (rule == null || rule.length() == 0) {
                continue;
            }

            String tweakedRule = rule.replaceAll("\\s+", " ");
            String[] parts = tweakedRule.toLowerCase().split(" ");
            // Every name before the operator, and a ratio's second name, goes into names for the
            // unknown-name check at the end.
            names.add(parts[0]);

            int i = 1;
            List<String> extraNames = new ArrayList();
            extraNames.add(parts[0]);

            // The bounds test stops the "and" scan at the end of a short rule instead of reading
            // past it.
            while (i + 1 < parts.length && "and".equals(parts[i].toLowerCase())) {
                names.add(parts[i + 1]);
                extraNames.add(parts[i + 1]);
                i += 2;
            }

            // A rule must go on to its value after the operator, a ratio to its second bound.
            if (parts.length < i + 2 || "/".equals(parts[i]) && parts.length < i + 6) {
                result.errors.add("Incomplete rule: " + tweakedRule);
                continue;
            }

            // check token with operators
            Set<String> operators = new HashSet(Arrays.asList("lessthan", "lt", "greaterthan", "gt", "between", "btw", "/"));
            String operator = parts[i];

            // An unknown keyword is reported, but checking goes on and treats the rule as a
            // non-ratio one.
            if (!operators.contains(operator)) {
                result.errors.add("Unknown keyword: " + operator);
            }

            // A ratio's second name is checked like a name after "and".
            if ("/".equals(operator)) {
                names.add(parts[i + 1]);
                extraNames.add(parts[i + 1]);
            }

            // now validate:
            //    1. are all reference names valid names?
            //    2. is it a valid number?
            //    3. is it complete or to much?
            if (extraNames.size() > 1) {
                // Every later name, after an "and" or a "/", is compared against the first name.
                // Lookup failures for unknown names are swallowed because the set check below
                // reports them.
                try {
                    // If the first name is unknown, firstReference is null and the exception is
                    // swallowed along with lookup failures.
                    ReferenceEntry firstReference = references.get(extraNames.get(0));
                    for (String extraName : extraNames) {
                        ReferenceEntry extraReference = references.get(extraName);
                        if (!extraReference.type.equals(firstReference.type)) {
                            result.errors.add("These two reference names are not from the same type: " + extraName + " - " + extraNames.get(0));
                        }
                    }
                } catch (Exception ex) {

                }
            }

            // Ratio positions: i+1 is the second name, i+2 the range keyword, i+3 the low bound,
            // i+4 "and" and i+5 the high bound.
            if (parts[i].equals("/")) {

                // is it a valid number?
                if (!AppUtils.isNumeric(parts[i + 3])) {
                    result.errors.add("Not a valid number: " + parts[i + 3]);
                }

                if (!AppUtils.isNumeric(parts[i + 5])) {
                    result.errors.add("Not a valid number: " + parts[i + 5]);
                }

                if (!"btw".equals(parts[i + 2]) && !"between".equals(parts[i + 2])) {
                    result.errors.add("Correct syntax is: X / Y between 1 and 2");
                }

                if (!"and".equals(parts[i + 4])) {
                    result.errors.add("Correct syntax is: X / Y between 1 and 2");
                }

            } else {

                // is it a valid number?
                if (!AppUtils.isNumeric(parts[i + 1])) {
                    result.errors.add("Not a valid number: " + parts[i + 1]);
                }

                // Tokens after the value are accepted only when the next one is "and" or the
                // operator is between or btw; otherwise the first three tokens from the operator
                // are quoted.
                if (parts.length > i + 2) {
                    if (!"and".equals(parts[i + 2]) && !"between".equals(parts[i]) && !"btw".equals(parts[i])) {
                        result.errors.add("Too much data, did you mean between X and ...? " + parts[i] + " " + parts[i + 1] + " " + parts[i + 2]);
                    } else if (parts.length > i + 4) {
                        result.errors.add("Too much data: " + parts[i + 3]);
                    }
                }

                // mostly between X and Y
                if ("btw".equals(parts[i]) || "between".equals(parts[i])) {

                    // Between must have exactly the operator, a low value, "and" and a high value:
                    // for "x btw 1 and 2", i=1 and the length is 5, which is i + 4.
                    if (parts.length != i + 4) {
                        result.errors.add("Syntax should be 'between X and Y': " + tweakedRule);
                    } else if (!AppUtils.isNumeric(parts[i + 1]) || !AppUtils.isNumeric(parts[i + 3])) {
                        result.errors.add("Syntax should be 'between X and Y' where X and Y are numbers: " + tweakedRule);
                    } else if (!"and".equals(parts[i + 2])) {
                        result.errors.add("Syntax should be 'between X and Y', but no 'and' found: " + tweakedRule);
                    }
                }

            }
        }

        // are all named found
        Set<String> referenceNames = new HashSet(references.keySet());
        // Names here are lowercase while column reference keys keep the sheet's case, so a
        // mixed-case column name is reported as invalid.
        Set<String> usedReferenceNames = new HashSet(names);

        // What is left are the names that match no row or column reference.
        usedReferenceNames.removeAll(referenceNames);

        if (usedReferenceNames.size() > 0) {
            result.errors.add("The following names are invalid: " + usedReferenceNames.toString());
        }

        // validate grid cell data
        try {
            // Every cell at an ingredient row and amount column must pass AppUtils.isNumeric. The
            // message gives the 0-based row and column.
            FeedRequirements feedRequirements = findColumns(spreadsheet);
            for (int row : feedRequirements.ingredientIds) {
                for (int column : feedRequirements.nutrientColumns) {
                    String value = spreadsheet.getRows().get(row).getValues().get(column);
                    if (!AppUtils.isNumeric(value)) {
                        result.errors.add("The value in row " + row + " and column " + column + " doesn't appear to be a valid number: " + value);
                    }
                }
            }
        } catch (FeedModelException ex) {
            result.errors.add(ex.getMessage());
        }

        // Callers get null rather than an empty result when everything passes.
        if (result.errors.size() == 0) {
            // everything is fine
            return null;
        }

        return result;
    }

    /**
     * Lees kolom-referenties uit de rij die met 'reference name' begint
     *
     * @param spreadsheet
     * @return
     * @throws FeedModelException
     */
    public static Map<String, ReferenceEntry> columnReferences(RecipeSpec spreadsheet) throws FeedModelException {
        // Column references come from the first row whose first cell is "reference name" or
        // "referencename", in any case. Keys keep the sheet's case, each index is a column number,
        // and a repeated text keeps its last column.
        Map<String, ReferenceEntry> result = new HashMap();
        int rowIndex = -1;

        for (int i = 0; i < spreadsheet.getRows().size(); i++) {
            FeedDataset row = spreadsheet.getRows().get(i);
            // zoek naar rij die 'reference name' bevat
            if ("reference name".equalsIgnoreCase(row.getValues().get(0))
                || "referencename".equalsIgnoreCase(row.getValues().get(0))) {
                rowIndex = i;
                break;
            }
        }

        if (rowIndex == -1) {
            throw new FeedModelException("No reference name row found!");
        }

        // voeg voor elke celwaarde een referentie toe
        FeedDataset referenceRow = spreadsheet.getRows().get(rowIndex);
        // The scan starts at 1 because column 0 holds the marker text.
        for (int i = 1; i < referenceRow.getValues().size(); i++) {
            if (referenceRow.getValues().get(i) != null
                && referenceRow.getValues().get(i).length() > 0) {
                result.put(referenceRow.getValues().get(i), new ReferenceEntry("column", referenceRow.getValues().get(i), i));
            }
        }

        return result;

    }

    /**
     * Finds the sheet layout: ingredient rows and the name and reference rows from the first cell
     * of each row, and the nutrient, price, name, reference and availability columns from row 0's
     * headers. It throws on the first header piece that is missing.
     */
    public static FeedRequirements findColumns(RecipeSpec spreadsheet) throws FeedModelException {

        List<Integer> ingredientIds = new ArrayList();
        Set<String> excludedValues = new HashSet();
        excludedValues.addAll(Arrays.asList("name", "reference name", "referencename", "cvb", "cvb nutrient code", "cvb code"));
        int searchNameRow = -1;
        int searchReferenceRow = -1;

        // zoek de naam-rij en de referentie-rij
        for (int rowIndex = 0; rowIndex < spreadsheet.getRows().size(); rowIndex++) {
            // Row 0 is scanned as well, so its first cell must be blank or an excluded word to
            // keep it out of the ingredients.
            String value = spreadsheet.getRows().get(rowIndex).getValues().get(0);
            // is deze rij nuttig?
            if (value == null
                || value.length() == 0
                || excludedValues.contains(value.toLowerCase())) {
                // nakijken of we de verschillende indexen gevonden hebben
                if (value != null && value.toLowerCase().equals("name")) {
                    searchNameRow = rowIndex;
                } else if (value != null && (value.toLowerCase().equals("reference name") || value.toLowerCase().equals("referencename"))) {
                    searchReferenceRow = rowIndex;
                }
                continue;
            }
            // Each row with a non-blank, non-excluded first cell is an ingredient, in sheet order.
            // That order fixes the solution's variable slots.
            ingredientIds.add(rowIndex);
        }

        if (searchReferenceRow < 0) {
            throw new FeedModelException("Refname row not found");
        }

        if (searchNameRow < 0) {
            throw new FeedModelException("Name row not found");
        }

        List<Integer> nutrientColumns = new ArrayList();
        excludedValues = new HashSet();
        excludedValues.addAll(Arrays.asList("reference name", "referencename", "price", "name", "availability"));

        int searchPrice = -1;
        int searchName = -1;
        int searchReference = -1;
        int searchAvailability = -1;

        // zoek prijs, naam en kolom-referentie nummer
        for (int i = 0; i < spreadsheet.getRows().get(0).getValues().size(); i++) {
            String value = spreadsheet.getRows().get(0).getValues().get(i);
            // is deze kolom nuttig?
            if (value == null
                || value.length() == 0
                || excludedValues.contains(value.toLowerCase())) {
                if (value != null && value.toLowerCase().equals("price")) {
                    searchPrice = i;
                } else if (value != null && value.toLowerCase().equals("name")) {
                    searchName = i;
                } else if (value != null && (value.toLowerCase().equals("reference name") || value.toLowerCase().equals("referencename"))) {
                    searchReference = i;
                } else if (value != null && value.toLowerCase().equals("availability")) {
                    searchAvailability = i;
                }
                continue;
            }
            // Every other non-blank header, such as "protein", becomes a nutrient column used by
            // the grid check in validate.
            nutrientColumns.add(i);
        }

        if (searchPrice < 0) {
            throw new FeedModelException("Price column not found");
        }

        if (searchName < 0) {
            throw new FeedModelException("Name column not found");
        }

        if (searchReference < 0) {
            throw new FeedModelException("Reference name column not found");
        }

        if (searchAvailability < 0) {
            throw new FeedModelException("Availability column not found");
        }

        // The constructor takes the lists first, then price, name and reference columns, name and
        // reference rows, and the availability column.
        return new FeedRequirements(ingredientIds, nutrientColumns, searchPrice, searchName, searchReference, searchNameRow, searchReferenceRow, searchAvailability);
    }

    /**
     * Lees rij-referenties uit de kolom 'reference name' van de kopregel
     *
     * @param spreadsheet
     * @return
     * @throws FeedModelException
     */
    public static Map<String, ReferenceEntry> rowReferences(RecipeSpec spreadsheet) throws FeedModelException {
        // Row names come from the first column of row 0 headed "reference name" or
        // "referencename", in any case. Each row from 1 on with a non-empty cell there maps that
        // text, lowercased, to its row number. A repeated text keeps the last of those rows.
        Map<String, ReferenceEntry> result = new HashMap();

        // Only row 0 is searched, and the break keeps the first matching header.
        FeedDataset headerRow = spreadsheet.getRows().get(0);
        int columnIndex = -1;

        // kollom met 'reference name' zoeken
        for (int i = 0; i < headerRow.getValues().size(); i++) {

            if ("reference name".equalsIgnoreCase(headerRow.getValues().get(i))
                || "referencename".equalsIgnoreCase(headerRow.getValues().get(i))) {
                columnIndex = i;
                break;
            }
        }

        if (columnIndex == -1) {
            throw new FeedModelException("No reference name column found!");
        }

        // voeg voor elke rij een referentie toe
        for (int i = 1; i < spreadsheet.getRows().size(); i++) {
            FeedDataset dataRow = spreadsheet.getRows().get(i);
            String rowLabel = dataRow.getValues().get(columnIndex);
            if (rowLabel != null
                && rowLabel.length() > 0) {
                // The key is lowercased to match lowercased rules, and the name keeps the original
                // label, which solve puts into the disabled-ingredient rule.
                result.put(rowLabel.toLowerCase(), new ReferenceEntry("row", rowLabel, i));
            }
        }

        return result;

    }

    public static boolean isCellFalse(RecipeSpec spreadsheet, int columnIndex, int rowIndex) {
        // The match is exact and case-sensitive: "False" or a blank cell counts as available, and
        // a null cell gives false.
        return "false".equals(spreadsheet.getRows().get(rowIndex).getValues().get(columnIndex));
    }
}
