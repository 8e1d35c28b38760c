package app.data;

import java.util.List;

import uk.co.dalnovan.model.mivatec.Advice;

public interface AdviceDao {
    /**
     * Only the full list has an observing form; key lookup and insert take a continuation.
     */
    Object getAllAdvice(uf.d_2<? super List<Advice>> continuation);

    pg.d_2<List<Advice>> observeAllAdvice();

    Object getAdviceByKey(String key, uf.d_2<? super Advice> continuation);

    Object insertAdvice(Advice advice, uf.d_2<? super qf.l_2> continuation);
}
