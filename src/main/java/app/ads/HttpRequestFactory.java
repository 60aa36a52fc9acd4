/*
 * Builds HttpRequest objects from the factory's current endpoint, timeouts (8000 ms each by
 * default), secure flag and shared pool, and attaches the configured listener when one is set.
 */
package app.ads;

public final class HttpRequestFactory implements RequestFactory {
	public String endpoint;
	public final RequestPool pool = new RequestPool();
	public int connectTimeoutMs = 8000;
	public int readTimeoutMs = 8000;
	public boolean secure;
	public RequestListener listener;
	
	@Override
	public final HttpRequest createRequest() {
		HttpRequest request = new HttpRequest(endpoint,
				connectTimeoutMs,
				readTimeoutMs,
				secure,
				pool);
		
		// The field is read once into a local, so the null check and addListener see the same
		// value.
		RequestListener listener = this.listener;
		if (listener != null) {
			request.addListener(listener);
		}
		return request;
	}
}
