/*
 * Models an operation outcome as one of three kinds: the Empty singleton, a Success carrying a
 * value, or a Failure carrying an int type and an optional message. Success and Failure compare by
 * content, while Empty keeps identity equality. ResponseHandler produces Failure type 2 for
 * replies containing error text and type 3 for a null reply or a caught JsonParseException.
 */
package app.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public abstract class Result<T> {
    /**
     * The marker argument is ignored; every subclass passes null to reach this constructor.
     */
    public Result(DefaultConstructorMarker marker) {
    }

    public Result() {
    }

    public static final class Empty extends Result {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T value;

        public Success(T value) {
            super(null);
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Success) {
                    // Success(null) equals another Success(null) because Objects.equals treats two
                    // nulls as equal, and its hashCode is 0.
                    if (Objects.equals(this.value, ((Success) other).value)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.value == null ? 0 : this.value.hashCode();
        }

        public String toString() {
            return "Success(value=" + this.value + ')';
        }
    }

    public static final class Failure extends Result {
        public final int type;
        public final String message;

        public Failure(int type, String message) {
            super(null);
            this.type = type;
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Failure) {
                    if (this.type != ((Failure) other).type) {
                        return false;
                    }

                    if (Objects.equals(this.message, ((Failure) other).message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Failure(2, null) hashes to 2 * 31 + 0 = 62; equal type and message always give equal
            // hashes, as equals requires.
            int typeHash = this.type * 31;
            int messageHash = this.message == null ? 0 : this.message.hashCode();
            return typeHash + messageHash;
        }

        public String toString() {
            return "Failure(type=" + this.type + ", value=" + this.message + ')';
        }
    }
}
