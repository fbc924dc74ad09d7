/*
 * Builds two Koin modules once, at class initialization. Each module starts empty and is filled by
 * running a declaration block from ModuleDeclarations.
 */
package app.di;

import org.koin.core.module.Module;

public abstract class AppModules {

    public static final Module singletonModule;
    public static final Module factoryModule;

    static {
        Module singleton = new Module(false);
        ModuleDeclarations.SINGLETON_MODULE.invoke(singleton);
        singletonModule = singleton;

        Module factory = new Module(false);
        ModuleDeclarations.FACTORY_MODULE.invoke(factory);
        factoryModule = factory;
    }
}
