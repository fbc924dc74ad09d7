/*
 * Builds appModule once, at class load, by running ModuleDefinitions.MODULE over a fresh Koin
 * Module.
 */
package app.di.modules;

import org.koin.core.module.Module;

public abstract class AppModules {
   public static final Module appModule;

   static {
      ModuleDefinitions definitions = ModuleDefinitions.MODULE;
      Module module = new Module(false);
      definitions.invoke(module);
      appModule = module;
   }
}
