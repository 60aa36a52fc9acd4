/*
 * Lazily yields source's value, then transformer results chained from each previous one, stopping
 * at the first null; each iterator calls source anew.
 */
package app.sequence

    class GeneratorSequence<T : Any>(
        private val source: () -> T?,
        private val transformer: (T) -> T?
    ) : Sequence<T> {
        override fun iterator(): Iterator<T> = iterator {
            var nextValue: T? = source()
            while (nextValue != null) {
                yield(nextValue!!)
                nextValue = transformer(nextValue!!)
            }
        }
    }
