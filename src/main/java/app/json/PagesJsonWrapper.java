/*
 * Reshapes a JSON response whose pages sit as an object keyed by id under "query" into a
 * single-key object holding those pages as an array.
 */
package app.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class PagesJsonWrapper {
    // Collects the entries of "query.pages" into an array stored under the given key
    public static final JsonObject wrapPages(JsonElement jsonElement, String title) {
        JsonArray pageArray = new JsonArray();

        // A null element, or a missing "query" or "pages", leaves the array empty, so the result
        // is still {title: []}.
        if (jsonElement != null) {
            // Gson's getAsJsonObject throws instead of returning null when the element, "query" or
            // "pages" exists but is not an object.
            JsonObject root = jsonElement.getAsJsonObject();
            JsonObject pages;
            if (root != null) {
                JsonObject query = root.getAsJsonObject("query");
                if (query != null) {
                    pages = query.getAsJsonObject("pages");
                } else {
                    pages = null;
                }
            } else {
                pages = null;
            }
            if (pages != null) {
                // The page keys are dropped, so {"12": A, "34": B} becomes [A, B] in the map's
                // iteration order.
                for (Map.Entry<String, JsonElement> entry : pages.entrySet()) {
                    pageArray.add(entry.getValue());
                }
            }
        }

        JsonObject res = new JsonObject();
        res.add(title, pageArray);
        return res;
    }
}
