// Stand-in for the server's askAiQuestions callable (a function that answers with generated text),
// called through HttpsCallableReference. It answers each question it is sent from the tips/<place>
// documents of the Firestore replacement (firestore/data.json): the place whose name the question
// holds, and of its answers the one under the first topic word the question holds.
package com.google.firebase.functions;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AskAiQuestions {
    private AskAiQuestions() {
    }

    /** The callable's answer, in TravelTipResponse's shape: {answers: [{question, answer, date}]}. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> answer(List<?> questions) {
        // The replacement's queries are done when returned.
        List<DocumentSnapshot> places = FirebaseFirestore.getInstance().collection("tips").get().getResult().getDocuments();
        List<Map<String, Object>> answers = new ArrayList<>();
        for (Object question : questions) {
            String text = String.valueOf(question).toLowerCase(Locale.ROOT);
            Map<String, Object> place = null;
            for (DocumentSnapshot document : places) {
                if (text.contains(String.valueOf(document.getData().get("place")).toLowerCase(Locale.ROOT))) {
                    place = document.getData();
                }
            }
            if (place == null) continue;
            for (Map.Entry<String, Object> topic : ((Map<String, Object>) place.get("answers")).entrySet()) {
                if (text.contains(topic.getKey())) {
                    Map<String, Object> tip = new LinkedHashMap<>();
                    tip.put("question", question);
                    tip.put("answer", topic.getValue());
                    tip.put("date", Timestamp.now());
                    answers.add(tip);
                    break;
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("answers", answers);
        return result;
    }
}
