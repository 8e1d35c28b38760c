// Stand-in for Firebase Functions' HttpsCallableReference (not served here). See FirebaseFunctions.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        if (name.equals("askAiQuestions")) {
            return Tasks.forResult(new HttpsCallableResult(AskAiQuestions.answer((java.util.List<?>) data)));
        }
        // Fails with a plain FirebaseException, where Firebase gives a FirebaseFunctionsException
        // carrying a code.
        return Tasks.forException(new FirebaseException("NOT_FOUND: no function " + name + " is deployed"));
    }
}
