package app.di;

public abstract class AppModules {

    public static final bh.a_2 singletonModule;
    public static final bh.a_2 factoryModule;

    static {
        // Both modules are built once, at class load, each into a fresh registry constructed with
        // false.
        bh.a_2 singleton = new bh.a_2(false);
        ModuleDefinition2.SINGLETON_MODULE.invoke(singleton);
        singletonModule = singleton;

        bh.a_2 factory = new bh.a_2(false);
        ModuleDefinition2.FACTORY_MODULE.invoke(factory);
        factoryModule = factory;
    }
}
