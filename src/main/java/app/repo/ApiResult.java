/*
 * Wraps the outcome of a call as one of two value types: ApiSuccess carrying the returned data, or
 * Error carrying the exception. Each bases equals, hashCode and toString on its single field, so
 * two results are equal when they are the same kind and hold equal payloads.
 */
package app.repo;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApiResult<T> {

    public static final class ApiSuccess<T> extends ApiResult<T> {
        public final T data;

        public ApiSuccess(T data) {
            this.data = data;
        }

        @Override
        public final String toString() {
            // For data "x" this gives Success(data=x).
            return "Success(data=" + this.data + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if(!(o instanceof ApiSuccess)) {
                return false;
            }
            ApiSuccess<?> that = (ApiSuccess<?>) o;
            // areEqual is null-safe, so two successes that both hold null data count as equal.
            if(!Intrinsics.areEqual(data, that.data)) {
                return false;
            }
            return true;
        }


        @Override
        public final int hashCode() {
            T value = this.data;
            // Null data hashes to 0, which keeps hashCode consistent with equals for null
            // payloads.
            return value == null ? 0 : value.hashCode();
        }
    }

    public static final class Error extends ApiResult {
        public final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }

        @Override
        public final String toString() {
            return "Error(exception=" + this.exception + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if(!(o instanceof Error)) {
                return false;
            }
            Error that = (Error) o;
            if(!Intrinsics.areEqual(exception, that.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }
    }
}
