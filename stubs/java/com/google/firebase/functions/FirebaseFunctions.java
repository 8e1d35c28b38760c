// Stand-in for Firebase Functions (com.google.firebase.functions), which is not served here: an
// in-memory functions host on which only askAiQuestions is deployed (AskAiQuestions); a call of any
// other function fails as the server answers for a function it does not have (NOT_FOUND).
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static FirebaseFunctions instance;

    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) {
            instance = new FirebaseFunctions();
        }
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
