/*
 * Singleton that holds one mutable, static StateHolder reference.
 */
package app.services;

import app.paging.StateHolder;

public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    public static StateHolder provider;
}
