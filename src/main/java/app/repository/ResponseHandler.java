package app.repository;

import app.api.ApiException;
import app.channels.Producer;
import app.channels.Sender;
import app.network.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a JSON reply into a Result and offers it to the callback channel.
 */
public final class ResponseHandler implements Reply.Listener, Reply.ErrorListener {
    public final int responseType;
    public final Producer callback;

    public ResponseHandler(Producer callback, int responseType) {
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
            // The callback must be a Sender. Otherwise the ClassCastException is rethrown from the
            // outer catch.
            Sender callback = (Sender) this.callback;
            JSONObject object = (JSONObject) o;
            Result result;

            try {
                if (object == null) {
                    result = null;
                } else {
                    String text = object.toString();
                    // Any "error" text anywhere in the serialized reply takes this branch. Each
                    // element of "results" must then have an "error" string. Two errors "A" and
                    // "B" join as "A\nB".
                    if (text.contains("error")) {
                        JSONArray results = object.getJSONArray("results");
                        String message = "";
                        int lastIndex = results.length();
                        for (int i = 0; i < lastIndex; i++) {
                            message = message + results.getJSONObject(i).getString("error");
                            if ((i + 1) < lastIndex) {
                                message = message + "\n";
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
            } catch (ApiException error) {
                // Only ApiException maps to a Failure. JSON parsing exceptions reach the outer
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
