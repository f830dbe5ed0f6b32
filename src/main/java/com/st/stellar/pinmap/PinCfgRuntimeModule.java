/*
 * Guice runtime module for the pin configuration language. It binds the custom global scope
 * provider, resource description strategy, fragment provider, qualified name provider and output
 * configuration provider. Its constructor registers the PinCfg EPackage under its namespace URI
 * and installs MyPinCfgFactoryImpl as that package's factory, so EMF creates model objects through
 * the custom factory from then on.
 */
package com.st.stellar.pinmap;

import com.st.stellar.pinmap.generator.PinCfgOutputConfigurationProvider;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;
import com.st.stellar.pinmap.scoping.PinCfgGlobalScopeProvider;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.xtext.generator.IOutputConfigurationProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.resource.IDefaultResourceDescriptionStrategy;
import org.eclipse.xtext.resource.IFragmentProvider;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.xbase.lib.Exceptions;

@SuppressWarnings("all")
public class PinCfgRuntimeModule extends AbstractPinCfgRuntimeModule {
  public PinCfgRuntimeModule() {
    try {
      // The package is put into the global registry before the factory is set, replacing any
      // earlier entry for this namespace URI.
      EPackage.Registry.INSTANCE.put("http://www.st.com/stellar/pinmap/PinCfg", PinCfgPackage.eINSTANCE);
      MyPinCfgFactoryImpl _myPinCfgFactoryImpl = new MyPinCfgFactoryImpl();
      PinCfgPackage.eINSTANCE.setEFactoryInstance(_myPinCfgFactoryImpl);
    } catch (final Throwable _t) {
      // Checked and runtime exceptions are logged and swallowed, so module construction still
      // completes; Errors are rethrown unchecked through sneakyThrow.
      if (_t instanceof Exception) {
        final Exception exception = (Exception)_t;
        EcorePlugin.INSTANCE.log(exception);
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
  }
  
  @Override
  public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
    return PinCfgGlobalScopeProvider.class;
  }
  
  /**
   * Without this binding, indexing would fall back to the default strategy and no pin setting or
   * include entries would be exported.
   */
  public Class<? extends IDefaultResourceDescriptionStrategy> bindIDefaultResourceDescriptionStrategy() {
    return PinCfgResourceDescriptionStrategy.class;
  }

  public Class<? extends IFragmentProvider> bindIFragmentProvider() {
    return QualifiedNameFragmentProvider.class;
  }

  @Override
  public Class<? extends IAllContainersState.Provider> bindIAllContainersState$Provider() {
    // Keeps the inherited containers-state binding unchanged.
    return super.bindIAllContainersState$Provider();
  }
  
  @Override
  public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
    return PinCfgQualifiedNameProvider.class;
  }
  
  public Class<? extends IOutputConfigurationProvider> bindIOutputConfigurationProvider() {
    return PinCfgOutputConfigurationProvider.class;
  }
}
