package app.convert;

import app.ui.functions.FunctionRef;

/**
 * Maps a value of type T to type V, given a FunctionRef source.
 */
public interface Converter<T, V> {
     V convert(T t, FunctionRef<?> source);
}
