package app.repository;

import com.android.volley.Response;
import com.google.gson.JsonParseException;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a JSON reply into a Result and offers it to the callback channel.
 */
public final class ResponseHandler implements Response.Listener {
    public final int responseType;
    public final ProducerScope callback;

    public ResponseHandler(ProducerScope callback, int responseType) {
        this.responseType = responseType;
        switch (responseType) {
            default:
                this.callback = callback;
                break;
            case 1:
                this.callback = callback;
                break;
        }
    }

    @Override
    public void onResponse(Object o) {
        try {
            // The callback must be a SendChannel. Otherwise the ClassCastException is rethrown from the
            // outer catch.
            SendChannel callback = (SendChannel) this.callback;
            JSONObject object = (JSONObject) o;
            Result result;

            try {
                if (object == null) {
                    result = null;
                } else {
                    String text = object.toString();
                    // Any "error" text anywhere in the serialized reply takes this branch. The
                    // errors of "results" join by lines, "A" and "B" as "A\nB", and the results
                    // that succeeded add nothing; a reply without "results" (a topic's) has its
                    // own "error".
                    if (text.contains("error")) {
                        JSONArray results = object.optJSONArray("results");
                        String message = results == null ? object.optString("error") : "";
                        int lastIndex = results == null ? 0 : results.length();
                        for (int i = 0; i < lastIndex; i++) {
                            String error = results.getJSONObject(i).optString("error");
                            if (!error.isEmpty()) {
                                message = message.isEmpty() ? error : message + "\n" + error;
                            }
                        }
                        result = new Result.Failure(2, message);
                    } else {
                        result = new Result.Success<>(object.toString());
                    }
                }

                // A null reply becomes Failure type 3 with no message.
                if (result == null) {
                    result = new Result.Failure(3, null);
                }
            } catch (JsonParseException error) {
                // Only JsonParseException maps to a Failure. JSON parsing exceptions reach the outer
                // catch and are rethrown.
                result = new Result.Failure(3, null);
            }

            callback.offer(result);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original exception propagates unchanged. The
        // return type only lets callers write "throw".
        throw (T) thrown;
    }

}
