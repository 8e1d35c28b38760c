// Stand-in for ML Kit language identification (com.google.mlkit.nl.languageid), which is not served
// here. See LanguageIdentifier for what it tells apart.
package com.google.mlkit.nl.languageid;

public class LanguageIdentification {
    public static LanguageIdentifier getClient(LanguageIdentificationOptions options) {
        return new LanguageIdentifier(options.confidenceThreshold);
    }
}
