/*
 * Default standalone setup: it sets up the common terminals grammar, builds a Guice injector from
 * PinCfgRuntimeModule, and registers the package, resource factory and service provider globally.
 */
package com.st.stellar.pinmap;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.ISetup;
import org.eclipse.xtext.common.TerminalsStandaloneSetup;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.IResourceServiceProvider;

@SuppressWarnings("all")
public class PinCfgStandaloneSetupGenerated implements ISetup {
  /**
   * Terminals are set up before the injector is built because this grammar's rules depend on them.
   */
  public Injector createInjectorAndDoEMFRegistration() {
    TerminalsStandaloneSetup.doSetup();
    Injector injector = createInjector();
    register(injector);
    return injector;
  }
  
  public Injector createInjector() {
    return Guice.createInjector(new PinCfgRuntimeModule());
  }
  
  public void register(final Injector injector) {
    // Only adds the package if its namespace URI is still free; the runtime module's constructor
    // may already have registered it.
    if (!EPackage.Registry.INSTANCE.containsKey("http://www.st.com/stellar/pinmap/PinCfg")) {
      EPackage.Registry.INSTANCE.put("http://www.st.com/stellar/pinmap/PinCfg", PinCfgPackage.eINSTANCE);
    }
    IResourceFactory resourceFactory = injector.<IResourceFactory>getInstance(IResourceFactory.class);
    IResourceServiceProvider serviceProvider = injector.<IResourceServiceProvider>getInstance(IResourceServiceProvider.class);
    // Files ending in "pincfg" and "board" share the same resource factory and service provider,
    // so both are parsed and indexed by this language.
    Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("pincfg", resourceFactory);
    IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap().put("pincfg", serviceProvider);
    Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("board", resourceFactory);
    IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap().put("board", serviceProvider);
  }
}
