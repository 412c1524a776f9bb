/*
 * Abstract listener that onResult hands a boolean flag and a typed result.
 */
package com.teldanex.net;

public abstract class Callback<T> {

    public abstract void onResult(boolean e, T result);

}
