/*
 * Answers travel questions from the local DAO when it holds matches, and otherwise from the
 * "askAiQuestions" callable function. Remote answers are filtered, tagged with title and place,
 * upserted, then returned. The Boolean in the result is true only when the answers came from the
 * remote call and were saved.
 */
package app.repo

import app.data.TravelTipDao
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import kotlinx.coroutines.tasks.await
import uk.co.dalnovan.model.traveltip.TravelTip
import uk.co.dalnovan.model.traveltip.TravelTipQuestion
import uk.co.dalnovan.model.traveltip.TravelTipResponse

class TravelTipsRepo(
    private val functions: FirebaseFunctions,
    private val travelTipDao: TravelTipDao
) {

    suspend fun getAnswers(
        questions: List<TravelTipQuestion>,
        place: String
    ): Pair<Boolean, List<TravelTip>> {
        val travelTips: MutableList<TravelTip> = mutableListOf()

        questions.forEach {
            // Lookup is by exact question text, one DAO query per question.
            val possibleTip = this@TravelTipsRepo.travelTipDao.findTravelTipByQuestion(it.question)
            possibleTip?.let { tip ->
                travelTips.add(tip)
            }
        }

        // return any stored travel tips as they have been asked before
        if (travelTips.isNotEmpty()) {
            // If even one question matches, only the stored matches are returned and the rest are
            // not asked.
            return false to travelTips
        }

        val answersJson = responseOrNull {
            functions.getHttpsCallable("askAiQuestions")
                .call(questions.map { it.question })
                .await()
        }

        // The callable's data is serialised back to JSON and parsed again so Gson can map it onto
        // the typed TravelTipResponse.
        val apiResponse: TravelTipResponse? = answersJson?.data?.let {
            val gson = Gson()
            val json = gson.toJson(it)
            gson.fromJson(json, TravelTipResponse::class.java)
        }

        val realResponse = apiResponse?.let {
            val onlyGoodResponses = it.answers.filter { tip ->
                !tip.answer.contains("As an AI")
            }.onEach { tip ->
                val q = questions.firstOrNull { q ->
                    q.question == tip.question
                }

                tip.title = q?.title
                tip.place = place
                tip.answer = tip.answer.replace("Sure thing!", "", ignoreCase = true)
            }

            this.travelTipDao.upsertTravelTips(onlyGoodResponses)
            true to onlyGoodResponses
        }

        // A failed call or unparsable data gives false with an empty list.
        return realResponse ?: (false to listOf())
    }

    suspend fun hasTipsSaved(place: String): Boolean {
        return this.travelTipDao.findTravelTipByPlace(place) != null
    }
}
