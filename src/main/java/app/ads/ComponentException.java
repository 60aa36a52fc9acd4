/*
 * A checked exception type that declares no fields, constructors or messages of its own.
 */
package app.ads;

public final class ComponentException extends Exception {
}
