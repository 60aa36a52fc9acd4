package app.repository;

import app.base.Done;
import app.coroutines.Completion;
import app.flow.DataStream;

import com.belsadex.fcmclient.models.ApiKey;
import com.belsadex.fcmclient.models.History;

import java.util.List;

/**
 * Write methods take a Completion and return an Object. Read methods return streams of whole
 * lists.
 */
public interface AppDao {

    public Object insertApiKey(ApiKey key, Completion<? super Done> continuation);

    public Object insertHistory(History history, Completion<? super Done> continuation);

    public DataStream<List<History>> getHistoryFlow();

    public DataStream<List<ApiKey>> getApiKeyFlow();

    public Object deleteApiKey(ApiKey key, Completion<? super Done> continuation);

    public Object deleteHistory(int id, Completion<? super Done> continuation);

    public Object clearHistory(Completion<? super Done> continuation);
}
