/*
 * Declares the storage operations for saved API keys and send history: inserts and deletes for
 * each, deletion of one history entry by id, clearing all history, and observable lists of both
 * tables.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.belsadex.fcmclient.models.ApiKey;
import com.belsadex.fcmclient.models.History;

import java.util.List;

/**
 * Write methods take a Continuation and return an Object. Read methods return streams of whole
 * lists.
 */
public interface AppDao {

    public Object insertApiKey(ApiKey key, Continuation<? super Unit> continuation);

    public Object insertHistory(History history, Continuation<? super Unit> continuation);

    public Flow<List<History>> getHistoryFlow();

    public Flow<List<ApiKey>> getApiKeyFlow();

    public Object deleteApiKey(ApiKey key, Continuation<? super Unit> continuation);

    /**
     * Takes the row id rather than an entity, unlike deleteApiKey.
     */
    public Object deleteHistory(int id, Continuation<? super Unit> continuation);

    public Object clearHistory(Continuation<? super Unit> continuation);
}
