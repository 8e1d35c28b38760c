// Stand-in for ML Kit's LanguageIdentifier (not served here): a small identifier. Letters of a script
// that one language writes give that language; Latin and Cyrillic text is told by those of its common
// short words that belong to one language only. The share of the evidence for the best language is
// its confidence; below the threshold, or with no evidence, the answer is "und".
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LanguageIdentifier {
    private static final Map<Character.UnicodeScript, String> SCRIPTS = new HashMap<>();
    private static final Map<String, Set<String>> WORDS = new HashMap<>();

    static {
        SCRIPTS.put(Character.UnicodeScript.GREEK, "el");
        SCRIPTS.put(Character.UnicodeScript.HEBREW, "iw");
        SCRIPTS.put(Character.UnicodeScript.ARABIC, "ar");
        SCRIPTS.put(Character.UnicodeScript.THAI, "th");
        SCRIPTS.put(Character.UnicodeScript.HANGUL, "ko");
        SCRIPTS.put(Character.UnicodeScript.HIRAGANA, "ja");
        SCRIPTS.put(Character.UnicodeScript.KATAKANA, "ja");
        SCRIPTS.put(Character.UnicodeScript.HAN, "zh");
        SCRIPTS.put(Character.UnicodeScript.GEORGIAN, "ka");
        SCRIPTS.put(Character.UnicodeScript.ARMENIAN, "hy");
        SCRIPTS.put(Character.UnicodeScript.DEVANAGARI, "hi");
        words("en", "the and of to in is was it that for with as on are by this from at");
        words("fr", "le la les des et est un une du dans que qui pour sur pas au avec");
        words("de", "der die das und ist nicht ein eine zu den von mit sich des auf im");
        words("es", "el la los las y es en un una que del por con para se al lo");
        words("it", "il la le di e che un una per non con del della sono gli nel");
        words("pt", "o a os as e de do da em um uma que para com não no na");
        words("nl", "de het een en van is dat op te in niet zijn met voor");
        words("ru", "и в не на что с по это как он она они из к");
        words("uk", "і в не на що з це як він вона вони до та є");
    }

    private static void words(String language, String list) {
        WORDS.put(language, new HashSet<>(Arrays.asList(list.split(" "))));
    }

    private final float confidenceThreshold;

    LanguageIdentifier(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    /** Holds nothing to release here. */
    public void close() {
    }

    /**
     * Unlike ML Kit, which scores text with a trained model over many more languages, this counts
     * only letters of the mapped scripts and the listed words, so other text gives und.
     */
    public Task<String> identifyLanguage(String text) {
        Map<String, Integer> evidence = new HashMap<>();
        boolean kana = false;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            String language = Character.isLetter(codePoint) ? SCRIPTS.get(Character.UnicodeScript.of(codePoint)) : null;
            if (language != null) {
                kana |= language.equals("ja");
                evidence.merge(language, 1, Integer::sum);
            }
        }
        if (kana && evidence.containsKey("zh")) {
            evidence.merge("ja", evidence.remove("zh"), Integer::sum);
        }
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}]+")) {
            String only = null;
            int count = 0;
            for (Map.Entry<String, Set<String>> language : WORDS.entrySet()) {
                if (language.getValue().contains(word)) {
                    only = language.getKey();
                    count++;
                }
            }
            if (count == 1) {
                evidence.merge(only, 1, Integer::sum);
            }
        }
        String best = "und";
        int bestCount = 0;
        int total = 0;
        for (Map.Entry<String, Integer> entry : evidence.entrySet()) {
            total += entry.getValue();
            if (entry.getValue() > bestCount) {
                best = entry.getKey();
                bestCount = entry.getValue();
            }
        }
        // Confidence here is the best language's share of counted letters and words, not a model
        // score: 3 of 4 for fr passes a 0.5 threshold, since 3 >= 0.5 * 4.
        return Tasks.forResult(total > 0 && bestCount >= confidenceThreshold * total ? best : "und");
    }
}
