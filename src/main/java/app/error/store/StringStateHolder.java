/*
 * Holds a string state in a BehaviorSubject, which replays the latest value to new subscribers.
 */
package app.error.store;

import io.reactivex.subjects.BehaviorSubject;

public interface StringStateHolder {

    BehaviorSubject<String> getState();

    void setState(String message);
}
