/*
 * Gives suspending access to stored advice: getAdvice hands the key and the caller's continuation
 * straight to the DAO.
 */
package app.repo;

import kotlin.coroutines.Continuation;

import com.google.firebase.firestore.FirebaseFirestore;

import api.MivaTecApi;
import app.data.AdviceDao;
import uk.co.dalnovan.model.mivatec.Advice;

public final class AdviceRepository {
    public final AdviceDao adviceSource;
    public final MivaTecApi adviceMapper;
    public final FirebaseFirestore firestore;

    public AdviceRepository(FirebaseFirestore firebaseFirestore, AdviceDao adviceDao, MivaTecApi mivaTecApi) {
        this.firestore = firebaseFirestore;
        this.adviceSource = adviceDao;
        this.adviceMapper = mivaTecApi;
    }

    /**
     * The continuation is forwarded unchanged, so any suspension and the resulting Advice come
     * entirely from getAdviceByKey.
     */
    public final Object getAdvice(String str, Continuation<? super Advice> continuation) {
        return this.adviceSource.getAdviceByKey(str, continuation);
    }
}
