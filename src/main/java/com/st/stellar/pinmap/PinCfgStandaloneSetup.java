/*
 * Standalone setup for running outside Eclipse. It registers the SPIRIT package if it is not
 * already registered and maps the "spirit" file extension to the SPIRIT resource factory. It then
 * creates injectors for the pinmap language first and this language second, so pin configurations
 * can load the pinmap and SPIRIT files they import.
 */
package com.st.stellar.pinmap;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.spiritconsorsium.xml.spiritmodel.Spirit.SpiritPackage;
import org.spiritconsorsium.xml.spiritmodel.Spirit.util.SpiritResourceFactoryImpl;

/**
 * Initialization support for running Xtext languages without equinox extension registry.
 */
@SuppressWarnings("all")
public class PinCfgStandaloneSetup extends PinCfgStandaloneSetupGenerated {
  public static void doSetup() {
    boolean _containsKey = EPackage.Registry.INSTANCE.containsKey("http://www.spiritconsortium.org/XMLSchema/SPIRIT/1685-2009");
    boolean _not = (!_containsKey);
    if (_not) {
      EPackage.Registry.INSTANCE.put("http://www.spiritconsortium.org/XMLSchema/SPIRIT/1685-2009", SpiritPackage.eINSTANCE);
    }
    final Map<String, Object> extensionToFactoryMap = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
    SpiritResourceFactoryImpl _spiritResourceFactoryImpl = new SpiritResourceFactoryImpl();
    // Overwrites any factory already registered for "spirit".
    extensionToFactoryMap.put("spirit", _spiritResourceFactoryImpl);
    new PinmapDslStandaloneSetup().createInjectorAndDoEMFRegistration();
    new PinCfgStandaloneSetup().createInjectorAndDoEMFRegistration();
  }
}
