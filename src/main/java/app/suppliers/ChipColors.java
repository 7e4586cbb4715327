/*
 * Gives each filter label a chip background colour from a fixed 19-entry palette and keeps the
 * choice in a static cache. A label therefore keeps its colour for as long as the cache lives, and
 * labels are matched case-insensitively.
 */
package app.suppliers;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class ChipColors {

    public static int [] palette = new int [] {
            Color.parseColor("#ef9a9a"),
            Color.parseColor("#FFCC80"),
            Color.parseColor("#9FA8DA"),
            Color.parseColor("#FFF59D"),
            Color.parseColor("#C5E1A5"),
            Color.parseColor("#FFE082"),
            Color.parseColor("#90CAF9"),
            Color.parseColor("#80CBC4"),
            Color.parseColor("#A5D6A7"),
            Color.parseColor("#E6EE9C"),
            Color.parseColor("#CE93D8"),
            Color.parseColor("#757575"),
            Color.parseColor("#B39DDB"),
            Color.parseColor("#81D4FA"),
            Color.parseColor("#FFAB91"),
            Color.parseColor("#80DEEA"),
            Color.parseColor("#BCAAA4"),
            Color.parseColor("#78909C"),
            Color.parseColor("#F48FB1")
    };

    public static Map<String, Integer> colorCache = new HashMap<>();

    public static int colorFor(String label) {
        // Lowercasing first makes "Bio" and "bio" share one cache entry and colour; a null label
        // throws NullPointerException here.
        label = label.toLowerCase();
        Integer color = colorCache.get(label);
        if (color != null) return color;

        int paletteSize = palette.length;
        int available = colorCache.size();
        // Ensure we cycle through the color array
        int colorIndex = ((available + 1) % paletteSize);
        color = palette[colorIndex];
        colorCache.put(label, color);
        return color;
    }
}
