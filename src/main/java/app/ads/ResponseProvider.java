/*
 * Contract for an object that supplies a ResponseData on request.
 */
package app.ads;

public interface ResponseProvider {
    ResponseData getResponse();
}
