/*
 * Works the recipe rules on a three-ingredient table. validate reports each bad rule as a message,
 * and solve finds the cheapest mix, whose shares the test checks against numbers worked by hand. A
 * RatioMap passed through RatioMapCodec must keep every field. table() builds a fresh RecipeSpec
 * on each call, so rules and edited cells never carry over between checks.
 */
package nl.bribelor.torrerio.recipe;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calc.codec.RatioMapCodec;
import app.pricing.solver.ConstraintBuilder;
import app.util.AppUtils;
import feed.model.FeedResultHolder;
import feed.model.RecipeSpec;
import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The recipe rules under job 21: the table CalculatorService builds from ingredients, validated
 * and solved by ConstraintBuilder on small cases worked by hand, and the RatioMapCodec the
 * result is stored with.
 */
@RunWith(RobolectricTestRunner.class)
public class SolverRulesTest {

    /**
     * Sets only the fields the table and the codec checks read: id, reference name, name, group,
     * price and cp.
     */
    private static Ingredient ingredient(long id, String reference, double price, double cp) {
        Ingredient ingredient = new Ingredient();
        ingredient.setId(id);
        ingredient.referenceName = reference;
        ingredient.name = "Meal " + reference;
        ingredient.groupNameReference = "protein";
        ingredient.price = price;
        ingredient.cp = cp;
        return ingredient;
    }

    /**
     * a: 10 a kg, 100 g protein; b: 30 a kg, 500 g protein; C (a reference name in capitals):
     * 5 a kg, 600 g protein, not available. Built as CalculatorService.runCalculation builds it.
     */
    private static RecipeSpec table(String... rules) throws Exception {
        // The availability list marks C as not available, and solve then adds its own rule that
        // keeps C near zero.
        RecipeSpec spec = AppUtils.buildTable(
                Arrays.asList(ingredient(1, "a", 10, 100), ingredient(2, "b", 30, 500), ingredient(3, "C", 5, 600)),
                Arrays.asList(true, true, false), Ingredient.class, null,
                Arrays.asList("groupNameReference", "description", "sortPriority"));
        // Rules are set after the table is built; calling table() with no arguments gives a table
        // with no rules.
        spec.setRules(Arrays.asList(rules));
        return spec;
    }

    private static double[] shares(FeedResultHolder result) {
        // one entry per available ingredient: a and b
        assertEquals(2, result.entries.size());
        // Entries come in table order, a then b.
        return new double[]{result.entries.get(0).value, result.entries.get(1).value};
    }

    @Test
    public void validateAcceptsGoodRulesAndNamesEachFault() throws Exception {
        // A table without faults gives null, not an empty list.
        assertNull(ConstraintBuilder.validate(table("cp between 200 and 300", "a and b gt 0.1", "a / b between 1 and 2")));
        List<String> faults = ConstraintBuilder.validate(table(
                "cp about 5", "cp lt x", "zz gt 1", "a / b within 1 and 2", "cp between 1 and 2 and 3")).errors;
        // One message per bad rule, in rule order. The exception is the invalid-names message,
        // which collects unknown names from all rules and comes last.
        assertEquals(Arrays.asList(
                "Unknown keyword: about",
                "Not a valid number: x",
                "Correct syntax is: X / Y between 1 and 2",
                "Too much data: 2",
                "Syntax should be 'between X and Y': cp between 1 and 2 and 3",
                "The following names are invalid: [zz]"), faults);
        // a misspelt ratio denominator, a row and a column in one rule, rules cut short
        assertEquals(Arrays.asList(
                "These two reference names are not from the same type: cp - a",
                "Incomplete rule: cp", "Incomplete rule: cp lt", "Incomplete rule: a / b between 1 and",
                "The following names are invalid: [bb]"),
                ConstraintBuilder.validate(table("a / bb between 1 and 2", "a and cp lt 1", "cp", "cp lt", "a / b between 1 and")).errors);
        // a blank header cell before the reference-name column and above the reference-name row
        RecipeSpec blank = table();
        // Row 0 is the header row; blanking its first cell is enough for validate to lose the name
        // row.
        blank.getRows().get(0).getValues().set(0, null);
        assertEquals(Arrays.asList("Name row not found"), ConstraintBuilder.validate(blank).errors);
    }

    @Test
    public void solveCheapestMixOnHandWorkedCases() throws Exception {
        // C is held down by the solver's own rule for it, which is lowercased like any rule.
        // min 10a + 30b + 5c with a + b + c >= 0.999, 100a + 500b + 600c >= 200 and the cap the
        // solver puts on c, c < 0.000001: c = 0.000001, 400b = 200 - 0.0006 - 99.8999, so
        // b = 0.25024875 and a = 0.998999 - b = 0.74875025
        double[] mix = shares(ConstraintBuilder.solve(table("cp between 200 and 300")));
        assertEquals(0.74875025, mix[0], 1e-9);
        assertEquals(0.25024875, mix[1], 1e-9);
        // a at most twice b: a + b = 0.998999 with a = 2b gives b = 0.332999667, a = 0.665999333
        mix = shares(ConstraintBuilder.solve(table("cp between 200 and 300", "a / b between 1 and 2")));
        // Here the ratio binds rather than protein: 66.6 + 166.5 + 0.0006 is about 233 g, above
        // the 200 floor.
        assertEquals(0.665999333, mix[0], 1e-9);
        assertEquals(0.332999667, mix[1], 1e-9);
        // b below 0.2 can't give 200 g protein
        FeedResultHolder none = ConstraintBuilder.solve(table("cp between 200 and 300", "b lt 0.2"));
        assertFalse(none.complete);
        // validate takes a grouped number in a column no rule names, so solve reads it too
        RecipeSpec grouped = table("cp between 200 and 300");
        // The moist column's cell in row 2 gets "1,250.5". No rule names moist, so the shares must
        // equal those of the ungrouped case.
        grouped.getRows().get(2).getValues().set(grouped.getRows().get(0).getValues().indexOf("moist"), "1,250.5");
        assertNull(ConstraintBuilder.validate(grouped));
        assertEquals(0.74875025, shares(ConstraintBuilder.solve(grouped))[0], 1e-9);
    }

    @Test
    public void ratioMapCodecRoundTrip() {
        Map<Ingredient, Double> map = new HashMap<>();
        map.put(ingredient(3, "fish_meal", 1800, 550), 0.25);
        map.put(ingredient(5, "rice_bran", 350, 130), 0.75);
        RatioMapCodec codec = new RatioMapCodec();
        // The map, wrapped in a RatioMap, goes through codec.a, and that output goes through
        // codec.c.
        Map<Ingredient, Double> back = codec.c(codec.a(new CalculationResult.RatioMap(map))).getRatioMap();
        assertEquals(2, back.size());
        for (Map.Entry<Ingredient, Double> entry : back.entrySet()) {
            Ingredient read = entry.getKey();
            // A HashMap's order isn't fixed, so each entry is told apart by its id.
            boolean fish = read.getId() == 3;
            assertEquals(fish ? "fish_meal" : "rice_bran", read.getReferenceName());
            assertEquals("Meal " + read.getReferenceName(), read.getName());
            assertEquals("protein", read.getGroupNameReference());
            // Delta 0: price, cp and share must come back exactly.
            assertEquals(fish ? 1800 : 350, read.price, 0);
            assertEquals(fish ? 550 : 130, read.cp, 0);
            assertEquals(fish ? 0.25 : 0.75, entry.getValue(), 0);
        }
    }
}
