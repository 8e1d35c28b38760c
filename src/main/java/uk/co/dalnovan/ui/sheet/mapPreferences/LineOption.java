/*
 * Defines the fixed palette of map line colours, each a background colour resource paired with a
 * readable text colour resource, built once in a static block. A nested finder looks up an option
 * by its colour resource, which is how a colour id saved in preferences is turned back into an
 * option.
 */
package uk.co.dalnovan.ui.sheet.mapPreferences;

import java.util.Iterator;
import java.util.List;

import uk.co.dalnovan.R;

public final class LineOption {
    public final int colorRes;
    public final int textColorRes;
    public static final LineOptionFinder FINDER;
    public static final List<LineOption> OPTIONS;

    static {
        // The finder reads OPTIONS only when it is called, so it can be created before the list
        // exists.
        FINDER = new LineOptionFinder();
        // Order matters for display: ten light colours with black text come first, then five dark
        // colours with white text, fifteen in all, which fill three rows of the five-column grid
        // in the preferences sheet.
        LineOption[] options = new LineOption[] {
                new LineOption(R.color.line_option_light_1, R.color.black),
                new LineOption(R.color.line_option_light_2, R.color.black),
                new LineOption(R.color.line_option_light_3, R.color.black),
                new LineOption(R.color.line_option_light_4, R.color.black),
                new LineOption(R.color.line_option_light_5, R.color.black),
                new LineOption(R.color.line_option_light_6, R.color.black),
                new LineOption(R.color.line_option_light_7, R.color.black),
                new LineOption(R.color.line_option_light_8, R.color.black),
                new LineOption(R.color.line_option_light_9, R.color.black),
                new LineOption(R.color.line_option_light_10, R.color.black),
                new LineOption(R.color.line_option_dark_1, R.color.white),
                new LineOption(R.color.line_option_dark_2, R.color.white),
                new LineOption(R.color.line_option_dark_3, R.color.white),
                new LineOption(R.color.line_option_dark_4, R.color.white),
                new LineOption(R.color.line_option_dark_5, R.color.white)
        };
        OPTIONS = kotlin.collections.CollectionsKt.listOf(options);
    }

    public LineOption(int colorRes, int textColorRes) {
        this.colorRes = colorRes;
        this.textColorRes = textColorRes;
    }

    public static final class LineOptionFinder {
        /**
         * Scans OPTIONS in order and returns the first option whose colour matches, or null when
         * none does, such as for a resource id outside the palette.
         */
        public final LineOption findByColor(int colorRes) {
            Iterator<LineOption> iterator = OPTIONS.iterator();

            Object found;
            while(true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                LineOption it = iterator.next();
                if (it.colorRes == colorRes) {
                    found = it;
                    break;
                }
            }

            return (LineOption)found;
        }
    }
}
