/*
 * Finds the DifficultyType whose id equals the given number by scanning the constants in
 * declaration order.
 */
package uk.co.dalnovan.model.openroute.route.difficulty;

public final class DifficultyTypeKt {

    public static final DifficultyType getDifficultyType(int difficultyId) {

        DifficultyType[] arr = DifficultyType.values();
        int idx = 0;
        int len = arr.length;
        while (idx < len) {
            DifficultyType element = arr[idx];
            idx++;

            if (element.getId() == difficultyId) {
                return element;
            }
        }

        // Reached when no constant matches, for example id 8 or -1, so callers must handle a null
        // result.
        return null;
    }
}
