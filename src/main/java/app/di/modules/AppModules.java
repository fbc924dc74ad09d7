package app.di.modules;

import app.di.registry.ModuleRegistry;

public abstract class AppModules {
   public static final ModuleRegistry appModule;

   static {
      // Built once at class initialization as a non-root registry populated by ModuleDefinitions.
      ModuleDefinitions definitions = ModuleDefinitions.MODULE;
      ModuleRegistry module = new ModuleRegistry(false);
      definitions.invoke(module);
      appModule = module;
   }
}
