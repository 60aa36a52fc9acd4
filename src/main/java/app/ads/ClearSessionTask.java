package app.ads;

/**
 * Clears the holder's session in the background.
 */
public final class ClearSessionTask extends SessionTask {
    public ClearSessionTask(SessionHolder sessionHolder) {
        super(sessionHolder);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Drops only the reference; the old session object is otherwise untouched.
        holder.session = null;
        return null;
    }
}
