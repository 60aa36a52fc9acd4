package app.convert;

import kotlin.reflect.KFunction;

/**
 * Maps a value of type T to type V, given a function reference as source.
 */
public interface Converter<T, V> {
     V convert(T t, KFunction<?> source);
}
