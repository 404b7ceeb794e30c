/*
 * Contract for a Kotlin suspend function that takes one string and returns nothing.
 */
package app.background.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StringProcessor {
   Object processAsync(String value, Continuation<? super Unit> continuation);
}
